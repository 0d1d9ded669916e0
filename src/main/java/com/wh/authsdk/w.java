package com.wh.authsdk;

import android.content.Context;

public class w {
    private static volatile w mIns = null;
    private Context mContext;

    public static w getInstance() {
        synchronized (w.class) {
            if (mIns == null) {
                mIns = new w();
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
