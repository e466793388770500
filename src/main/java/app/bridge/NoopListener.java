/*
 * Implements ActionListener with an onAction that does nothing.
 */
package app.bridge;

public class NoopListener implements ActionListener {
    @Override
    public void onAction() {
    }
}
