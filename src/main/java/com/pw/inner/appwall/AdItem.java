/*
 * Holds one app-wall banner ad, which getAdInfo also returns.
 */
package com.pw.inner.appwall;

import com.pw.inner.base.model.AdInfo2;

public class AdItem {
  public AdInfo2 adInfo;

  public AdItem(AdInfo2 adInfo) {
    this.adInfo = adInfo;
  }

  public AdInfo2 getAdInfo() {
    return adInfo;
  }
}
