/*
 * Request body for the H5 ad page config. H5Manager fills it with the device info and the version
 * it saved last time, then sends it. CODE holds 105002, the number also given in the class
 * comment.
 */
package com.qq.e.o.ad.model;

import com.qq.e.o.device.DeviceInfo;

/**
 * code 105002
 */
public class H5ConfigReq {
  public static final int CODE = 105002;
  public String tvc;
  public DeviceInfo ti;

  public DeviceInfo getTInfo() {
    return ti;
  }

  public String getTvc() {
    return tvc;
  }

  public void setTInfo(DeviceInfo ti) {
    this.ti = ti;
  }

  public void setTvc(String tvc) {
    this.tvc = tvc;
  }
}
