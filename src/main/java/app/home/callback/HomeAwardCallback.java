/*
 * Handles an OkHttp response listing awards: the body is parsed with Gson into an AwardBean, and
 * for each award item a web page is opened through ARouter at a URL built by
 * HomeActivity.buildAwardUrl. A missing or empty body, malformed JSON or a null data list ends the
 * call silently, and network failures are ignored.
 */
package app.home.callback;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.google.gson.JsonSyntaxException;
import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.qihoo360.crazyidiom.homepage.bean.AwardBean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

public class HomeAwardCallback implements Callback{
    public final HomeActivity activity;

    public HomeAwardCallback(HomeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException{
        ResponseBody body;
        if((body = response.body()) == null){
            return;
        }
        // string() reads the whole body at once, and an OkHttp response body can be consumed only
        // once.
        String json = body.string();
        if(TextUtils.isEmpty(json)){
            return;
        }
        AwardBean awardBean = null;
        try{
            awardBean = new Gson().fromJson(json, AwardBean.class);
        }catch(JsonSyntaxException ignored){
        }

        if(awardBean == null){
            return;
        }

        if(awardBean.data == null){
            return;
        }

        List<AwardBean.AwardItem> dataList = awardBean.data;

        // Each item triggers its own navigation, so a list of three awards opens three web pages.
        for(int i = 0, size = dataList.size(); i < size; ++i){
            AwardBean.AwardItem awardItem = awardBean.data.get(i);
            String url = HomeActivity.buildAwardUrl(activity, awardItem);
            com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web_view/WebViewActivity");
            postcard.getExtras().putString("url", url);
            postcard.navigation();
        }
    }

    @Override
    public void onFailure(Call call, IOException e){
    }
}
