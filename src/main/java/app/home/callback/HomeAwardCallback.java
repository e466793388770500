package app.home.callback;

import android.text.TextUtils;

import c.h.a.Gson;

import com.google.gson.JsonSyntaxException;
import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.qihoo360.crazyidiom.homepage.bean.AwardBean;

import i.Call;
import i.Callback;
import i.Response;
import i.ResponseBody;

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
        if((body = response.g) == null){
            return;
        }
        String json = body.q();
        if(TextUtils.isEmpty(json)){
            return;
        }
        AwardBean awardBean = null;
        try{
            // Parse errors are dropped, so bad JSON ends the same way as an empty response.
            awardBean = new Gson().a(json, AwardBean.class);
        }catch(JsonSyntaxException ignored){
        }

        if(awardBean == null){
            return;
        }

        if(awardBean.data == null){
            return;
        }

        List<AwardBean.AwardItem> dataList = awardBean.data;

        // Opens one web page route per award item, in list order. An empty list opens nothing.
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
