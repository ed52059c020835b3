/*
 * Splash delegate handle; destroy() is the only call it offers holders.
 */
package com.qq.e.o.ads.v2.pi;

public interface ISplashAD {
    void destroy();
}
