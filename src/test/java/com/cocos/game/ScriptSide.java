package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.cocos.lib.JsbBridgeWrapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The script's side of the bridge for the tests and the example: gives the emulated device what
 * the bridge classes read, starts AppActivity and sends events as script does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScriptSide {
    /**
     * Set by start; null until then.
     */
    protected ActivityController<AppActivity> app;

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected void giveAndroidId(String androidId) {
        // device_info answers this value as deviceId.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    protected void givePlayServices() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(context().getPackageManager()).installPackage(playServices);
    }

    protected void giveAccount(String name) {
        shadowOf(AccountManager.get(context())).addAccount(new Account(name, "com.google"));
    }

    protected void giveBattery(int level, int scale) {
        // Sticky, so receivers registered later can still read it. The share is level over scale:
        // 3 and 4 give 75.
        context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", scale));
        // Delivers the broadcast to receivers that are already registered.
        runMainLooper();
    }

    protected void start() {
        // setup drives the activity through create, start and resume.
        app = Robolectric.buildActivity(AppActivity.class).setup();
    }

    protected void runMainLooper() {
        // Runs the tasks queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends event with arg, runs the main looper and returns the replies on that event. */
    protected List<JsonObject> send(String event, String arg) {
        List<JsonObject> replies = new ArrayList<>();
        // Registered before dispatching, so replies sent at once are caught. It replaces any
        // earlier listener for the event, so each call collects only its own replies.
        JsbBridgeWrapper.getInstance().addNativeEventListener(event, json -> replies.add(JsonParser.parseString(json).getAsJsonObject()));
        JsbBridgeWrapper.getInstance().dispatchEventToNative(event, arg);
        // Answers posted to the main looper arrive only here; without this step an asynchronous
        // event returns no replies.
        runMainLooper();
        return replies;
    }

    /** The data of the one reply to event, which must be a success. */
    protected JsonObject sendForData(String event, String arg) {
        List<JsonObject> replies = send(event, arg);
        assertEquals(1, replies.size());
        assertEquals(true, replies.get(0).get("success").getAsBoolean());
        return replies.get(0).getAsJsonObject("data");
    }

    protected static void assertFailed(String msg, JsonObject reply) {
        assertEquals(false, reply.get("success").getAsBoolean());
        assertEquals(-999, reply.get("code").getAsInt());
        assertEquals(msg, reply.get("msg").getAsString());
    }
}
