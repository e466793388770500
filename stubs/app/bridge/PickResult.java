// Stand-in for the mini-app runtime's result of one media pick. No members are called.
package app.bridge;

public class PickResult {
}
