package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for LevelPlay's entry point: init succeeds for a non-blank app key and fails otherwise,
 * the answer posted to the main looper, as the real SDK answers later.
 */
public class LevelPlay {
    public enum AdFormat {
        REWARDED
    }

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.appKey.isBlank()) {
                listener.onInitFailed(new LevelPlayInitError("blank app key"));
            } else {
                listener.onInitSuccess(new LevelPlayConfiguration());
            }
        });
    }
}
