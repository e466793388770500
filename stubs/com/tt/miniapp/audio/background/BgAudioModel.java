// Stand-in for the mini-app runtime's background-audio state: the JSON a game sends (src, startTime, paused, loop, volume, title). Called members only.
package com.tt.miniapp.audio.background;

public class BgAudioModel {
    public String src;
    public int startTime;
    public boolean paused;
    public boolean loop;
    public float volume;
    public String title;

    /** Parses the call's JSON; on failure returns null and fills the error holder. */
    public static BgAudioModel parse(String json, app.core.entity.ApiErrorInfo error) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            BgAudioModel model = new BgAudioModel();
            model.src = object.optString("src");
            model.startTime = object.optInt("startTime");
            model.paused = object.optBoolean("paused", true);
            model.loop = object.optBoolean("loop");
            model.volume = (float) object.optDouble("volume", 1.0);
            model.title = object.optString("title");
            return model;
        } catch (Exception e) {
            error.errorMsg = "invalid params";
            error.cause = e;
            return null;
        }
    }
}
