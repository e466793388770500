// Stand-in for the mini-app runtime's download-ad task listener type. Called members only.
package app.bridge;

public interface DxppListener {
}
