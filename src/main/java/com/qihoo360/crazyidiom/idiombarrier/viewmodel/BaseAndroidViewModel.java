/*
 * Base view model that adds a public reference to the Application given at construction.
 */
package com.qihoo360.crazyidiom.idiombarrier.viewmodel;

import android.app.Application;

public class BaseAndroidViewModel extends BaseViewModel {

    public final Application application;

    public BaseAndroidViewModel(Application application) {
        this.application = application;
    }
}
