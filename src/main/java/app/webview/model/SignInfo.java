/*
 * Holds three fields that Gson fills from the JSON keys currentTime, lastSighTime and signData,
 * the last an untyped list, and prints them all through toString.
 */
package app.webview.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInfo {

    @SerializedName("currentTime")
    public String currentTime;

    @SerializedName("lastSighTime")
    public String lastSighTime;

    @SerializedName("signData")
    public List<Object> signData;

    @Override
    public String toString() {
        return "SignInfo{" +
                "currentTime='" + currentTime + '\'' +
                ", lastSighTime='" + lastSighTime + '\'' +
                ", signData=" + signData +
                '}';
    }
}
