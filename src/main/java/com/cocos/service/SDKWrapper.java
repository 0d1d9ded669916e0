package com.cocos.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.cocos.game.sdk.AuthSdk;
import com.cocos.game.sdk.DeviceSdk;
import com.cocos.game.sdk.IronSourceSdk;

import java.util.Arrays;
import java.util.List;

/**
 * Creates the bridge classes, hands them the game's activity and forwards its lifecycle to each.
 */
public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();
    private Activity activity;
    private List<SDKInterface> sdkClasses = Arrays.asList();

    public static SDKWrapper shared() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Each call makes a new set of bridge classes; their init registers the script events anew.
     */
    public void init(Activity activity) {
        this.activity = activity;
        sdkClasses = Arrays.asList(new AuthSdk(), new DeviceSdk(), new IronSourceSdk());
        sdkClasses.forEach(sdk -> sdk.init(activity));
    }

    public void onStart() {
        sdkClasses.forEach(SDKInterface::onStart);
    }

    public void onResume() {
        sdkClasses.forEach(SDKInterface::onResume);
    }

    public void onPause() {
        sdkClasses.forEach(SDKInterface::onPause);
    }

    public void onDestroy() {
        sdkClasses.forEach(SDKInterface::onDestroy);
    }

    /**
     * A bridge class implements init and overrides the callbacks it acts on; the others do nothing.
     */
    public interface SDKInterface {
        void init(Context context);

        default void onActivityResult(int requestCode, int responseCode, Intent data) {
        }

        default void onBackPressed() {
        }

        default void onConfigurationChanged(Configuration newConfig) {
        }

        default void onDestroy() {
        }

        default void onLowMemory() {
        }

        default void onNewIntent(Intent intent) {
        }

        default void onPause() {
        }

        default void onRestart() {
        }

        default void onRestoreInstanceState(Bundle savedState) {
        }

        default void onResume() {
        }

        default void onSaveInstanceState(Bundle outState) {
        }

        default void onStart() {
        }

        default void onStop() {
        }
    }
}
