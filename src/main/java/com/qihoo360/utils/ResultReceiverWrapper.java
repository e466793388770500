/*
 * Wraps a ResultReceiver so each delivered result goes to a callback that cancel can detach, after
 * which results are dropped.
 */
package com.qihoo360.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ResultReceiverWrapper extends ResultReceiver {
    public ResultCallback mCallback;

    public interface ResultCallback {
        void onResult(int resultCode, Bundle resultData);
    }

    public void cancel() {
        this.mCallback = null;
    }

    public ResultReceiverWrapper(Handler handler, ResultCallback resultCallback) {
        super(handler);
        mCallback = resultCallback;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);
        // Reading the field once into a local keeps a concurrent cancel from nulling it between
        // the check and the call.
        ResultCallback mCallback = this.mCallback;
        if (mCallback != null) {
            mCallback.onResult(resultCode, resultData);
        }
    }
}
