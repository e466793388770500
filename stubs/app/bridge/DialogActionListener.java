// Stand-in for the mini-app runtime's confirm-dialog button listener type: it hears the chosen button
// (1 = confirm, 0 = cancel) as a result callback. Called members only.
package app.bridge;

public interface DialogActionListener extends app.core.callback.ResultCallback<Integer> {
}
