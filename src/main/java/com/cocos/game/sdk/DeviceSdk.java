/*
 * Answers script requests for battery level and device info from values cached on the Java side.
 * init registers this object as a receiver for battery-change broadcasts, reads the app version
 * name and Android ID once, and adds two script listeners that reply immediately with the cached
 * values. onReceive keeps batteryVolume current as broadcasts arrive, and onDestroy unregisters
 * the receiver.
 */
package com.cocos.game.sdk;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.cocos.game.consts.BridgeEvents;
import com.cocos.game.utils.JSONUtils;
import com.cocos.lib.JsbBridgeWrapper;
import com.cocos.service.SDKWrapper;

import java.util.HashMap;
import java.util.Map;

public class DeviceSdk extends BroadcastReceiver implements SDKWrapper.SDKInterface {
    private static final String TAG = DeviceSdk.class.getSimpleName();
    /**
     * Percentage reported until the first battery broadcast arrives; 100 by default.
     */
    private float batteryVolume = 100;
    /**
     * Placeholder values replaced in init; uuid becomes null if reading the Android ID throws.
     */
    private String pkgVersion = "1.0.1";
    private String uuid = "";

    @SuppressLint("HardwareIds")
    private String getAndroidUUID(Context context) {
        String android_id;
        try {
            android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            android_id = null;
        }
        return android_id;
    }

    /**
     * Returns the integer versionCode as a string, or an empty string if the package lookup fails;
     * the exception is only printed.
     */
    public static String getVersionCode(Context context) {
        String local = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            local = String.valueOf(info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return local;
    }

    /**
     * Formats name and code as name(code): versionName 2.3 with versionCode 15 gives 2.3(15), a
     * null or blank name gives 0.00(15), and a missing package leaves plain 0.00 without a code.
     */
    public String getAppVersionName(Context context) {
        String versionName = "0.00";
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packInfo != null) {
                if (packInfo.versionName != null && !packInfo.versionName.trim().equalsIgnoreCase("")) {
                    versionName = packInfo.versionName;
                } else {
                    versionName = "0.00";
                }
                versionName = versionName + "(" + packInfo.versionCode + ")";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(getClass().getName(), "get app version failed");
        }
        return versionName;
    }

    @Override
    public void init(Context context) {
        // Battery-changed is a sticky broadcast, so registering here typically delivers the
        // current level to onReceive at once instead of waiting for the next change.
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        pkgVersion = getAppVersionName(context);
        uuid = getAndroidUUID(context);
        // Replies with the last cached value rather than querying the battery, so the result is
        // only as fresh as the last broadcast.
        JsbBridgeWrapper.getInstance().addScriptEventListener(BridgeEvents.device_battery, arg -> {
            Map map = new HashMap();
            map.put("batteryVolume", batteryVolume);
            JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.device_battery, JSONUtils.wrapSuccessResp(map));
        });
        JsbBridgeWrapper.getInstance().addScriptEventListener(BridgeEvents.device_info, arg -> {
            Map map = new HashMap();
            map.put("deviceId", uuid);
            map.put("pkgVersion", pkgVersion);
            JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.device_info, JSONUtils.wrapSuccessResp(map));
        });
        Log.i(TAG, "init: " + String.format("uuid: %s , pkgVersion: %s", uuid, pkgVersion));
    }

    @Override
    public void onDestroy() {
        // Stops battery updates by unregistering the receiver added in init.
        SDKWrapper.shared().getActivity().unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int total = intent.getIntExtra("scale", -1);
        // Casting total to float keeps the fraction: level 1 of scale 3 gives 33.33. If both
        // extras are missing they default to -1 and give 100, and a zero scale yields Infinity or
        // NaN instead of throwing.
        batteryVolume = level * 100 / (float) total;
        Log.i(TAG, "battery changed volume: " + batteryVolume);
    }

    @Override
    public void onStart() {
        Log.i(TAG, getClass().getName() + " started");
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        SDKWrapper.SDKInterface.super.onActivityResult(requestCode, responseCode, data);
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.SDKInterface.super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.SDKInterface.super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        SDKWrapper.SDKInterface.super.onLowMemory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        SDKWrapper.SDKInterface.super.onNewIntent(intent);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        SDKWrapper.SDKInterface.super.onRestoreInstanceState(savedState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SDKWrapper.SDKInterface.super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        SDKWrapper.SDKInterface.super.onResume();
    }

    @Override
    public void onPause() {
        SDKWrapper.SDKInterface.super.onPause();
    }

    @Override
    public void onStop() {
        SDKWrapper.SDKInterface.super.onStop();
    }

    @Override
    public void onRestart() {
        SDKWrapper.SDKInterface.super.onRestart();
    }
}
