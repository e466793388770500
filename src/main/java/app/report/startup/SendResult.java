/*
 * Outcome of one upload attempt; sendToNetwork reads success and error.
 */
package app.report.startup;

public final class SendResult {
    public boolean success = false;
    public String error = "";
}
