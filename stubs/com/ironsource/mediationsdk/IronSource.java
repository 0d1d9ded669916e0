package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.util.UUID;

/**
 * Stand-in for ironSource's IronSource, rewarded videos in manual-load mode only. A load makes one
 * ad ready, a show uses it up; both need a connected network on the context given to
 * shouldTrackNetworkState. Every answer is posted to the main looper, as the real SDK answers later.
 */
public class IronSource {
    private static final Placement placement = new Placement("Reward", 1);
    private static LevelPlayRewardedVideoManualListener listener;
    private static Context context;
    private static AdInfo readyAd;
    private static int instanceCount;

    /** A new listener starts with no ad ready, as it was told of none. */
    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener manualListener) {
        listener = manualListener;
        readyAd = null;
    }

    public static void shouldTrackNetworkState(Context trackedContext, boolean track) {
        context = trackedContext;
    }

    public static boolean isRewardedVideoAvailable() {
        return readyAd != null;
    }

    public static void loadRewardedVideo() {
        post(() -> {
            if (networkConnected()) {
                readyAd = new AdInfo(UUID.randomUUID().toString(), String.valueOf(++instanceCount));
                listener.onAdReady(readyAd);
            } else {
                listener.onAdLoadFailed(noNetwork());
            }
        });
    }

    public static void showRewardedVideo() {
        AdInfo ad = readyAd;
        post(() -> {
            if (networkConnected()) {
                readyAd = null;
                listener.onAdOpened(ad);
                listener.onAdRewarded(placement, ad);
                listener.onAdClosed(ad);
            } else {
                listener.onAdShowFailed(noNetwork(), ad);
            }
        });
    }

    /** The stand-in shows no ad screen, so the activity's pause and resume change nothing. */
    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    private static boolean networkConnected() {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static IronSourceError noNetwork() {
        return new IronSourceError(IronSourceError.NO_NETWORK, "no connected network");
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
