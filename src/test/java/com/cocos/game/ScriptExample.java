package com.cocos.game;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * The script's part, run by the README's start command and not by a plain mvn test:
 * mvn -q test -Dtest=ScriptExample -Devents=device_info,device_battery,ad_load,ad_show:level1
 * Gives the emulated device an ANDROID_ID, Play services, a Google account and a battery broadcast,
 * starts AppActivity, sends each event (its arg after ':') and prints every reply as "event json".
 */
public class ScriptExample extends ScriptSide {
    @Test
    public void run() {
        giveAndroidId("example-android-id");
        givePlayServices();
        giveAccount("example.player@gmail.com");
        giveBattery(42, 100);
        start();
        // A game's main loop runs before its script sends anything.
        runMainLooper();
        String events = System.getProperty("events", "device_info,device_battery,auth_googleSignIn,auth_googlePlayerInfo,ad_load,ad_show");
        for (String eventAndArg : events.split(",")) {
            String[] parts = eventAndArg.split(":", 2);
            for (JsonObject reply : send(parts[0], parts.length > 1 ? parts[1] : "")) {
                System.out.println(parts[0] + " " + reply);
            }
        }
    }
}
