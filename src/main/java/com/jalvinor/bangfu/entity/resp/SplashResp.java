/*
 * Holds three independent String values, launchImage1 to launchImage3, with plain accessors. Each
 * starts null and none depends on another, so callers must handle any of them being unset.
 */
package com.jalvinor.bangfu.entity.resp;

public class SplashResp {

    public String launchImage1;

    public String launchImage2;

    public String launchImage3;

    public String getLaunchImage1() {
        return launchImage1;
    }

    public String getLaunchImage2() {
        return launchImage2;
    }

    public String getLaunchImage3() {
        return launchImage3;
    }

    public void setLaunchImage1(String launchImage1) {
        this.launchImage1 = launchImage1;
    }

    public void setLaunchImage2(String launchImage2) {
        this.launchImage2 = launchImage2;
    }

    public void setLaunchImage3(String launchImage3) {
        this.launchImage3 = launchImage3;
    }
}
