/*
 * Bridges Google Play Games sign-in and player lookup to script code: init registers listeners for
 * the sign-in and player-info events, and each request is answered asynchronously by dispatching a
 * success or failure payload under an event name. Sign-in checks Play services, initializes the
 * Play Games SDK once, signs in, and on success reuses the player lookup with the sign-in event
 * name, so the sign-in reply carries the player data. The player lookup adds the result of a
 * server-side access request when a server client id resource is set.
 */
package com.cocos.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.cocos.game.R;
import com.cocos.game.consts.BridgeEvents;
import com.cocos.game.entity.PlayerBo;
import com.cocos.game.utils.JSONUtils;
import com.cocos.lib.JsbBridgeWrapper;
import com.cocos.service.SDKWrapper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class AuthSdk implements SDKWrapper.SDKInterface {
    private static final String TAG = AuthSdk.class.getSimpleName();
    /**
     * Set after the first PlayGamesSdk.initialize call so later requests skip re-initializing;
     * nothing in this class resets it.
     */
    private boolean initDone = false;

    /**
     * True only when Play services report SUCCESS for the current activity; any other status, such
     * as missing or outdated services, counts as unavailable.
     */
    private boolean checkGoogleAvailable() {
        GoogleApiAvailability gaa = GoogleApiAvailability.getInstance();
        return gaa.isGooglePlayServicesAvailable(SDKWrapper.shared().getActivity()) == ConnectionResult.SUCCESS;
    }

    /**
     * Looks up the signed-in player and answers under responseEvent, so the same path serves both
     * the player-info request and the tail of sign-in; the reply is sent later from the task
     * listener.
     */
    private void doGetPlayerInfo(String responseEvent) {
        if (!checkGoogleAvailable()) {
            //没有安装google服务
            JsbBridgeWrapper.getInstance().dispatchEventToScript(responseEvent, JSONUtils.wrapFailedResp("google service unavailable"));
            return;
        }
        // Initializes the SDK here too because a player-info request may arrive before any
        // sign-in.
        tryInitSdk(responseEvent);
        PlayGames
                .getPlayersClient(SDKWrapper.shared().getActivity())
                .getCurrentPlayer()
                .addOnCompleteListener(task -> {
                    // A failed task and a successful task with no player are both reported as 'get
                    // player info failed'.
                    Player player = task.isSuccessful() ? task.getResult() : null;
                    if (player != null) {
                        onPlayerInfoRetrieve(responseEvent, player);
                    } else {
                        JsbBridgeWrapper.getInstance().dispatchEventToScript(responseEvent, JSONUtils.wrapFailedResp("get player info failed"));
                    }
                });
    }

    /**
     * Expects tryInitSdk to have run already; an authenticated result chains into doGetPlayerInfo,
     * so the sign-in reply carries the player data instead of a bare success.
     */
    private void doSignIn() {
        PlayGames
                .getGamesSignInClient(SDKWrapper.shared().getActivity())
                .signIn().addOnSuccessListener(authResult -> {
                    if (authResult.isAuthenticated()) {
                        doGetPlayerInfo(BridgeEvents.auth_googleSignIn);
                    } else {
                        JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.auth_googleSignIn, JSONUtils.wrapFailedResp("auth failed"));
                    }
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "googleSignIn: ", e);
                    JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.auth_googleSignIn, JSONUtils.wrapFailedResp("signIn failed " + e.getMessage()));
                })
                .addOnCanceledListener(() -> {
                    JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.auth_googleSignIn, JSONUtils.wrapFailedResp("player cancel signIn"));
                });
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        SDKWrapper.SDKInterface.super.onActivityResult(requestCode, responseCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.SDKInterface.super.onConfigurationChanged(newConfig);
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
    public void onStart() {
        Log.i(TAG, getClass().getName() + " started");
    }

    /**
     * The script argument is ignored; the reply always goes out under the player-info event.
     */
    private void getPlayerInfo(String arg) {
        doGetPlayerInfo(BridgeEvents.auth_googlePlayerInfo);
    }

    /**
     * Entry point for the sign-in event; it checks Play services first, so without them the script
     * gets an immediate failure and neither SDK initialization nor sign-in runs.
     */
    private void googleSignIn(String arg) {
        if (!checkGoogleAvailable()) {
            //没有安装google服务
            JsbBridgeWrapper.getInstance().dispatchEventToScript(BridgeEvents.auth_googleSignIn, JSONUtils.wrapFailedResp("google service unavailable"));
            return;
        }
        tryInitSdk(BridgeEvents.auth_googleSignIn);
        doSignIn();
    }

    /**
     * Builds the success payload with a PlayerBo under 'player'. When the server_client_id
     * resource is not blank, it also requests server-side access and adds the result as
     * 'authToken' only if that task succeeds. A failed request therefore still yields a success
     * reply, just without the token.
     */
    private void onPlayerInfoRetrieve(String responseEvent, Player player) {
        Map map = new HashMap();
        map.put("player", new PlayerBo(player));
        Activity context = SDKWrapper.shared().getActivity();
        String clientId = context.getResources().getString(R.string.server_client_id);
        // isBlank treats empty and whitespace-only ids alike, skipping the server request.
        if (!clientId.isBlank()) {
            PlayGames
                    .getGamesSignInClient(context)
                    .requestServerSideAccess(clientId, false)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            map.put("authToken", task.getResult());
                        }
                        JsbBridgeWrapper.getInstance().dispatchEventToScript(responseEvent, JSONUtils.wrapSuccessResp(map));
                    });
        } else {
            JsbBridgeWrapper.getInstance().dispatchEventToScript(responseEvent, JSONUtils.wrapSuccessResp(map));
        }
    }

    /**
     * Runs PlayGamesSdk.initialize at most once per AuthSdk instance, guarded by initDone.
     */
    private void tryInitSdk(String responseEvent) {
        if (!initDone) {
            PlayGamesSdk.initialize(SDKWrapper.shared().getActivity());
            initDone = true;
        }
    }

    @Override
    public void onDestroy() {
        SDKWrapper.SDKInterface.super.onDestroy();
    }

    @Override
    public void init(Context context) {
        // Registers the two script entry points; replies are dispatched later under the same event
        // names.
        JsbBridgeWrapper.getInstance().addScriptEventListener(BridgeEvents.auth_googleSignIn, this::googleSignIn);
        JsbBridgeWrapper.getInstance().addScriptEventListener(BridgeEvents.auth_googlePlayerInfo, this::getPlayerInfo);
    }

    @Override
    public void onLowMemory() {
        SDKWrapper.SDKInterface.super.onLowMemory();
    }

    @Override
    public void onBackPressed() {
        SDKWrapper.SDKInterface.super.onBackPressed();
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
