package com.wh.authsdk;

import android.content.Context;

public class AuthSDK {
    private static volatile AuthSDK mIns = null;
    private Context mContext;

    public static AuthSDK getInstance() {
        synchronized (AuthSDK.class) {
            if (mIns == null) {
                mIns = new AuthSDK();
            }
        }
        return mIns;
    }

    /**
     * Keeps the application context that AuthApplication hands on at start.
     */
    public void init(Context context) {
        mContext = context;
    }
}
