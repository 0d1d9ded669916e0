/*
 * Keeps one shared instance that stores the application context and a boolean vs flag. attach must
 * run before onCreate, because the initializers read the static context that attachBaseContext
 * sets.
 */
package com.wh.authsdk;

import android.content.Context;

public class AuthApplication {
    private static volatile AuthApplication mIns = null;
    private static Context mApplication;

    public static AuthApplication getIns() {
        // Every call takes the lock, so the instance is created at most once.
        synchronized (AuthApplication.class) {
            if (mIns == null) {
                mIns = new AuthApplication();
            }
        }
        return mIns;
    }


    public void onCreate() {
        k_2.getInstance().init(mApplication);
        w.getInstance().init(mApplication);
        AuthSDK.getInstance().init(mApplication);
    }

    protected void attachBaseContext(Context base) {
        mApplication = base;
    }

    public static void attach(Context base) {
        AuthLog.i("AuthSDK","attach");
        // The application context is stored instead of the given context, and then onCreate runs.
        AuthApplication.getIns().attachBaseContext(base.getApplicationContext());
        AuthApplication.getIns().onCreate();
    }

    private boolean vs;

    public static void setVS(boolean vs) {
        AuthApplication.getIns().vs = vs;
    }

    public boolean isVs() {
        return vs;
    }
}
