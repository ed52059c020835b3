/*
 * One shared Tracker hands each impression address of an ad to HttpClient.getAsync.
 */
package com.pw.inner.appwall;

import android.content.Context;

import com.pw.inner.AppContext;
import com.pw.inner.base.util.HttpClient;

import java.util.List;

/**
 * Calls an ad's impression addresses when it is seen.
 */
public class Tracker {
  public static final Tracker instance = new Tracker();

  public static Tracker getInstance() {
    return instance;
  }

  public Context getContext() {
    return AppContext.getContext();
  }

  /**
   * A null list returns at once; every entry, duplicates included, is sent in list order.
   */
  public static void report(Context context, List<String> urls) {
    if (urls == null) {
      return;
    }
    for (String url : urls) {
      HttpClient.getAsync(url);
    }
  }
}
