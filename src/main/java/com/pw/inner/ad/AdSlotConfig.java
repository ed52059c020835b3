package com.pw.inner.ad;

/**
 * The network slot an ad came from. The video reports name the network and its slot
 * slotType/slotId, the native reports platform/appId; both pairs hold the same values.
 */
public class AdSlotConfig {
    public int slotType;
    public String slotId;
    public int platform;
    public String appId;
    /**
     * NativeAdController never sets price or priceLevel, so they stay 0.
     */
    public int price;
    public int priceLevel;
}
