package com.jalvinor.bangfu.start;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.CryptoConfig;
import com.jalvinor.bangfu.api.ApiAddress;
import com.qq.e.o.data.HttpUtils;

import java.net.URI;

import server.AdServer;
import server.AppServer;
import server.GameServer;
import server.MdServer;

/**
 * Starts the stand-in servers of stubs/server on this machine and points the code's own address
 * fields at them (the addresses written in the sources stay as they are).
 */
public class LocalServers {

    public static synchronized void start() {
        String app = AppServer.start();
        ApiAddress.api = app;
        // h5Api is the same address without its last character.
        ApiAddress.h5Api = app.substring(0, app.length() - 1);
        String ad = AdServer.start();
        HttpUtils.adUrl = ad + "ad";
        HttpUtils.adLogUrl = ad + "log";
        HttpUtils.adH5Url = ad + "105002";
        HttpUtils.adZTUrl = ad + "105001";
        HttpUtils.gameUrl = GameServer.start() + "game";
        AdManager.isTest = true;
        CryptoConfig.testHost = URI.create(MdServer.start()).getAuthority();
    }
}
