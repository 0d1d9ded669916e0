package com.ironsource.mediationsdk.integration;

import android.content.Context;
import android.util.Log;

/** Stand-in for ironSource's IntegrationHelper: there are no ad network adapters to check. */
public class IntegrationHelper {
    public static void validateIntegration(Context context) {
        Log.i("IntegrationHelper", "stand-in ad SDK: no ad network adapters to validate");
    }
}
