/*
 * Passes info messages unchanged to Android's Log.i.
 */
package com.wh.authsdk;

import android.util.Log;

public class AuthLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
