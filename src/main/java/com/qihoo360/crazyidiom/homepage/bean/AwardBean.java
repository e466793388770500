/*
 * Gson model of an award response, holding a code, a message and a list of AwardItem entries whose
 * fields bind to snake_case JSON keys through @SerializedName. HomeActivity.buildAwardUrl reads
 * awardId and periodsId from an item.
 */
package com.qihoo360.crazyidiom.homepage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardBean {
    public int code;
    public String msg;
    public List<AwardItem> data;

    public class AwardItem {
        @SerializedName("addressed")
        public int addressed;
        @SerializedName("periods_id")
        public int periodsId;
        @SerializedName("award_id")
        public int awardId;
        @SerializedName("award_name")
        public String awardName;
        @SerializedName("award_image")
        public String awardImage;
        @SerializedName("award_price")
        public int awardPrice;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("luck_code")
        public String luckCode;
        @SerializedName("win_award")
        public int winAward;
    }
}
