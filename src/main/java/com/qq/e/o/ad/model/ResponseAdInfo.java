/*
 * Parsed from the page's responseAd call; H5Manager reports every URL in the list when the list is
 * not empty.
 */
package com.qq.e.o.ad.model;

import java.util.List;

public class ResponseAdInfo {
  public List<String> responseUrl;

  public List<String> getResponseUrl() {
    return responseUrl;
  }

  public void setResponseUrl(List<String> responseUrl) {
    this.responseUrl = responseUrl;
  }
}
