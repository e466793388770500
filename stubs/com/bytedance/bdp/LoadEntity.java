// Stand-in for the mini-app runtime's preload load entity, named by PreloadProvider. Called members only (none).
package com.bytedance.bdp;

public class LoadEntity {
}
