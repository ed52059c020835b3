package com.pw.us;

/**
 * Callbacks for one interstitial ad, from loading through download, install, display and closing.
 */
public interface IInterstitialAdListener extends IAdListener {

  /**
   * When the interstitial is loaded successfully.
   */
  public void onLoaded(Setting currentAdSetting);

  /**
   * When the download starts.
   */
  public void onDownloadStarted(String downloadAppId);

  /**
   * When the download is complete.
   */
  public void onDownloadFinished(String downloadId, String bundleId);


  /**
   * Download install complete.
   */
  public void onInstalled(String pkgName, String path);

  /**
   * When the interstitial is shown successfully.
   */
  public void onShowed();

  /**
   * when the interstitial has been clicked.
   */
  public void onClicked();

  /**
   * When the interstitial display ends.
   */
  public void onClosed();

  /**
   * Error message which occurred on the interstitial.
   * @param errorMsg Information related to error.
   */
  public void onError(String errorMsg);
}
