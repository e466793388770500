// Stand-in for the mini-app runtime's picked media entry (an image or video of the media store,
// parcelled to the preview page). Called members only.
package com.tt.miniapphost.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaEntity implements Parcelable {
    public String path;
    public String name;
    public long time;
    /** 1 image, 3 video (the media store's media types). */
    public int mediaType;
    public long size;
    public int id;
    public String parentDir;
    public int thumbnailId;

    public MediaEntity(String path, String name, long time, int mediaType, long size, int id, String parentDir) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.mediaType = mediaType;
        this.size = size;
        this.id = id;
        this.parentDir = parentDir;
    }

    protected MediaEntity(Parcel in) {
        this(in.readString(), in.readString(), in.readLong(), in.readInt(), in.readLong(), in.readInt(), in.readString());
        thumbnailId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(time);
        dest.writeInt(mediaType);
        dest.writeLong(size);
        dest.writeInt(id);
        dest.writeString(parentDir);
        dest.writeInt(thumbnailId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaEntity> CREATOR = new Creator<MediaEntity>() {
        @Override
        public MediaEntity createFromParcel(Parcel in) {
            return new MediaEntity(in);
        }

        @Override
        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };
}
