/*
 * Keeps the latest array of mini-game launch options and an index of its entries by appId. The
 * index is rebuilt only when the array's string form differs from the stored one.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MiniGameLaunchOptions {
   public volatile JSONObject defaultOptions;
   /**
    * Entries without an appId are left out of this index, and a later entry with a duplicate appId
    * replaces the earlier one.
    */
   public Map<String, JSONObject> launchOptionsById = new ConcurrentHashMap<>();
   public volatile JSONArray launchOptions;
   public volatile String signature;

   public void updateLaunchOptions(JSONArray options) {
      if(options == null) {
         AppBrandLogger.w("_MG_Data.options", "initLaunchOptions null appLaunchOptions. ");
      } else if(String.valueOf(options).equals(String.valueOf(this.launchOptions))) {
         AppBrandLogger.i("_MG_Data.options", "initLaunchOptions needn't update: " + options);
      } else {
         this.launchOptions = options;
         this.launchOptionsById.clear();
         if(options.length() == 0) {
            AppBrandLogger.i("_MG_Data.options", "initLaunchOptions clear appLaunchOptions. ");
         } else {
            for(int i = 0; i < options.length(); ++i) {
               JSONObject option = options.optJSONObject(i);
               if(option != null && !TextUtils.isEmpty(option.optString("appId"))) {
                  this.launchOptionsById.put(option.optString("appId"), option);
               }
            }

            AppBrandLogger.i("_MG_Data.options", "initLaunchOptions updated appLaunchOptions: " + this.launchOptions);
         }
      }
   }
}
