/*
 * Provides a shared background thread pool and a Handler on the main thread. Delayed background
 * work waits on the main Handler and is then handed to the pool. Failures while posting or
 * submitting are logged rather than thrown.
 */
package com.pw.inner.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtil {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Executor executor;

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are numbered from 1, giving names such as "winss #1".
            return new Thread(runnable, "winss #" + counter.getAndIncrement());
        }
    };

    public static final int cpuCount;
    public static final int poolSize;

    static {
        cpuCount = Runtime.getRuntime().availableProcessors();
        // The core size is cpuCount - 1, clamped to between 2 and 4: 8 CPUs gives 4, 3 CPUs gives
        // 2, and 1 CPU gives 2.
        poolSize = Math.max(2, Math.min(cpuCount - 1, 4));
        // A SynchronousQueue holds no tasks, so each task goes to an idle thread or to a new
        // thread, up to 1024 threads.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(poolSize, 1024, 30, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), threadFactory);
        // Lets even core threads exit after 30 idle seconds, so an unused pool holds no threads.
        pool.allowCoreThreadTimeOut(true);
        // Once all 1024 threads are busy, the submitting thread runs the task itself instead of it
        // being rejected.
        pool.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
        executor = pool;
    }

    public static void postToMain(Runnable runnable) {
        postToMain(runnable, 0);
    }

    public static void postToMain(final Runnable runnable, long delayMillis) {
        try {
            if (delayMillis <= 0) {
                mainHandler.post(runnable);
            } else {
                mainHandler.postDelayed(runnable, delayMillis);
            }
        } catch (Throwable throwable) {
            DebugLog.logThrowable(throwable);
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void runInBackground(Runnable task) {
        runInBackground(task, 0);
    }

    public static void runInBackground(final Runnable task, long delayMillis) {
        try {
            if (delayMillis <= 0) {
                executor.execute(task);
            } else {
                // The delay is timed on the main looper, which must be running for the task ever
                // to reach the pool.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        executor.execute(task);
                    }
                }, delayMillis);
            }
        } catch (Throwable throwable) {
            DebugLog.logThrowable(throwable);
        }
    }
}
