/*
 * Contract for a report transport: send one body and expose a status integer.
 */
package app.report.startup;

import android.content.Context;

import java.io.IOException;

public interface UploadSender {

    SendResult send(Context context, String data) throws IOException;

    int getStatus();

}
