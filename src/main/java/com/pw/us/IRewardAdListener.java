package com.pw.us;

/**
 * Reward ad callbacks; like the interstitial listener, plus onVideoComplete and onRewarded.
 */
public interface IRewardAdListener extends IAdListener {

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

  public void onShowed();

  public void onVideoComplete();

  public void onClicked();

  public void onClosed();

  /**
   * Separate from onVideoComplete so the reward can be reported by its own callback.
   */
  public void onRewarded();

  public void onError(String errorMsg);
}
