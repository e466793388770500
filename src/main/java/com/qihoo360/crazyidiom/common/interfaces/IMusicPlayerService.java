/*
 * ARouter provider contract for music playback, where play takes a musicId and pause and stop take
 * only a Context.
 */
package com.qihoo360.crazyidiom.common.interfaces;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMusicPlayerService extends IProvider {
    void playMusic(Context context, int musicId);
    void pauseMusic(Context context);
    void stopMusic(Context context);
}
