/*
 * Applies a cloud config from the response to HomeActivity: the JSON is parsed into
 * LotteryDrawCloudConfigBean, the lottery flag and URL are stored on the activity, and a task
 * posted to the UI thread then shows or hides the lottery button and sets up the mini program ad
 * view from the game info.
 */
package app.home.callback;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonSyntaxException;
import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.qihoo360.crazyidiom.homepage.bean.LotteryDrawCloudConfigBean;
import com.qihoo360.crazyidiom.homepage.view.AdMiniProgramDisplayView;

import ad.report.util.ReportUtil;
import app.device.IoUtils;

import com.google.gson.Gson;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 处理抽奖入口及小程序广告位的云配置
 */
public class HomeLotteryConfigCallback implements Callback{
    public final HomeActivity activity;

    public HomeLotteryConfigCallback(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException{
        ResponseBody body;
        if((body = response.body()) == null){
            return;
        }
        String json = body.string();
        if(TextUtils.isEmpty(json)){
            return;
        }
        LotteryDrawCloudConfigBean configBean = null;
        try{
            configBean = new Gson().fromJson(json, LotteryDrawCloudConfigBean.class);
        }catch(JsonSyntaxException e){
            // Malformed JSON is only logged and the code goes on, so the UI step still runs with
            // no game info and hides the mini program view.
            Log.d("abc", "fetchLotteryDrawCloudConfig json语法错误异常");
        }
        LotteryDrawCloudConfigBean.GameInfo gameInfo = null;
        if(configBean != null && configBean.data != null){
            LotteryDrawCloudConfigBean.LotteryDrawData data = configBean.data;
            // Only a showFlag of exactly 1 shows the lottery entry. When the config or its data is
            // missing, the previous visibility is kept.
            activity.lotteryDrawVisible = (data.showFlag == 1);
            if(activity.lotteryDrawVisible){
                // The URL is updated only while the entry is visible, so a hidden config leaves
                // the old URL in place.
                activity.lotteryDrawUrl = configBean.data.actUrl;
            }
            gameInfo = data.game;
        }
        final LotteryDrawCloudConfigBean.GameInfo finalGameInfo = gameInfo;
        IoUtils.runOnUiThread(() -> {
            // The button is looked up on first use and then cached on the activity.
            if(activity.lotteryDrawButton == null){
                activity.lotteryDrawButton = (ImageView) activity.findViewById(HomeIds.btn_lottery_draw);
            }
            activity.lotteryDrawButton.setVisibility(activity.lotteryDrawVisible ? View.VISIBLE : View.INVISIBLE);
            // Below API 21 the mini program view is left untouched.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                final AdMiniProgramDisplayView view = (AdMiniProgramDisplayView) activity.findViewById(HomeIds.btn_ad_mini_program);
                if(finalGameInfo == null){
                    view.setVisibility(View.GONE);
                }else{
                    view.activityRef = new WeakReference<>(activity);
                    view.adId = finalGameInfo.mpId;
                    view.adPosition = finalGameInfo.mpName;
                    view.sslocate = finalGameInfo.sslocalUrl;
                    // The view acts as its own click listener; it becomes visible and clickable
                    // only when sslocate is non-empty.
                    if(!TextUtils.isEmpty(view.sslocate)){
                        view.setOnClickListener(view);
                        view.setVisibility(View.VISIBLE);
                    }else{
                        view.setOnClickListener(null);
                        view.setVisibility(View.GONE);
                    }
                    String iconUrl = finalGameInfo.iconUrl;
                    if(!TextUtils.isEmpty(iconUrl)){
                        ReportUtil.loadImageInternal(view, iconUrl, 0, 0, 0);
                    }else{
                        // Together with the sslocate check, this leaves the view visible only when
                        // both sslocate and iconUrl are non-empty; an icon may load into a view
                        // that stays hidden.
                        view.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onFailure(Call call, IOException e){

    }
}
