/*
 * On finish, writes one usage row for a mini app into table TB_USAGE_RECODR. The row holds the app
 * id, start time, elapsed duration, scene and subScene. Nothing is written when the application
 * context is missing or the app id is empty.
 */
package app.host;

import android.content.ContentValues;
import android.text.TextUtils;

import app.base.bridge.DbSession;
import app.bridge.VoidCallback;
import app.schema.Database;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

public final class UsageRecorder implements VoidCallback {
    public final AppInfoEntity appInfo;
    public final long startTime;

    public UsageRecorder(AppInfoEntity appInfo, long startTime) {
        this.appInfo = appInfo;
        this.startTime = startTime;
    }

    @Override
    public void onFinished() {
        if (AppbrandContext.getInst().getApplicationContext() == null) {
            AppBrandLogger.e("BaseActivityProxy", "recordMiniappUsage context == null");
            return;
        }
        // TextUtils.isEmpty covers both null and "", so rows never lack an appID.
        if (TextUtils.isEmpty(appInfo.appId)) {
            return;
        }

        final AppInfoEntity appInfo = this.appInfo;
        final String appId = appInfo.appId;
        final String scene = appInfo.scene;
        final String subScene = appInfo.subScene;

        // A start of 0 gives duration 0 rather than the full epoch time. With a start of 1000 and
        // a current time of 5000, the duration is 4000.
        Long duration = Long.valueOf(this.startTime == 0 ? 0 : System.currentTimeMillis() - this.startTime);
        Long startTime = Long.valueOf(this.startTime);

        // The shared session comes from the Database holder. It is opened before the insert and
        // closed right after, so each call handles its own open and close.
        DbSession session = Database.Holder.instance.session;
        session.open();
        ContentValues values = new ContentValues();
        values.put("appID", appId);
        values.put("startTime", startTime);
        values.put("duration", duration);
        values.put("scene", scene);
        values.put("subScene", subScene);
        session.db.insert("TB_USAGE_RECODR", null, values);
        session.close();
    }
}
