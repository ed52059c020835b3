/*
 * Holds the integer ids that data binding uses for bindable properties.
 */
package com.jalvinor.bangfu;

public class BR {

  public static final int _all = 0;

  public static final int stateModel = 1;
}
