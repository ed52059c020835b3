package com.qq.e.o.d.a;

import com.qq.e.o.device.DeviceInfo;

/**
 * The type Ad slot request.
 */
public class AdSlotRequest {
    /**
     * The constant CODE.
     */
    public static final int CODE = 105001;
    /**
     * The Aid.
     */
    public String aid;
    /**
     * Default width of 720 and height of 1080 are sent unless the setters override them.
     */
    public int adsw = 720;
    public int adsh = 1080;
    /**
     * Unlike the terminal requests, ti here is a DeviceInfo rather than a TInfo.
     */
    public DeviceInfo ti;

    /**
     * Gets adsh.
     *
     * @return the adsh
     */
    public int getAdsh() {
        return adsh;
    }

    /**
     * Gets adsw.
     *
     * @return the adsw
     */
    public int getAdsw() {
        return adsw;
    }

    /**
     * Gets aid.
     *
     * @return the aid
     */
    public String getAid() {
        return aid;
    }

    /**
     * Gets device info.
     *
     * @return the device info
     */
    public DeviceInfo getTi() {
        return ti;
    }

    /**
     * Sets adsh.
     *
     * @param adsh the adsh
     */
    public void setAdsh(int adsh) {
        this.adsh = adsh;
    }

    /**
     * Sets adsw.
     *
     * @param adsw the adsw
     */
    public void setAdsw(int adsw) {
        this.adsw = adsw;
    }

    /**
     * Sets aid.
     *
     * @param aid the aid
     */
    public void setAid(String aid) {
        this.aid = aid;
    }

    /**
     * Sets device info.
     *
     * @param deviceInfo the device info
     */
    public void setTi(DeviceInfo deviceInfo) {
        this.ti = deviceInfo;
    }
}
