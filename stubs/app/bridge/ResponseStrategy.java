// Stand-in for the mini-app runtime's response strategy type (AppConstants.DEFAULT). No member is called.
package app.bridge;

public interface ResponseStrategy {
}
