package app.callback;

/**
 * @param <T> 返回的结果类型
 */
public interface ResultCallback<T>{
    void onResult(int code, Exception exception, T result);
}
