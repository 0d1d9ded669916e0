package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's Purchase: holds a purchase's original JSON and its signature,
 * as the store hands them over. No billing flow and no paid state.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
