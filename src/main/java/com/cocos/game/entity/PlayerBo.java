package com.cocos.game.entity;

import com.google.android.gms.games.Player;

/**
 * Plain string copy of a Play Games player, written into the sign-in reply.
 */
public class PlayerBo {
    private String playerId;
    private String displayName;

    public PlayerBo(Player player) {
        this.playerId = player.getPlayerId();
        this.displayName = player.getDisplayName();
    }
}
