/*
 * Bridges are set up only after the auth hook has attached, and they hear of start and resume
 * after the platform's own handling but of pause and destroy before it, while the activity is
 * still running.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.cocos.service.SDKWrapper;
import com.wh.authsdk.AuthApplication;

/**
 * The game's launcher activity: starts the auth hook, then the bridge classes, and forwards its
 * lifecycle to them.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppActivityTest looks for an "attach" log under tag AuthSDK after start.
        AuthApplication.attach(this);
        SDKWrapper.shared().init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKWrapper.shared().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.shared().onResume();
    }

    @Override
    protected void onPause() {
        SDKWrapper.shared().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        SDKWrapper.shared().onDestroy();
        super.onDestroy();
    }
}
