package com.tt.miniapphost.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.bridge.BaseAppInfo;

/**
 * Stand-in for the mini-app runtime's description of a mini app (parcelled between processes).
 */
public class AppInfoEntity extends BaseAppInfo implements Parcelable {
    public static final int TYPE_APP = 1;
    public static final int TYPE_GAME = 2;

    public String appId;
    public String appName;
    public String version;
    public long versionCode;
    public String icon;
    public int type = TYPE_GAME;
    public String versionType = "current";
    public String startPage;
    public String query;
    public String refererInfo;
    public String scene;
    public String launchFrom;
    public String location;
    public String bizLocation;
    public String bdpLaunchQuery;
    public String extra;
    /** The app's meta, once read. */
    public app.bridge.base.host.data.entity.meta.MetaInfo metaInfo;
    public boolean isLandScape;
    /** The app's allowed domains by kind ("request", ...). */
    public java.util.Map<String, java.util.List<String>> domainMap;

    public AppInfoEntity() {
    }

    /** The app's fields as JSON, as the runtime hands them to its panels. */
    public String toJSON() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("appId", appId).put("appName", appName).put("version", version).put("icon", icon)
                    .put("type", type).put("scene", scene).put("launchFrom", launchFrom);
        } catch (org.json.JSONException e) {
            // keys are never null
        }
        return json.toString();
    }

    /** The stand-in keeps no validity state beyond naming an app. */
    public boolean isAppValid() {
        return appId != null && appId.length() > 0;
    }

    public boolean isGame() {
        return type == TYPE_GAME;
    }

    /** Whether the app may open another mini app without asking the user. */
    public boolean isWhite() {
        return false;
    }

    public boolean isLocalTest() {
        return "local_dev".equals(versionType);
    }

    public boolean isAudit() {
        return "audit".equals(versionType);
    }

    public app.bridge.base.host.data.entity.meta.MetaInfo getMetaInfo() {
        return metaInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(version);
        dest.writeString(icon);
        dest.writeInt(type);
        dest.writeString(versionType);
        dest.writeString(startPage);
        dest.writeString(query);
        dest.writeString(refererInfo);
        dest.writeString(scene);
        dest.writeString(launchFrom);
        dest.writeString(location);
        dest.writeString(bizLocation);
        dest.writeString(bdpLaunchQuery);
        dest.writeString(extra);
        dest.writeInt(isLandScape ? 1 : 0);
    }

    public static final Creator<AppInfoEntity> CREATOR = new Creator<AppInfoEntity>() {
        @Override
        public AppInfoEntity createFromParcel(Parcel in) {
            AppInfoEntity entity = new AppInfoEntity();
            entity.appId = in.readString();
            entity.appName = in.readString();
            entity.version = in.readString();
            entity.icon = in.readString();
            entity.type = in.readInt();
            entity.versionType = in.readString();
            entity.startPage = in.readString();
            entity.query = in.readString();
            entity.refererInfo = in.readString();
            entity.scene = in.readString();
            entity.launchFrom = in.readString();
            entity.location = in.readString();
            entity.bizLocation = in.readString();
            entity.bdpLaunchQuery = in.readString();
            entity.extra = in.readString();
            entity.isLandScape = in.readInt() == 1;
            return entity;
        }

        @Override
        public AppInfoEntity[] newArray(int size) {
            return new AppInfoEntity[size];
        }
    };

    /** Whether this app is the host's game center (the id the more-games config names). */
    public boolean isGameCenter() {
        return appId != null && appId.equals(app.bridge.GameCenterLoader.Holder.INSTANCE.getConfig().gameCenterId);
    }
}
