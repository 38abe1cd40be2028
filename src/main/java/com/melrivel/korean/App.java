package com.melrivel.korean;

import android.app.Application;
import android.content.Context;

import com.melrivel.korean.ads.AdManager;

/**
 * Keeps the application context for the singletons that need one, and starts the ad SDK.
 */
public class App extends Application {

    /**
     * Null until onCreate runs; any use of getAppContext before that gets null.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before AdManager.init so the context is already in place for anything started from
        // here on.
        appContext = getApplicationContext();
        AdManager.init(this);
    }
}
