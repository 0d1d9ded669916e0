/*
 * Checks that device_info answers the device id and version, and that device_battery answers the
 * battery level as a share.
 */
package com.cocos.game.sdk;

import static org.junit.Assert.assertEquals;

import com.cocos.game.ScriptSide;
import com.google.gson.JsonObject;

import org.junit.Test;

public class DeviceSdkTest extends ScriptSide {
    @Test
    public void deviceInfoAnswersAndroidIdAndManifestVersion() {
        giveAndroidId("a1b2c3d4");
        start();
        JsonObject data = sendForData("device_info", "");
        assertEquals("a1b2c3d4", data.get("deviceId").getAsString());
        assertEquals("1.0.0(1)", data.get("pkgVersion").getAsString());
    }

    @Test
    public void deviceBatteryAnswersFullUntilABroadcastThenItsShare() {
        start();
        // With no battery broadcast seen yet, the answer is a full 100.
        assertEquals(100, sendForData("device_battery", "").get("batteryVolume").getAsFloat(), 0);
        giveBattery(3, 4);
        // Level 3 of scale 4 gives 3 / 4 × 100 = 75.
        assertEquals(75, sendForData("device_battery", "").get("batteryVolume").getAsFloat(), 0);
    }
}
