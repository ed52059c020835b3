/*
 * Holds a click target URL and a list named cut. H5Manager fills only the URL and turns the object
 * into JSON, so that a deep link fallback can open in the in-app web view.
 */
package com.qq.e.o.ad.model;

import java.util.List;

public class ClickInfo {
  public List<String> cut;
  public String clickUrl;

  public String getCurl() {
    return clickUrl;
  }

  public List<String> getCut() {
    return cut;
  }

  public void setCurl(String clickUrl) {
    this.clickUrl = clickUrl;
  }

  public void setCut(List<String> cut) {
    this.cut = cut;
  }

  @Override
  public String toString() {
    return "AL{" +
        "clickUrl='" + clickUrl + '\'' +
        ", cut=" + cut  +
        '}';
  }
}
