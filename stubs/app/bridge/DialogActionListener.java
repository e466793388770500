// Stand-in for the mini-app runtime's confirm-dialog button listener type. Called members only.
package app.bridge;

public interface DialogActionListener {
}
