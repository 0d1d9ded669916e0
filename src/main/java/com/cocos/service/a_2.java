package com.cocos.service;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The empty default bodies of {@link SDKWrapper.SDKInterface}: a bridge class that has nothing to
 * do on a callback passes itself here.
 */
public class a_2 {
    public static void b(SDKWrapper.SDKInterface sdk, int requestCode, int responseCode, Intent data) {
    }

    public static void c(SDKWrapper.SDKInterface sdk) {
    }

    public static void d(SDKWrapper.SDKInterface sdk, Configuration newConfig) {
    }

    public static void e(SDKWrapper.SDKInterface sdk) {
    }

    public static void f(SDKWrapper.SDKInterface sdk) {
    }

    public static void g(SDKWrapper.SDKInterface sdk, Intent intent) {
    }

    public static void h(SDKWrapper.SDKInterface sdk) {
    }

    public static void i(SDKWrapper.SDKInterface sdk) {
    }

    public static void j(SDKWrapper.SDKInterface sdk, Bundle savedState) {
    }

    public static void k(SDKWrapper.SDKInterface sdk) {
    }

    public static void l(SDKWrapper.SDKInterface sdk, Bundle outState) {
    }

    public static void m(SDKWrapper.SDKInterface sdk) {
    }

    public static void n(SDKWrapper.SDKInterface sdk) {
    }
}
