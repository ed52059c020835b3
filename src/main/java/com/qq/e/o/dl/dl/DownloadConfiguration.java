package com.qq.e.o.dl.dl;

public class DownloadConfiguration {

    /**
     * Neither setter checks its value, and the fields are public, so zero or negative counts pass
     * through unchanged.
     */
    public static final int DEFAULT_MAX_THREAD_NUMBER = 10;
    public static final int DEFAULT_THREAD_NUMBER = 1;
    /**
     * The default number of threads that execute download tasks.
     */
    public int maxThreadNum = DEFAULT_MAX_THREAD_NUMBER;
    /**
     * The default number of threads per download task executed.
     */
    public int threadNum = DEFAULT_THREAD_NUMBER;

    public int getMaxThreadNum() {
        return maxThreadNum;
    }

    public int getThreadNum() {
        return threadNum;
    }

    public void setMaxThreadNum(int maxThreadNum) {
        this.maxThreadNum = maxThreadNum;
    }

    public void setThreadNum(int threadNum) {
        this.threadNum = threadNum;
    }

}
