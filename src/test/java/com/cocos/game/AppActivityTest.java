/*
 * Checks that start attaches the auth hook and that, after destroy, a battery broadcast no longer
 * reaches device_battery.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AppActivityTest extends ScriptSide {
    @Test
    public void startAttachesAuthAndDestroyReleasesTheBatteryReceiver() {
        start();
        assertTrue(ShadowLog.getLogsForTag("AuthSDK").stream().anyMatch(log -> log.msg.equals("attach")));
        app.pause().stop().destroy();
        // Level 1 of scale 2 would answer 50, so a reply of 100 shows the receiver is gone.
        giveBattery(1, 2);
        assertEquals(100, sendForData("device_battery", "").get("batteryVolume").getAsFloat(), 0);
    }
}
