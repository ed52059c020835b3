package com.qq.e.o.d.m;

import java.util.List;

/**
 * Deep-link data with success and failure lists. fallbackType defaults to 0 when unset.
 */
public class DeepLinkInfo {
	public String packageName;
	public String deepLink;
	public String fallbackUrl;
	/**
	 * Both action lists are stored by reference and may be null.
	 */
	public List<String> actionSuccess;
	public List<String> actionFailed;
	public int fallbackType;

	/**
	 * Gets action failed.
	 * 
	 * @return the action failed
	 */
	public List<String> getActionFailed() {
		return actionFailed;
	}

	/**
	 * Gets action success.
	 * 
	 * @return the action success
	 */
	public List<String> getActionSuccess() {
		return actionSuccess;
	}

	/**
	 * Gets deep link.
	 * 
	 * @return the deep link
	 */
	public String getDeepLink() {
		return deepLink;
	}

	/**
	 * Gets fallback type.
	 * 
	 * @return the fallback type
	 */
	public int getFallbackType() {
		return fallbackType;
	}

	/**
	 * Gets fallback url.
	 * 
	 * @return the fallback url
	 */
	public String getFallbackUrl() {
		return fallbackUrl;
	}

	/**
	 * Gets package name.
	 * 
	 * @return the package name
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * Sets action failed.
	 * 
	 * @param actionFailed
	 *            the action failed
	 */
	public void setActionFailed(List<String> actionFailed) {
		this.actionFailed = actionFailed;
	}

	/**
	 * Sets action success.
	 * 
	 * @param actionSuccess
	 *            the action success
	 */
	public void setActionSuccess(List<String> actionSuccess) {
		this.actionSuccess = actionSuccess;
	}

	/**
	 * Sets deep link.
	 * 
	 * @param deepLink
	 *            the deep link
	 */
	public void setDeepLink(String deepLink) {
		this.deepLink = deepLink;
	}

	/**
	 * Sets fallback type.
	 * 
	 * @param fallbackType
	 *            the fallback type
	 */
	public void setFallbackType(int fallbackType) {
		this.fallbackType = fallbackType;
	}

	/**
	 * Sets fallback url.
	 * 
	 * @param fallbackUrl
	 *            the fallback url
	 */
	public void setFallbackUrl(String fallbackUrl) {
		this.fallbackUrl = fallbackUrl;
	}

	/**
	 * Sets package name.
	 * 
	 * @param packageName
	 *            the package name
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
