// Stand-in for the mini-app runtime's share request model, parsed from the JS share arguments.
// Called members only.
package com.tt.option.share;

import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInfoModel {
    public String channel;
    public String title;
    public String linkTitle;
    public String imageUrl;
    public String queryString;
    public String anchorExtra;
    public String snapshotUrl;
    public AppInfoEntity appInfo;
    public String entryPath;
    public String token;
    public String miniImageUrl;
    public String ugUrl;
    public String schema;
    public boolean withShareTicket;
    public String templateId;
    public String desc;
    public String shareType;
    public int orientation;
    public JSONObject extra;

    public static ShareInfoModel parse(String data) {
        ShareInfoModel model = new ShareInfoModel();
        if (data == null) {
            return model;
        }
        try {
            JSONObject json = new JSONObject(data);
            model.channel = json.optString("channel", null);
            model.title = json.optString("title", null);
            model.linkTitle = json.optString("linkTitle", null);
            model.imageUrl = json.optString("imageUrl", null);
            model.queryString = json.optString("query", null);
            model.entryPath = json.optString("path", null);
            model.templateId = json.optString("templateId", null);
            model.desc = json.optString("desc", null);
            model.withShareTicket = json.optBoolean("withShareTicket");
            model.extra = json.optJSONObject("extra");
        } catch (JSONException e) {
            // an unreadable argument gives an empty model
        }
        return model;
    }

    public String getExtraString() {
        return extra == null ? null : extra.toString();
    }

    public boolean isExtraContainVideoPath() {
        return extra != null && extra.has("videoPath");
    }
}
