package app.bridge;

import android.app.Activity;
import android.text.TextUtils;

import app.api.ApiErrors;
import app.api.BaseApiHandler;
import app.depend.inject.HostDependManager;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreviewImageApi extends BaseApiHandler {
  /**
   * Tag used for every debug and error log from this handler.
   */
  public String logTag = "ApiPreviewImageCtrl";
  
  public PreviewImageApi(String apiName, int callbackId, ErrorCallback callback) {
    super(apiName, callbackId, callback);
  }
  
  @Override
  public void act() {
    try {
      JSONObject jsonArgs = new JSONObject(this.args);
      AppBrandLogger.d(this.logTag, new Object[] { "doAct mApi ", this.args });
      String current = jsonArgs.optString("current");
      if (!TextUtils.isEmpty(current) && current.startsWith("ttfile://")) {
        String realPath = ((FileStorageBase) MiniAppContext.getInstance().getServiceManager().getService(FileStorageBase.class)).getRealPath(current);
        if (new File(realPath).exists())
          current = "file://" + realPath; 
      } 
      ArrayList<String> urls = new ArrayList<String>();
      JSONArray urlArray = jsonArgs.optJSONArray("urls");
      if (urlArray != null) {
        int length = urlArray.length();
        for (int i = 0; i < length; i++) {
          String url = urlArray.getString(i);
          if (url.startsWith("file://")) {
            String path = url.substring("file://".length());
            if (!new File(path).exists())
              continue; 
            url = urlArray.getString(i);
          } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("ttfile://")) {
              String realPath = ((FileStorageBase) MiniAppContext.getInstance().getServiceManager().getService(FileStorageBase.class)).getRealPath(url);
              if (!new File(realPath).exists())
                continue; 
              url = "file://" + realPath;
            } else if (TextUtils.isEmpty(url)) {
              continue;
            } 
          } 
          urls.add(url);
        } 
      } 
      // Every entry was empty or missing on disk, or urls was absent, so the caller gets an
      // invalid-param failure for "urls".
      if (urls.size() <= 0) {
        callbackFail(ApiErrors.invalidParam("urls"));
        return;
      } 
      // After this line current is always in the list, so the search below always finds it.
      if (!urls.contains(current))
        current = urls.get(0); 
      int size = urls.size();
      int index = 0;
      // Linear search for the start index. For urls [a, b, c] and current "b", index becomes 1.
      // Running off the end resets index to 0.
      while (true) {
        if (index >= size) {
          index = 0;
          break;
        } 
        if (TextUtils.equals(current, urls.get(index)))
          break; 
        index++;
      } 
      Activity activity = AppbrandContext.getInst().getCurrentActivity();
      if (activity == null) {
        callbackError("activity is null", null, 0);
        return;
      } 
      if (activity.isFinishing()) {
        callbackError("activity is finishing", null, 0);
        return;
      } 
      AppBrandLogger.d(this.logTag, new Object[] { "doAct mApi  index is :", Integer.valueOf(index) });
      // static holder field, read through a typed null reference
      HostDependManager manager = ((HostDependManager.Holder) null).instance;
      // Passes the raw args string together with the filtered list. A false return is reported as
      // a start failure.
      if (manager.hostDepend.startImagePreviewActivity(activity, this.args, urls, index)) {
        callbackOk((String)null, (JSONObject)null);
      } else {
        callbackError("start image preview activity fail", null, 0);
      } 
    } catch (Exception exception) {
      AppBrandLogger.e(this.logTag, new Object[] { exception });
      callbackException(exception);
    } 
  }
  
  @Override
  public String getApiName() {
    return "previewImage";
  }
}
