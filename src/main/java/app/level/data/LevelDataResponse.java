package app.level.data;

/**
 * The level data response. The data sits alongside an error code and an error message.
 */
public final class LevelDataResponse {

    @c.h.a.z.b("data")
    public Data data;

    @c.h.a.z.b("errcode")
    public int errorCode;

    @c.h.a.z.b("errmsg")
    public String errorMsg;

    @Override
    public String toString() {
        // The printed label is LevelDataBean, not the class name.
        return app.util2.CommonUtils.appendTwoStrings(app.util2.CommonUtils.newBuilder("LevelDataBean(data=").append(this.data).append(", errcode=").append(this.errorCode).append(", errmsg="), this.errorMsg, ")");
    }
}
