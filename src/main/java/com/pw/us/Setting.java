package com.pw.us;

import android.app.Activity;

import java.util.UUID;

/**
 * One ad request: the kind (2 interstitial, 3 reward video, 5 splash), the position id and the
 * listener that hears about the ad.
 */
public class Setting {
  public Activity activity;
  public int adType;
  public String placementId;
  public IAdListener listener;
  /**
   * Generated anew for each Setting, so every request carries its own id into the reports.
   */
  public String uuid = UUID.randomUUID().toString();
  // The host's user, for the server-side reward report; none of the app's callers sets one
  public String userId;

  public Setting(Activity activity, int adType, String placementId, IAdListener listener) {
    this.activity = activity;
    this.adType = adType;
    this.placementId = placementId;
    this.listener = listener;
  }

  public String getPlacementId() {
    return placementId;
  }

  public String getUuid() {
    return uuid;
  }

  public int getAdType() {
    return adType;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Null when the listener is not a reward listener; callers must check.
   */
  public IRewardAdListener getIRewardAdListener() {
    return listener instanceof IRewardAdListener ? (IRewardAdListener) listener : null;
  }

  public AdListener getAdListener() {
    // A new wrapper on every call, bound to this Setting. Its methods call listener without a null
    // check, so listener must be set.
    return new AdListener();
  }

  /**
   * The native ad's show, click, download and install events, handed to the listener.
   */
  public class AdListener {
    public void onShowed() {
      listener.onShowed();
    }

    public void onClicked() {
      listener.onClicked();
    }

    public void onDownloadStarted() {
      // Passes the position id as the download app id.
      listener.onDownloadStarted(placementId);
    }

    public void onDownloadFinished(String path) {
      listener.onDownloadFinished(placementId, path);
    }

    public void onInstalled() {
      // The install path is not known here, so it is passed as empty.
      listener.onInstalled(placementId, "");
    }
  }
}
