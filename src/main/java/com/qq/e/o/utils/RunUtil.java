/*
 * Lazily builds one shared RunUtil that holds a single background-priority worker thread and an
 * executor that posts to the main looper. get() uses double-checked locking on the volatile field
 * and publishes the instance only after both executors are set, so other threads never see a
 * half-built one.
 */
package com.qq.e.o.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class RunUtil {

  public void execute(Runnable runnable) {
    // Uses the shared instance rather than this one; tasks run one at a time, in the order they
    // were submitted, on the single worker.
    mSQL.mExecutorService.execute(runnable);
  }

  public Executor mainThread() {
    return mainThread;
  }

  public static volatile RunUtil mSQL;
  public ExecutorService mExecutorService;
  public Executor mainThread;

  public static RunUtil get() {
    if (mSQL == null) {
      synchronized (RunUtil.class) {
        if (mSQL == null) {
          RunUtil instance = new RunUtil();
          instance.mExecutorService =
              Executors.newSingleThreadExecutor(new PriorityThreadFactory());
          instance.mainThread = new MainThreadExecutor();
          mSQL = instance;
        }
      }
    }
    return mSQL;
  }


  public static class PriorityThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
      return new Thread(r) {
        @Override
        public void run() {
          // The priority is set inside run because setThreadPriority with no thread id applies to
          // the calling thread.
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
          super.run();
        }
      };
    }
  }


  private static class MainThreadExecutor implements Executor {
    public Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
      mainThreadHandler.post(command);
    }
  }
}
