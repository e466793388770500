/*
 * Gson model of the lottery draw config, holding a code, a message and a data block. That block
 * has an integer show flag, an activity URL and a GameInfo whose fields map from JSON keys such as
 * _id, mp_name and sslocal.
 */
package com.qihoo360.crazyidiom.homepage.bean;

import com.google.gson.annotations.SerializedName;

public class LotteryDrawCloudConfigBean {
    public int code;
    public String msg;
    public LotteryDrawData data;

    public static class LotteryDrawData {
        @SerializedName("show")
        public int showFlag;
        @SerializedName("game")
        public GameInfo game;
        @SerializedName("act_url")
        public String actUrl;
    }

    public static class GameInfo {

        @SerializedName("_id")
        public String gameId;
        @SerializedName("mp_name")
        public String mpName;
        @SerializedName("mp_id")
        public String mpId;
        @SerializedName("icon")
        public String iconUrl;
        @SerializedName("sslocal")
        public String sslocalUrl;
    }
}
