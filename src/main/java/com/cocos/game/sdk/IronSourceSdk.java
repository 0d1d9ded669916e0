/*
 * Bridges a LevelPlay rewarded-video unit to script code through the ad_load and ad_show events.
 * init registers this object as the manual rewarded listener and the init listener, starts
 * LevelPlay and adds the script listeners; only onInitSuccess marks the SDK ready. A load request
 * is answered at once when a video is available; otherwise it triggers a load whose outcome
 * arrives through onAdReady or onAdLoadFailed. A show request stores its argument in showArg so
 * each show callback can echo it back to the script.
 */
package com.cocos.game.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.cocos.game.R;
import com.cocos.game.consts.BridgeEvents;
import com.cocos.game.utils.JSONUtils;
import com.cocos.lib.JsbBridgeWrapper;
import com.cocos.service.SDKWrapper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class IronSourceSdk implements SDKWrapper.SDKInterface, LevelPlayRewardedVideoManualListener, LevelPlayInitListener {
    private static final String TAG = IronSourceSdk.class.getSimpleName();
    /**
     * Set only by onInitSuccess; loadAd refuses with 'ad sdk unready' until then, while showAd
     * does not check it.
     */
    private boolean initDone;
    /**
     * Argument of the latest show request; a second show before the first finishes overwrites it,
     * so callbacks echo the newer value.
     */
    private String showArg;
    /**
     * Info from the last onAdReady, cleared on load failure; lets loadAd include auction and
     * instance ids when a video is already available.
     */
    private AdInfo adInfo;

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
    public void onDestroy() {
        SDKWrapper.SDKInterface.super.onDestroy();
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
    public void onRestart() {
        SDKWrapper.SDKInterface.super.onRestart();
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
    public void onStart() {
        SDKWrapper.SDKInterface.super.onStart();
    }

    @Override
    public void onStop() {
        SDKWrapper.SDKInterface.super.onStop();
    }

    /**
     * Three outcomes: if the SDK is not initialized the reply is an immediate failure; if a video
     * is available it is an immediate success, with ids only if adInfo is cached; otherwise a
     * manual load starts and the reply comes later from onAdReady or onAdLoadFailed.
     */
    private void loadAd(String arg) {
        if (!initDone) {
            JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_load, JSONUtils.wrapFailedResp("ad sdk unready"));
        } else {
            if (IronSource.isRewardedVideoAvailable()) {
                HashMap adInfoMap = new HashMap();
                if (adInfo != null) {
                    adInfoMap.put("adAuctionId", adInfo.getAuctionId());
                    adInfoMap.put("adInstanceId", adInfo.getInstanceId());
                }
                JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_load, JSONUtils.wrapSuccessResp(adInfoMap));
            } else {
                // No reply is dispatched here; the script waits for the load callbacks.
                IronSource.loadRewardedVideo();
            }
        }
    }

    /**
     * Stores the argument before checking availability so the unavailable reply and later
     * callbacks all carry it.
     */
    private void showAd(String showArg) {
        this.showArg = showArg;
        if (!IronSource.isRewardedVideoAvailable()) {
            HashMap map = new HashMap();
            map.put("showArg", this.showArg);
            JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_show, JSONUtils.wrapFailedResp("ad unavailable", map));
        } else {
            IronSource.showRewardedVideo();
        }
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
        Log.i(TAG, "onAdClicked: sdkAdId : " + adInfo.getInstanceId());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        Log.i(TAG, "onAdClosed: sdkAdId : " + adInfo.getInstanceId());
        HashMap map = new HashMap();
        map.put("showArg", showArg);
        // Sent on every close, regardless of whether onAdRewarded already reported a success for
        // this show.
        JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_show, JSONUtils.wrapFailedResp("ad canceled", map));
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        Log.w(TAG, "onAdLoadFailed, code : " + error.getErrorCode() + ", msg : " + error.getErrorMessage());
        // Dropping the cached info keeps a later loadAd from reporting stale ids.
        adInfo = null;
        JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_load, JSONUtils.wrapFailedResp("ad load failed"));
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        Log.i(TAG, "onAdOpened: " + adInfo.getInstanceId());
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        Log.i(TAG, "onAdReady: " + adInfo.getInstanceId());
        // Cached for loadAd, then reported as the load success with auction and instance ids.
        this.adInfo = adInfo;
        HashMap adInfoMap = new HashMap();
        adInfoMap.put("adAuctionId", adInfo.getAuctionId());
        adInfoMap.put("adInstanceId", adInfo.getInstanceId());
        JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_load, JSONUtils.wrapSuccessResp(adInfoMap));
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        Log.i(TAG, "onAdRewarded: sdkAdId : " + adInfo.getInstanceId());
        HashMap adInfoMap = new HashMap();
        adInfoMap.put("adAuctionId", adInfo.getAuctionId());
        adInfoMap.put("adInstanceId", adInfo.getInstanceId());
        adInfoMap.put("adRewardName", placement.getRewardName());
        adInfoMap.put("adRewardAmount", placement.getRewardAmount());
        adInfoMap.put("showArg", showArg);
        // The success reply for a show carries the placement's reward name and amount plus the
        // echoed showArg.
        JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_show, JSONUtils.wrapSuccessResp(adInfoMap));
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        Log.w(TAG, "onAdShowFailed: sdkAdId : " + adInfo.getInstanceId() + ", error :" + error);
        HashMap adInfoMap = new HashMap();
        adInfoMap.put("showArg", showArg);
        JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.ad_show, JSONUtils.wrapFailedResp("ad show failed", adInfoMap));
    }

    @Override
    public void init(Context context) {
        // The listener is set before LevelPlay.init so ready, reward and close callbacks reach
        // this object.
        IronSource.setLevelPlayRewardedVideoManualListener(this);

        // Only the rewarded format is requested, through the legacy ad-format list.
        List<LevelPlay.AdFormat> legacyAdFormats = Collections.singletonList(LevelPlay.AdFormat.REWARDED);

        LevelPlay.init(context, new LevelPlayInitRequest.Builder(context.getString(R.string.levelplay_app_key))
                .withLegacyAdFormats(legacyAdFormats)
                .build(), this);
        IronSource.shouldTrackNetworkState(context, true);
        IntegrationHelper.validateIntegration(context);
        // Script listeners are added right away, before init succeeds; loadAd guards on initDone
        // for that window.
        JsbBridgeWrapper.getInstance().addScriptEventListener(BridgeEvents.ad_load, arg -> loadAd(arg));
        JsbBridgeWrapper.getInstance().addScriptEventListener(BridgeEvents.ad_show, arg -> showAd(arg));
    }

    @Override
    public void onInitFailed(LevelPlayInitError error) {
        // Failure is only logged; initDone stays false, so every loadAd answers 'ad sdk unready'.
        Log.e(TAG, "onInitFailed: " + error);
    }

    @Override
    public void onInitSuccess(LevelPlayConfiguration configuration) {
        initDone = true;
        Log.i(TAG, "onInitSuccess: isAdQualityEnabled : " + configuration.isAdQualityEnabled());
    }

    @Override
    public void onPause() {
        // Forwards activity pause and resume to IronSource with the current activity.
        IronSource.onPause(SDKWrapper.shared().getActivity());
    }

    @Override
    public void onResume() {
        IronSource.onResume(SDKWrapper.shared().getActivity());
    }
}
