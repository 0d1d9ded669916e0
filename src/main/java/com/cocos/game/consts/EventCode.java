/*
 * Holds a single numeric code constant, common_error, set to -999.
 */
package com.cocos.game.consts;

public class EventCode {
    public static final int common_error = -999;
}
