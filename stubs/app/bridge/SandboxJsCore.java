// Stand-in for the mini-app runtime's JS core handle that sandbox components are built with. Called members only (none).
package app.bridge;

public class SandboxJsCore {
}
