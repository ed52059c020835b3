package com.pw.us;

/**
 * The app an ad promotes, as the stats report it.
 */
public class AdInfo {
  public String pkgName;
  public String title;
  public String imageUrl;

  /**
   * No argument is checked; any of them may be null.
   */
  public AdInfo(String pkgName, String title, String imageUrl) {
    this.pkgName = pkgName;
    this.title = title;
    this.imageUrl = imageUrl;
  }

  public String getPkgName() {
    return pkgName;
  }

  public String getTitle() {
    return title;
  }

  public String getImageUrl() {
    return imageUrl;
  }
}
