// Stand-in for the mini-app runtime's state object of the dialog service proxy. Called members only (none).
package app.bridge;

public class DialogState {
}
