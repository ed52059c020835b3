// Stand-in for XBanner (com.stx.xhb.xbanner): the banner model interface.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
