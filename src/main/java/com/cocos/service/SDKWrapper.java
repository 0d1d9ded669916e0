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

    public interface SDKInterface {
        void init(Context context);

        void onActivityResult(int requestCode, int responseCode, Intent data);

        void onBackPressed();

        void onConfigurationChanged(Configuration newConfig);

        void onDestroy();

        void onLowMemory();

        void onNewIntent(Intent intent);

        void onPause();

        void onRestart();

        void onRestoreInstanceState(Bundle savedState);

        void onResume();

        void onSaveInstanceState(Bundle outState);

        void onStart();

        void onStop();
    }
}
