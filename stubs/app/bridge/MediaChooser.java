// Stand-in for the mini-app runtime's album-or-camera chooser. No members are called.
package app.bridge;

public interface MediaChooser {
}
