package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/**
 * Stand-in for Play Games' GamesSignInClient: signed in while the device has a Google account.
 */
public class GamesSignInClient {
    private final Context context;

    GamesSignInClient(Context context) {
        this.context = context;
    }

    public Task<AuthenticationResult> signIn() {
        return new Task<>(new AuthenticationResult(Player.signedIn(context) != null), null);
    }

    /** A fresh server auth code for the signed-in player; a failed task when there is none. */
    public Task<String> requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        if (Player.signedIn(context) == null) {
            return new Task<>(null, new IllegalStateException("no signed-in player"));
        }
        return new Task<>(UUID.randomUUID().toString(), null);
    }
}
