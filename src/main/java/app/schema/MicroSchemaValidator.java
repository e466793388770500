/*
 * Checks a mini-app schema string against a remote endpoint and caches schemas parsed into
 * MicroSchemaEntity objects. validate wraps a SchemaValidationRequest in a ResultTask with a
 * scheduler and callback executor, and passes the JSON reply to SchemaValidationCallback, which
 * may show a dialog on the activity. getSchemaEntity memoizes parsing in a shared static map.
 */
package app.schema;

import android.app.Activity;

import app.bridge.AppBrandUtils;
import app.bridge.ResultTask;
import app.bridge.NoOpHolder;
import app.bridge.ServiceHolder;

import com.bytedance.bdp.SettingsKey;
import com.tt.miniapphost.entity.MicroSchemaEntity;

import java.util.concurrent.ConcurrentHashMap;

public class MicroSchemaValidator {
    /**
     * Cache keyed by the raw schema string and shared across threads. Only non-null parses are
     * stored, so a string that fails to parse is parsed again on every call.
     */
    public static ConcurrentHashMap<String, MicroSchemaEntity> entries = new ConcurrentHashMap<>();

    public static void validate(Activity activity, String str) {
        // Validation is skipped when activity is null or when the test-channel switch reads 1.
        if (activity != null && AppBrandUtils.getSwitchState(activity, 1, new Enum[]{SettingsKey.TT_TMA_SWITCH, SettingsKey.TmaSwitch.DISABLE_SCHEMA_REMOTE_VALIDATION_FOR_TEST_CHANNEL}) != 1) {
            ResultTask create = ResultTask.create(new SchemaValidationRequest(str));
            create.callbackExecutor = NoOpHolder.noOp;
            create.scheduler = ServiceHolder.SERVICE;
            create.execute(new SchemaValidationCallback(activity));
        }
    }

    /**
     * Returns null for null input; otherwise the cached or freshly parsed entity, which may itself
     * be null.
     */
    public static MicroSchemaEntity getSchemaEntity(String str) {
        if (str == null) {
            return null;
        }
        if (entries.containsKey(str)) {
            return entries.get(str);
        }
        MicroSchemaEntity parseFromSchema = MicroSchemaEntity.parseFromSchema(str);
        if (parseFromSchema != null) {
            entries.put(str, parseFromSchema);
        }
        return parseFromSchema;
    }
}
