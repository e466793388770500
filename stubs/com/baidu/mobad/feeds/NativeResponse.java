package com.baidu.mobad.feeds;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's native ad response, an outside ad service that is not rebuilt: a
 * landing-page ad (not an app download) whose texts and picture name the ad place it was loaded
 * for.
 */
public class NativeResponse {
    public enum MaterialType {
        NORMAL,
        VIDEO
    }

    private final String adPlaceId;
    private final int index;
    private final MaterialType materialType;

    public NativeResponse(String adPlaceId, int index, MaterialType materialType) {
        this.adPlaceId = adPlaceId;
        this.index = index;
        this.materialType = materialType;
    }

    public MaterialType getMaterialType() {
        return materialType;
    }

    public String getTitle() {
        return adPlaceId + " " + index;
    }

    public String getDesc() {
        return "ad " + adPlaceId + " " + index;
    }

    public String getIconUrl() {
        return "standin://baidu/" + adPlaceId + "/" + index + "/icon";
    }

    /** The main picture's url. */
    public String getImageUrl() {
        return "standin://baidu/" + adPlaceId + "/" + index + "/image";
    }

    public int getMainPicWidth() {
        return 640;
    }

    public int getMainPicHeight() {
        return 360;
    }

    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    public boolean isDownloadApp() {
        return false;
    }

    public String getAppPackage() {
        return null;
    }

    public String getBrandName() {
        return "baidu";
    }

    /** An impression of the ad in the given view; the ad service is not rebuilt, nothing is sent. */
    public void recordImpression(View view) {
    }

    public void handleClick(View view) {
    }
}
