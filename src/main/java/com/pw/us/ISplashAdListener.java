package com.pw.us;

import android.view.View;

/**
 * Splash ad callbacks: the loaded view goes to the host, which shows it until skip or time over.
 */
public interface ISplashAdListener extends IAdListener {

  /**
   * The host must add splashView to its own layout for the ad to appear.
   */
  public void onLoaded(View splashView, Setting currentAdSetting);

  public void onSkip();

  public void onTimeOver();
}
