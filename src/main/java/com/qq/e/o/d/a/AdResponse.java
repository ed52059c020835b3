package com.qq.e.o.d.a;

import com.qq.e.o.d.m.AdInfo2;

import java.util.List;

/**
 * ads may be null when unset. Callers should check before iterating.
 */
public class AdResponse extends BaseResponse {
	public String oid;
	public int adpt;
	public List<AdInfo2> ads;

	/**
	 * Gets adpt.
	 * 
	 * @return the adpt
	 */
	public int getAdpt() {
		return adpt;
	}

	/**
	 * Gets ads.
	 * 
	 * @return the ads
	 */
	public List<AdInfo2> getAds() {
		return ads;
	}

	/**
	 * Gets oid.
	 * 
	 * @return the oid
	 */
	public String getOid() {
		return oid;
	}

	/**
	 * Sets adpt.
	 * 
	 * @param adpt
	 *            the adpt
	 */
	public void setAdpt(int adpt) {
		this.adpt = adpt;
	}

	/**
	 * Sets ads.
	 * 
	 * @param ads
	 *            the ads
	 */
	public void setAds(List<AdInfo2> ads) {
		this.ads = ads;
	}

	/**
	 * Sets oid.
	 * 
	 * @param oid
	 *            the oid
	 */
	public void setOid(String oid) {
		this.oid = oid;
	}

	/**
	 * The inherited result and message are not included in this string.
	 */
	@Override
	public String toString() {
		return "AdResp{" +
				"adpt=" + adpt +
				", oid='" + oid + '\'' +
				", ads=" + ads +
				'}';
	}
}
