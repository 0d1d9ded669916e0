/*
 * Names the events exchanged with script code through JsbBridgeWrapper; each value equals its
 * constant's name, and the same name serves both as the incoming request and as the outgoing
 * reply.
 */
package com.cocos.game.consts;

public class BridgeEvents {
    //google auth
    public static final String auth_googleSignIn = "auth_googleSignIn";
    public static final String auth_googlePlayerInfo = "auth_googlePlayerInfo";

    //google iap
    public static final String iap_querySku = "iap_querySku";
    public static final String iap_pay = "iap_pay";
    public static final String iap_consumeOrder = "iap_consumeOrder";

    public static final String ad_show = "ad_show";
    public static final String ad_load = "ad_load";

    //device info
    public static final String device_info = "device_info";
    public static final String device_battery = "device_battery";
}
