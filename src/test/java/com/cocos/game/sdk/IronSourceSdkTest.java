package com.cocos.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.cocos.game.AppActivity;
import com.cocos.game.ScriptSide;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class IronSourceSdkTest extends ScriptSide {
    private static String showArg(JsonObject reply) {
        // Each ad_show reply echoes the show's arg under data.showArg.
        return reply.getAsJsonObject("data").get("showArg").getAsString();
    }

    private void networkOff() {
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void loadIsUnreadyUntilLevelPlayInitAnswersThenGivesTheAdsIds() {
        // create() alone leaves LevelPlay's answer to init on the main looper.
        Robolectric.buildActivity(AppActivity.class).create();
        // This ad_load is handled before the looper runs LevelPlay's init answer, so it fails. The
        // looper run inside send lets the next ad_load load.
        assertFailed("ad sdk unready", send("ad_load", "").get(0));
        JsonObject ids = sendForData("ad_load", "");
        assertFalse(ids.get("adAuctionId").getAsString().isBlank());
        assertFalse(ids.get("adInstanceId").getAsString().isBlank());
    }

    @Test
    public void loadFailsWithoutNetwork() {
        start();
        // The network goes off after start, so LevelPlay init has already succeeded and only the
        // load fails.
        networkOff();
        assertFailed("ad load failed", send("ad_load", "").get(0));
    }

    @Test
    public void showWithoutAnAdIsUnavailableAndAfterALoadRewardsThenCancels() {
        start();
        List<JsonObject> unavailable = send("ad_show", "first");
        // With no ad loaded, the show fails but still echoes its arg.
        assertFailed("ad unavailable", unavailable.get(0));
        assertEquals("first", showArg(unavailable.get(0)));
        JsonObject ids = sendForData("ad_load", "");
        List<JsonObject> replies = send("ad_show", "second");
        // One show gives two replies: first the reward with the loaded ad's ids, then the "ad
        // canceled" failure.
        assertEquals(2, replies.size());
        JsonObject reward = replies.get(0).getAsJsonObject("data");
        assertEquals(ids.get("adAuctionId"), reward.get("adAuctionId"));
        assertEquals(ids.get("adInstanceId"), reward.get("adInstanceId"));
        assertEquals("Reward", reward.get("adRewardName").getAsString());
        assertEquals(1, reward.get("adRewardAmount").getAsInt());
        assertEquals("second", showArg(replies.get(0)));
        assertFailed("ad canceled", replies.get(1));
        assertEquals("second", showArg(replies.get(1)));
    }

    @Test
    public void showFailsWithoutNetworkAndLoadThenAnswersTheReadyAd() {
        start();
        JsonObject ids = sendForData("ad_load", "");
        networkOff();
        List<JsonObject> replies = send("ad_show", "third");
        assertFailed("ad show failed", replies.get(0));
        assertEquals("third", showArg(replies.get(0)));
        // The failed show leaves the ad ready, so ad_load answers the same ids even with the
        // network still off.
        assertEquals(ids, sendForData("ad_load", ""));
    }
}
