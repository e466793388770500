// Stand-in for the mini-app runtime's result of handling an Activity result. Called members only (none).
package app.core.result;

public class HandleResult {
}
