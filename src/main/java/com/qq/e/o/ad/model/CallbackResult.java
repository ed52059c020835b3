package com.qq.e.o.ad.model;

/**
 * Result the H5 page sends back over the bridge: {"success":true}.
 */
public class CallbackResult {
  /**
   * Stays false unless the result sets it.
   */
  public boolean success;

  public boolean isSuccess() {
    return success;
  }
}
