package app.bridge;

import android.app.Activity;
import android.content.Intent;

import app.core.result.HandleResult;

/**
 * activity结果回调处理
 */
public interface ActivityResultHandler {
    /**
     * 获取请求的Code
     */
    long getRequestCode();

    /**
     * onActivityResult回调
     */
    HandleResult onActivityResult(int resultCode, int requestCode, Intent data);

    /**
     * 是否消费了物理按键
     */
    boolean onKeyDown(Activity activity, int keyCode);
}
