/*
 * Handles the JSON reply of a schema validation for the activity it was built with. A result of 2
 * shows the "toast" text in a plain dialog. A result of 3 shows it with a ToastDismissListener
 * built from this callback.
 */
package app.schema;

import android.app.Activity;
import android.app.AlertDialog;

import app.bridge.TaskResultCallback;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class SchemaValidationCallback implements TaskResultCallback.Callback {
    public final Activity activity;

    @Override
    public void onResult(Object object) {
        JSONObject jSONObject = (JSONObject) object;
        // A null reply, which SchemaValidationRequest returns after any failure, shows nothing.
        if (jSONObject != null) {
            try {
                // Any nonzero err_no, or a result other than 2 or 3, leaves the screen unchanged.
                if (jSONObject.getInt("err_no") == 0) {
                    int i = jSONObject.getInt("result");
                    if (i == 2) {
                        new AlertDialog.Builder(this.activity).setMessage(jSONObject.getString("toast")).create().show();
                    } else if (i == 3) {
                        new AlertDialog.Builder(this.activity).setMessage(jSONObject.getString("toast")).setOnDismissListener(new ToastDismissListener(this)).create().show();
                    }
                }
            } catch (JSONException e) {
                AppBrandLogger.e("schemaRemoteValidation", e);
            }
        }
    }

    public SchemaValidationCallback(Activity activity2) {
        this.activity = activity2;
    }
}
