package com.google.android.gms.games;

import android.content.Context;

/** Stand-in for Play Games' PlayGamesSdk: the stand-in clients need no set-up. */
public class PlayGamesSdk {
    public static void initialize(Context context) {
    }
}
