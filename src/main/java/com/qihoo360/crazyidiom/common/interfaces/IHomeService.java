/*
 * ARouter provider contract that builds a home-screen Dialog for a given Activity.
 */
package com.qihoo360.crazyidiom.common.interfaces;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHomeService extends IProvider {
    Dialog createHomeDialog(Activity activity);
}
