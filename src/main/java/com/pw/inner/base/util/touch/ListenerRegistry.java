/*
 * Keeps web-activity listeners in a static concurrent map keyed by string id, so code holding only
 * the id can fetch the listener.
 */
package com.pw.inner.base.util.touch;

import com.pw.view.WebActivity;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry implements Serializable{

  public static final Map<String, WebActivity.IWebActivityListener> listeners = new ConcurrentHashMap<>();

  public static WebActivity.IWebActivityListener getListener(String listenerId){
    return listeners.get(listenerId);
  }

  /**
   * Reusing an id replaces its earlier listener; a null id or listener throws
   * NullPointerException.
   */
  public static void registerListener(String listenerId, WebActivity.IWebActivityListener listener){
    listeners.put(listenerId, listener);
  }

  public static void removeListener(String listenerId){
    if(!listeners.isEmpty()){
      listeners.remove(listenerId);
    }
  }
}
