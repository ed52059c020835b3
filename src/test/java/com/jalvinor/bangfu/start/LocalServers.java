package com.jalvinor.bangfu.start;

import com.jalvinor.bangfu.api.ApiAddress;

import server.AppServer;

/**
 * Starts the stand-in servers of stubs/server on this machine and points the code's own address
 * fields at them (the addresses written in the sources stay as they are).
 */
public class LocalServers {

    public static synchronized void start() {
        String app = AppServer.start();
        ApiAddress.api = app;
        ApiAddress.h5Api = app.substring(0, app.length() - 1);
    }
}
