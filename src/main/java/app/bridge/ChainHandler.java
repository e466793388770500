/*
 * Passes an initialization parameter down a chain of handlers, and each handler transforms it in
 * init. The first handler must get setInitialParam. Each chainTo runs this handler's init and
 * hands the result and the context to the next handler, and the last handler calls runInit.
 */
package app.bridge;

import android.content.Context;

/**
 * 设置初始化参数
 * <p>
 * 每个实现类只需要做一件事
 * 把初始化参数处理好
 * 然后传递给下一个 ChainHandler
 *
 */
public abstract class ChainHandler {
    public InitialParam initialParam;
    public Context appContext;

    /**
     * 初始化，并且返回一个初始化后的参数对象
     */
    public abstract InitialParam init(Context context, InitialParam param);

    /**
     * 用保存的参数调用 init 方法
     */
    public void runInit() {
        // The returned parameter is discarded, so runInit fits only the last link of the chain.
        init(appContext, initialParam);
    }

    /**
     * 把这个初始化参数传递给下一家
     */
    public void chainTo(ChainHandler chainHandler) {
        if (appContext == null || initialParam == null) {
            throw new IllegalArgumentException("first handler not call setInitialParam, or param is null");
        }
        chainHandler.appContext = appContext;
        chainHandler.initialParam = init(appContext, initialParam);
    }

    /**
     * 传入初始参数
     */
    public void setInitialParam(Context context, InitialParam param) {
        this.appContext = context;
        // A null param throws NullPointerException here, before any field is set.
        param.ready = true;
        this.initialParam = param;
    }


}
