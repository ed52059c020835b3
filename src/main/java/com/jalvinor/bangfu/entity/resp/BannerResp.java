package com.jalvinor.bangfu.entity.resp;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * A home banner. code "1" means path holds a JSON {title,path} web link; otherwise path is a
 * route code.
 */
public class BannerResp extends SimpleBannerInfo {

    public String image;

    public String path;

    public String code;

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public String getCode() {
        return code;
    }

    /**
     * XBanner loads each page's picture from this value, so image is the banner's picture address.
     */
    @Override
    public Object getXBannerUrl() {
        return image;
    }
}
