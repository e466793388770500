/*
 * Gson-mapped pairing of a level's Conf with its level number under the JSON keys conf and lvl;
 * toString nests Conf's own toString.
 */
package app.level.data;

import com.google.gson.annotations.SerializedName;

public final class Data {

    @SerializedName("conf")
    public final Conf conf;

    @SerializedName("lvl")
    public final int level;

    public Data(Conf conf, int level) {
        this.conf = conf;
        this.level = level;
    }

    @Override
    public String toString() {
        return app.util2.CommonUtils.appendIntAndString(app.util2.CommonUtils.newBuilder("Data(conf=").append(this.conf).append(", lvl="), this.level, ")");
    }
}
