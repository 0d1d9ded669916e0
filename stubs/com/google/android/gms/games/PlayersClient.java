package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play Games' PlayersClient. */
public class PlayersClient {
    private final Context context;

    PlayersClient(Context context) {
        this.context = context;
    }

    /** The signed-in player; a failed task when the device has no Google account. */
    public Task<Player> getCurrentPlayer() {
        Player player = Player.signedIn(context);
        return new Task<>(player, player == null ? new IllegalStateException("no signed-in player") : null);
    }
}
