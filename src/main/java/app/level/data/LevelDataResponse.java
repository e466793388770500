/*
 * Gson-mapped response wrapper holding the level Data plus an error code and message, read from
 * keys data, errcode and errmsg; toString labels itself LevelDataBean.
 */
package app.level.data;

import com.google.gson.annotations.SerializedName;

public final class LevelDataResponse {

    @SerializedName("data")
    public Data data;

    @SerializedName("errcode")
    public int errorCode;

    @SerializedName("errmsg")
    public String errorMsg;

    @Override
    public String toString() {
        return app.util2.CommonUtils.appendTwoStrings(app.util2.CommonUtils.newBuilder("LevelDataBean(data=").append(this.data).append(", errcode=").append(this.errorCode).append(", errmsg="), this.errorMsg, ")");
    }
}
