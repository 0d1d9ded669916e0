/*
 * Checks that a PurchaseBo built from a store purchase gives back the purchase's original JSON and
 * signature unchanged.
 */
package com.cocos.game.entity;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.Purchase;

import org.junit.Test;

public class PurchaseBoTest {
    @Test
    public void copiesThePurchasesOriginalJsonAndSignature() {
        PurchaseBo purchaseBo = new PurchaseBo(new Purchase("{\"orderId\":\"GPA.1\"}", "c2lnbmF0dXJl"));
        assertEquals("{\"orderId\":\"GPA.1\"}", purchaseBo.getOriginalJson());
        assertEquals("c2lnbmF0dXJl", purchaseBo.getSignature());
    }
}
