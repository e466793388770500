// Stand-in for the mini-app runtime's cross-process call: the call type and its data, parcelled. Called members only.
package com.tt.miniapphost.process.data;

public class CrossProcessCallEntity implements android.os.Parcelable {
    public final String callType;
    public final CrossProcessDataEntity callData;

    public CrossProcessCallEntity(String callType, CrossProcessDataEntity callData) {
        this.callType = callType;
        this.callData = callData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(callType);
        dest.writeInt(callData == null ? 0 : 1);
        if (callData != null) {
            callData.writeToParcel(dest, flags);
        }
    }

    public static final Creator<CrossProcessCallEntity> CREATOR = new Creator<CrossProcessCallEntity>() {
        @Override
        public CrossProcessCallEntity createFromParcel(android.os.Parcel source) {
            String type = source.readString();
            CrossProcessDataEntity data = source.readInt() == 1 ? CrossProcessDataEntity.CREATOR.createFromParcel(source) : null;
            return new CrossProcessCallEntity(type, data);
        }

        @Override
        public CrossProcessCallEntity[] newArray(int size) {
            return new CrossProcessCallEntity[size];
        }
    };
}
