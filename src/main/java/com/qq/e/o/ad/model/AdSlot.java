/*
 * Plain holder for an ad slot: an id, a width and height, and the device info. Values are set
 * through the constructor or the setters and read back by the getters, with no checks of their
 * own.
 */
package com.qq.e.o.ad.model;

import com.qq.e.o.device.DeviceInfo;

public class AdSlot {
  public String aid;       // 广告位id
  public int adsw;         // 广告位宽
  public int adsh;         // 广告位高
  /**
   * Device info carried by the slot; its getter and setter call it TInfo.
   */
  public DeviceInfo ti;

  public AdSlot(String aid, int adsw, int adsh, DeviceInfo di) {
    this.aid = aid;
    this.adsw = adsw;
    this.adsh = adsh;
    this.ti = di;
  }

  public int getAdsh() {
    return adsh;
  }

  public int getAdsw() {
    return adsw;
  }

  public String getAid() {
    return aid;
  }

  public DeviceInfo getTInfo() {
    return ti;
  }

  public void setAdsh(int adsh) {
    this.adsh = adsh;
  }

  public void setAdsw(int adsw) {
    this.adsw = adsw;
  }

  public void setAid(String aid) {
    this.aid = aid;
  }

  public void setTInfo(DeviceInfo ti) {
    this.ti = ti;
  }
}
