// Stand-in for the mini-app runtime's holder a chooser's query writes into. Called members only.
package app.bridge;

public interface ResultHolder {
}
