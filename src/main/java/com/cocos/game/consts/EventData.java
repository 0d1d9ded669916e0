/*
 * Mutable pair of an event name and its string argument.
 */
package com.cocos.game.consts;

public class EventData {
    public String event;
    public String arg;

    public EventData(String event, String arg) {
        this.event = event;
        this.arg = arg;
    }
}
