package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stand-in for ironSource's AdInfo: the ids of one loaded ad. */
public class AdInfo {
    private final String auctionId;
    private final String instanceId;

    public AdInfo(String auctionId, String instanceId) {
        this.auctionId = auctionId;
        this.instanceId = instanceId;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public String getInstanceId() {
        return instanceId;
    }
}
