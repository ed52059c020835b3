package com.pw.us;

/**
 * The callbacks every kind of ad listener has; Setting hands its ad's events to them.
 */
public interface IAdListener {
  /**
   * Setting.AdListener passes the position id as downloadAppId and downloadId, and "" as the
   * install path.
   */
  public void onDownloadStarted(String downloadAppId);

  public void onDownloadFinished(String downloadId, String bundleId);

  public void onInstalled(String pkgName, String path);

  public void onShowed();

  public void onClicked();

  public void onError(String errorMsg);
}
