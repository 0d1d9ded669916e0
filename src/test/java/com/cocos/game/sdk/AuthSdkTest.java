package com.cocos.game.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cocos.game.ScriptSide;
import com.google.gson.JsonObject;

import org.junit.Test;

public class AuthSdkTest extends ScriptSide {
    @Test
    public void signInAndPlayerInfoAnswerTheAccountsPlayerWithAnAuthToken() {
        givePlayServices();
        giveAccount("player.one@gmail.com");
        start();
        for (String event : new String[]{"auth_googleSignIn", "auth_googlePlayerInfo"}) {
            JsonObject data = sendForData(event, "");
            // The id is the whole account name; the display name is the part before '@'.
            assertEquals("player.one@gmail.com", data.getAsJsonObject("player").get("playerId").getAsString());
            assertEquals("player.one", data.getAsJsonObject("player").get("displayName").getAsString());
            assertFalse(data.get("authToken").getAsString().isBlank());
        }
    }

    @Test
    public void withoutPlayServicesBothAnswerUnavailable() {
        giveAccount("player.one@gmail.com");
        start();
        // Without Play services, both events fail with the same message, even though an account
        // exists.
        assertFailed("google service unavailable", send("auth_googleSignIn", "").get(0));
        assertFailed("google service unavailable", send("auth_googlePlayerInfo", "").get(0));
    }

    @Test
    public void withoutAnAccountSignInAndPlayerInfoFail() {
        givePlayServices();
        start();
        // Play services alone are not enough: without an account, each event fails with its own
        // message.
        assertFailed("auth failed", send("auth_googleSignIn", "").get(0));
        assertFailed("get player info failed", send("auth_googlePlayerInfo", "").get(0));
    }
}
