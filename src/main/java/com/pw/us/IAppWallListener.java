/*
 * App-wall callbacks; onLoaded hands back the Setting of the request that produced the load.
 */
package com.pw.us;

public interface IAppWallListener {
  public void onClicked();

  public void onError(String errorMsg);

  public void onLoaded(Setting currentAdSetting);

  public void onReward(int reward_id, int reward_amount, double cur_coin);

  public void onShowed();
}
