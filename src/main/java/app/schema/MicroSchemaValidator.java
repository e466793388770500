package app.schema;

import android.app.Activity;

import app.bridge.AppBrandUtils;
import app.bridge.NoOpHolder;
import app.bridge.ServiceHolder;
import app.bridge.TaskBuilder;

import com.bytedance.bdp.SettingsKeys;
import com.tt.miniapphost.entity.MicroSchemaEntity;

import java.util.concurrent.ConcurrentHashMap;

public class MicroSchemaValidator {
    public static ConcurrentHashMap<String, MicroSchemaEntity> entries = new ConcurrentHashMap<>();

    public static void validate(Activity activity, String str) {
        // Skipped when there is no activity or the test-channel switch reads 1.
        if (activity != null && AppBrandUtils.getSwitchState(activity, 1, new Enum[]{SettingsKeys.TT_TMA_SWITCH, SettingsKeys.TmaSwitch.DISABLE_SCHEMA_REMOTE_VALIDATION_FOR_TEST_CHANNEL}) != 1) {
            TaskBuilder create = TaskBuilder.create(new SchemaValidationRequest(str));
            create.mainExecutor = NoOpHolder.noOp;
            create.ioExecutor = ServiceHolder.SERVICE;
            create.execute(new SchemaValidationCallback(activity));
        }
    }

    /**
     * Parses a schema once and caches the result per string. A null schema gives null.
     */
    public static MicroSchemaEntity getSchemaEntity(String str) {
        if (str == null) {
            return null;
        }
        if (entries.containsKey(str)) {
            return entries.get(str);
        }
        MicroSchemaEntity parseFromSchema = MicroSchemaEntity.parseFromSchema(str);
        // Failed parses are not cached, so they are parsed again on each call. ConcurrentHashMap
        // also rejects null values.
        if (parseFromSchema != null) {
            entries.put(str, parseFromSchema);
        }
        return parseFromSchema;
    }
}
