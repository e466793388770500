/*
 * Caches the current user's encoded id for the process, falling back to an anonymous id when no
 * usable uid exists. It also defines a record of per-app, per-template show counts and times. The
 * record's short constructor stamps it with the running app's id and that cached user id.
 */
package app.bridge;

import android.text.TextUtils;

import app.depend.AppHolder;
import app.host.MiniAppContext;
import app.host.report.EventReporter;
import app.mini.host.settings.feedback.FeedbackSettings;
import app.util2.CommonUtils;

public class UserIdHolder {

    /**
     * volatile so the double-checked read in getUserId sees a fully published value without
     * locking.
     */
    public static volatile String cachedUserId;

    public static String getUserId() {
        // Double-checked: the lock is taken only while nothing is cached, and the inner check
        // keeps racing threads from computing twice.
        if (TextUtils.isEmpty(cachedUserId)) {
            synchronized (UserIdHolder.class) {
                if (TextUtils.isEmpty(cachedUserId)) {
                    // Used when settings hold no user info or an empty uid. It goes through the
                    // same encoding as a real uid.
                    String id = "AnonymousUser";
                    UserInfo userInfo = FeedbackSettings.getUserInfo();
                    if (userInfo != null && !TextUtils.isEmpty(userInfo.uid)) {
                        id = userInfo.uid;
                    }
                    id = EventReporter.encode(id);
                    // If encode returns null or empty, nothing sticks, and the next call computes
                    // the id again.
                    cachedUserId = id;
                }
            }
        }
        return cachedUserId;
    }

    public static class TemplateMsgAuthShowRecord {
        public String appId;
        public String userId;
        public int lastTotalShowCount;
        public long lastShowTime;
        public String templateId;
        public int lastTplShowCount;
        public long lastTplShowTime;

        public TemplateMsgAuthShowRecord(String templateId) {
            // appInfo is dereferenced directly, so this constructor throws NullPointerException
            // when no app is loaded. The counts and times stay 0.
            this.appId = ((MiniAppContext) AppHolder.get()).appInfo.appId;
            this.userId = getUserId();
            this.templateId = templateId;
        }

        public TemplateMsgAuthShowRecord(String appId, String userId, int lastTotalShowCount, long lastShowTime, String templateId, int lastTplShowCount, long lastTplShowTime) {
            this.appId = appId;
            this.userId = userId;
            this.lastTotalShowCount = lastTotalShowCount;
            this.lastShowTime = lastShowTime;
            this.templateId = templateId;
            this.lastTplShowCount = lastTplShowCount;
            this.lastTplShowTime = lastTplShowTime;
        }

        @Override
        public String toString() {
            final StringBuilder sb = CommonUtils.newBuilder("TemplateMsgAuthShowRecord{appId='");
            CommonUtils.appendStringCharString(sb, appId, '\'', ", userId='");
            CommonUtils.appendStringCharString(sb, userId, '\'', ", lastTotalShowCount=");
            sb.append(lastTotalShowCount);
            sb.append(", lastShowTime=").append(lastShowTime);
            sb.append(", templateId='");
            CommonUtils.appendStringCharString(sb, templateId, '\'', ", lastTplShowCount=");
            sb.append(lastTplShowCount);
            sb.append(", lastTplShowTime=").append(lastTplShowTime);
            sb.append('}');
            return sb.toString();
        }
    }
}
