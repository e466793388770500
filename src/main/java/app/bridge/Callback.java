package app.bridge;

import app.core.callback.ResultCallback;

/**
 * 异步操作回调类
 */
public class Callback implements ResultCallback<Integer> {
    /**
     * 操作结果处理，空实现
     * @param result 操作结果
     */
    @Override
    public void accept(Integer result) {
        // 空实现
    }
}
