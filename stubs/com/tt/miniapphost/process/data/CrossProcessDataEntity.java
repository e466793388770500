// Stand-in for the mini-app runtime's cross-process data bag: named values sent between the host
// and the mini-app process, parcelled as JSON. Called members only.
package com.tt.miniapphost.process.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CrossProcessDataEntity implements Parcelable {
    private final JSONObject data;

    CrossProcessDataEntity(JSONObject data) {
        this.data = data;
    }

    public String getString(String key) {
        Object value = data.opt(key);
        return value == null || value == JSONObject.NULL ? null : String.valueOf(value);
    }

    public String getString(String key, String defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : value;
    }

    public boolean getBoolean(String key) {
        return data.optBoolean(key);
    }

    public int getInt(String key) {
        return data.optInt(key);
    }

    public JSONObject getJSONObject(String key) {
        Object value = data.opt(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public boolean has(String key) {
        return data.has(key);
    }

    @Override
    public String toString() {
        return data.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data.toString());
    }

    public static final Creator<CrossProcessDataEntity> CREATOR = new Creator<CrossProcessDataEntity>() {
        @Override
        public CrossProcessDataEntity createFromParcel(Parcel source) {
            try {
                return new CrossProcessDataEntity(new JSONObject(source.readString()));
            } catch (JSONException e) {
                return new CrossProcessDataEntity(new JSONObject());
            }
        }

        @Override
        public CrossProcessDataEntity[] newArray(int size) {
            return new CrossProcessDataEntity[size];
        }
    };

    public static class Builder {
        private final JSONObject data = new JSONObject();

        public Builder put(String key, Object value) {
            try {
                data.put(key, value);
            } catch (JSONException e) {
                // a non-finite number is dropped
            }
            return this;
        }

        public CrossProcessDataEntity build() {
            return new CrossProcessDataEntity(data);
        }
    }

    /** The runtime's short name for {@link Builder}. */
    public static class a extends Builder {
        public a a(String key, Object value) {
            put(key, value);
            return this;
        }

        public CrossProcessDataEntity a() {
            return build();
        }
    }
}
