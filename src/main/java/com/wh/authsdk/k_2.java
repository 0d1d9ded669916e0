package com.wh.authsdk;

import android.content.Context;

public class k_2 {
    private static volatile k_2 mIns = null;
    private Context mContext;

    public static k_2 getInstance() {
        synchronized (k_2.class) {
            if (mIns == null) {
                mIns = new k_2();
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
