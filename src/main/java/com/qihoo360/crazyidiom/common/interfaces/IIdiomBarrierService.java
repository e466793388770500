/*
 * ARouter provider contract that accepts a ResultCallback typed by the service's parameter T.
 */
package com.qihoo360.crazyidiom.common.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;
import app.callback.ResultCallback;

public interface IIdiomBarrierService<T> extends IProvider {
    void registerListener(ResultCallback<T> callback);
}
