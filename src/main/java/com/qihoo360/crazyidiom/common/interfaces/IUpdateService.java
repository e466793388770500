package com.qihoo360.crazyidiom.common.interfaces;

import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * HomeActivity looks this up at /upgrade/IUpgradeService. checkUpdate needs a FragmentActivity.
 */
public interface IUpdateService extends IProvider {
    long getLastUpdateTime();
    void checkUpdate(FragmentActivity activity);
}
