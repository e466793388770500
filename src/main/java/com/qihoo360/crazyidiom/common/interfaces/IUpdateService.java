package com.qihoo360.crazyidiom.common.interfaces;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * HomeActivity looks this up at /upgrade/IUpgradeService. checkUpdate takes the Activity the update dialog shows on.
 */
public interface IUpdateService extends IProvider {
    long getLastUpdateTime();
    void checkUpdate(Activity activity);
}
