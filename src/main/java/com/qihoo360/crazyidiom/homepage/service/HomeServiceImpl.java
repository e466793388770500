/*
 * Registers IHomeService with ARouter at /home_page/HomeServiceImpl. init does nothing, and
 * createHomeDialog builds a StrengthWarnDialog on the given Activity, shows it and returns it
 * already visible.
 */
package com.qihoo360.crazyidiom.homepage.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.home.dialog.StrengthWarnDialog;

import com.qihoo360.crazyidiom.common.interfaces.IHomeService;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home_page/HomeServiceImpl")
public class HomeServiceImpl implements IHomeService {

    @Override
    public void init(Context context) {

    }

    @Override
    public Dialog createHomeDialog(Activity activity) {
        StrengthWarnDialog dialog = new StrengthWarnDialog(activity);
        dialog.show();
        return dialog;
    }
}
