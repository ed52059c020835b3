/*
 * Holds one shared AppConfig; getAppConfig and getConfig return the same object, so changes show
 * through both.
 */
package com.pw.inner.base.config;

public class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public AppConfig appConfig = new AppConfig();

    public static ConfigManager getInstance() {
        return instance;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public AppConfig getConfig() {
        return appConfig;
    }
}
