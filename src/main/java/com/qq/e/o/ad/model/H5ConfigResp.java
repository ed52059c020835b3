/*
 * Reply for the H5 ad page config. tu is the page URL to load and tvc its version; H5Manager saves
 * both when tu is not empty.
 */
package com.qq.e.o.ad.model;

import com.qq.e.o.d.a.BaseResponse;

public class H5ConfigResp extends BaseResponse {
  public String tu;
  public String tvc;

  public String getTu() {
    return tu;
  }

  public String getTvc() {
    return tvc;
  }

  public void setTu(String tu) {
    this.tu = tu;
  }

  public void setTvc(String tvc) {
    this.tvc = tvc;
  }
}
