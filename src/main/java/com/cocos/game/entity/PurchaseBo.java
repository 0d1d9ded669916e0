/*
 * Holds a billing Purchase's original JSON and signature as plain fields; the Purchase constructor
 * copies both once, while the empty constructor and setters fill them field by field.
 */
package com.cocos.game.entity;

import com.android.billingclient.api.Purchase;

public class PurchaseBo {
    private String originalJson;
    private String signature;

    public PurchaseBo() {
    }

    public PurchaseBo(Purchase purchase) {
        this.originalJson = purchase.getOriginalJson();
        this.signature = purchase.getSignature();
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
