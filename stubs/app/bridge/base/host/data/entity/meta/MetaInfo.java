// Stand-in for the mini-app runtime's app meta info entity. Called members only (none).
package app.bridge.base.host.data.entity.meta;

public class MetaInfo {
}
