/*
 * Resolves the distribution channel id and caches it in a static field for the process. A saved
 * preference wins; otherwise the id is read from a bundled asset and written back to preferences.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import ad.report.util.ReportUtil;

import java.io.DataInputStream;

public class ChannelReader {

    public static String channel;

    public static String getChannel(Context context) {
        // A null cache means no lookup has set a value yet, so a failed asset read leaves it null
        // and the next call tries again.
        if (channel == null) {
            String text = (String) ReportUtil.getSharedPrefValueIn("crazyidiom_data", context, "com.qihoo360.crazyidiom.channel.id", "");
            if (!TextUtils.isEmpty(text)) {
                channel = text;
            } else {
                DataInputStream dataInputStream = null;
                try {
                    dataInputStream = new DataInputStream(context.getAssets().open("cid.dat"));
                    // Only the first line of the asset is used, with surrounding whitespace
                    // trimmed.
                    channel = dataInputStream.readLine().trim();
                    if(DebugLog.isEnabled()) {
                        DebugLog.log("b", "readChannelFromAssets cid = " + channel);
                    }
                }catch (Exception ignore) {
                }finally {
                    if (dataInputStream != null) {
                        try {
                            dataInputStream.close();
                        } catch (Exception ignore) {
                        }
                    }
                }
                ReportUtil.putPref("crazyidiom_data", context, "com.qihoo360.crazyidiom.channel.id", channel);
            }
        }
        return channel;
    }
}
