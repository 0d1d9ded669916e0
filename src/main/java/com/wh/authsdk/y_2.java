package com.wh.authsdk;

import android.util.Log;

public class y_2 {
    public static void j(String tag, String msg) {
        Log.i(tag, msg);
    }
}
