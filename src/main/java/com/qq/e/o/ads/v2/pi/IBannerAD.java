/*
 * Banner delegate operations: load, show and destroy.
 */
package com.qq.e.o.ads.v2.pi;

public interface IBannerAD {
    void loadAD();

    void showAD();

    void destroy();
}
