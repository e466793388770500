// Stand-in for the crash SDK's dump record. Called members only.
package app.crash.util.dump;

public class DumpInfo {
    public String url;
    public org.json.JSONObject body;
    public boolean encrypt;
}
