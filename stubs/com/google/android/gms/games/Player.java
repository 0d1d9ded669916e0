package com.google.android.gms.games;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Stand-in for Play Games' Player: the device's Google account (type com.google) is the signed-in
 * player; its name is the player id and the part before '@' the display name.
 */
public class Player {
    private final String playerId;
    private final String displayName;

    private Player(Account account) {
        playerId = account.name;
        displayName = account.name.split("@")[0];
    }

    /** The device's first Google account as a player, or null when it has none. */
    static Player signedIn(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length == 0 ? null : new Player(accounts[0]);
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
