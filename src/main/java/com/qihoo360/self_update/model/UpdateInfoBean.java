/*
 * Holds one update record that Gson fills from the JSON keys in each SerializedName, with getters
 * returning the fields unchanged; every field, including is_force, stays a string.
 */
package com.qihoo360.self_update.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable{
    @SerializedName("channel_id")
    public String channelId;
    @SerializedName("id")
    public String id;
    /**
     * A string rather than a boolean, so its format is whatever the JSON holds.
     */
    @SerializedName("is_force")
    public String isForce;
    @SerializedName("md5")
    public String md5;
    @SerializedName("message")
    public String message;
    @SerializedName("url")
    public String url;

    public String getChannelId() {
        return channelId;
    }

    public String getId() {
        return id;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getMd5() {
        return md5;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
