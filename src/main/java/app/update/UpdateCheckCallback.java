/*
 * Handles the result of an update check. The body is read as UTF-8 JSON, its ts value is stored as
 * the service's last update time, and the rest is parsed into a list of update entries, of which
 * only the first is used. A forced entry shows the update dialog whenever permissions are granted,
 * while an optional one shows it at most once per calendar day, tracked in shared data. The dialog
 * is posted to the UI thread because OkHttp callbacks run on a worker thread.
 */
package app.update;

import android.app.Activity;

import app.sound.SoundEffectPlayer;
import app.activity.StatTrackingActivity;
import app.device.IoUtils;

import ad.report.util.ReportUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import com.qihoo360.self_update.UpdateService;
import com.qihoo360.self_update.model.ListResult;
import com.qihoo360.self_update.model.UpdateInfoBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.List;

public final class UpdateCheckCallback implements Callback {
    public final Activity activity;

    public UpdateCheckCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure only plays a sound effect: no dialog is shown and there is no retry.
        SoundEffectPlayer.getInstance().play(10, 0);
    }

    @Override
    public void onResponse(Call call, Response response) {

        ListResult < UpdateInfoBean > updateInfoBeans;
        try {
            InputStream is = response.body().byteStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            // The whole body is collected in 1024-byte chunks before decoding, so a multi-byte
            // UTF-8 character split across two chunks still decodes correctly.
            while ((bytesRead = is.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            String readString = output.toString("utf-8");
            if (!ReportUtil.isBlankOrNull(readString)) {
                JsonElement jsonElement = JsonParser.parseString(readString).getAsJsonObject();
                // A missing ts or a body that is not an object throws into the catch block, which
                // drops the whole result.
                UpdateService.lastUpdateTime = jsonElement.getAsJsonObject().get("ts").getAsLong();
                Type resultType = new TypeToken<ListResult<UpdateInfoBean>>() {}.getType();
                // Reads the already parsed tree through JsonTreeReader rather than parsing the
                // text a second time.
                updateInfoBeans = (ListResult < UpdateInfoBean >) new Gson().fromJson(new JsonTreeReader(jsonElement), resultType);
            } else {
                SoundEffectPlayer.getInstance().play(10, 0);
                updateInfoBeans = null;
            }
        } catch (Exception e) {
            // Read and parse errors are silent: the result becomes null and the method returns
            // without a sound or a dialog.
            updateInfoBeans = null;
        } finally {
            // Closing in finally releases the response on every path, including errors.
            response.close();
        }

        if (updateInfoBeans == null) {
            return;
        }

        List<UpdateInfoBean> updateInfos = updateInfoBeans.getData();
        if (updateInfos == null || updateInfos.size() <= 0) {
            return;
        }

        UpdateInfoBean updateInfo = updateInfos.get(0);
        if (updateInfo == null) {
            return;
        }

        // isForce is compared to "1" ignoring case; any other value takes the once-a-day path.
        if (updateInfo.getIsForce().equalsIgnoreCase("1")) {
            // 直接弹出并更新
            if (StatTrackingActivity.ensurePermissions(activity, StoragePermissions.storagePermissions)) {
                IoUtils.runOnUiThread(new ShowUpdateDialogTask(activity, updateInfo));
            }
        } else {
            // 检测当天是否已经弹过
            long lastTime = (Long) ReportUtil.getSharedValue("s_p_k_update_dialog_time", 0L);
            Calendar lastCalendar = Calendar.getInstance();
            Calendar nowCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastTime);
            // A dialog counts as already shown today only when both the day of year and the year
            // match. A stored 10 March against a current 10 March one year later differs by year,
            // so the dialog shows again.
            if (nowCalendar.get(Calendar.DAY_OF_YEAR) != lastCalendar.get(Calendar.DAY_OF_YEAR)
                    || nowCalendar.get(Calendar.YEAR) != lastCalendar.get(Calendar.YEAR)) {
                // The time is saved before the permission check, so the day counts as used even
                // when permissions are missing and no dialog appears.
                ReportUtil.putSharedData("s_p_k_update_dialog_time", nowCalendar.getTimeInMillis());
                if (StatTrackingActivity.ensurePermissions(activity, StoragePermissions.storagePermissions)) {
                    IoUtils.runOnUiThread(new ShowUpdateDialogTask(activity, updateInfo));
                }
            }
        }
    }
}
