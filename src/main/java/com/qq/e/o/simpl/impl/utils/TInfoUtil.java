/*
 * Gathers device, network, subscriber and app details into one shared DeviceInfo record that is
 * built once and then partly refreshed. init stores the context in mContext and fills mTInfo by
 * calling the individual getters in turn. getTInfo runs init only while mTInfo is null, and on
 * every call it overwrites the network type and the channel value so those two stay current.
 * getUserAgent reads mContext, so it depends on init having stored a context first. Most getters
 * catch platform exceptions and fall back to an empty string, null or a default code.
 */
package com.qq.e.o.simpl.impl.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.qq.e.o.device.DeviceInfo;
import com.qq.e.o.utils.Utils;

import java.lang.reflect.Method;

public class TInfoUtil {

	/**
	 * Set only by init and read by getUserAgent, so it is null until init has run.
	 */
	public static Context mContext;
	/**
	 * Cached record that is null until the first init, after which getTInfo reuses it instead of
	 * rebuilding it.
	 */
	public static DeviceInfo mTInfo;

	/**
	 * 获取 androidid
	 * @param ctx
	 * @return
	 */
	@SuppressLint("MissingPermission")
	public static String getAndroidId(Context ctx) {
		String androidId = getAndroidRealId(ctx);
		// Prefers the settings value. Only when that is null or empty does the method fall back to
		// the telephony device id, and a missing service or any exception yields an empty string.
		if (!TextUtils.isEmpty(androidId)) {
			return androidId;
		} else {
			try {
				TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null) {
					return tm.getDeviceId();
				}
				return "";
			} catch (Exception e) {
				return "";
			}
		}
	}

	public static String getAndroidRealId(Context ctx) {
		// Reads the "android_id" key through Settings.System. The result may be null, which
		// getAndroidId treats the same as empty.
		return Settings.System.getString(ctx.getContentResolver(), "android_id");
	}

	/**
	 * 获取 app name
	 * @param ctx
	 * @return
	 */
	public static String getAppName(Context ctx) {
		String packageName = ctx.getPackageName();
		String appName = null;
		// Returns null both when the package name is empty and when the label lookup throws, so
		// callers must handle null.
		if (!TextUtils.isEmpty(packageName)) {
			try {
				ApplicationInfo info = ctx.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
				appName = info.loadLabel(ctx.getPackageManager()).toString();
			} catch (Exception e) {
				return null;
			}
		}
		return appName;

	}

	/**
	 * 获取 sim card id
	 * @param ctx
	 * @return
	 */
	@SuppressLint("MissingPermission")
	public static String getIMSI(Context ctx) {
		String si = null;
		try {
			TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
			// If tm is null, the resulting NullPointerException lands in the outer catch, leaving
			// si null so the multi-SIM fallback below runs.
			si = tm.getSubscriberId();
			if (TextUtils.isEmpty(si)) {
				// Looks up a dual-SIM method by reflection and tries slot 1 before slot 0. If the
				// method is absent, getMethod throws and the outer catch keeps si as it was.
				Method method = tm.getClass().getMethod("getSubscriberIdGemini", int.class);
				if (method != null) {
					si = (String) method.invoke(tm, 1);
					// Only a null result triggers slot 0 here; an empty string from slot 1 is
					// kept.
					if (si == null) {
						try {
							si = (String) method.invoke(tm, 0);
						} catch (Error | Exception e) {
						}
					}
				}
			}
		} catch (Error | Exception e) {
		}

		// fall back to the multi-SIM telephony service
		if (TextUtils.isEmpty(si)) {

			// Unlike the path above, an empty string from slot 1 does trigger slot 0. If the class
			// or service is missing, the catch returns whatever si held, possibly null.
			try {
				Class<?> clazz = Class.forName("android.telephony.MSimTelephonyManager");
				Object msm = ctx.getSystemService("phone_msim");
				Method method = clazz.getMethod("getSubscriberId", int.class);
				si = (String) method.invoke(msm, 1);
				if (TextUtils.isEmpty(si)) {
					si = (String) method.invoke(msm, 0);
				}
			} catch (Exception e) {
				return si;
			}
		}

		return si;
	}

	/**
	 * 获取 mac
	 * @param context
	 * @return
	 */
	public static String getLocalMacAddress(Context context) {
		// Stays empty only when the Wi-Fi service or connection info is missing or a call throws.
		// Otherwise the value from getMacAddress is returned, which may itself be null.
		String localMac = "";
		try {
			WifiManager wifi = (WifiManager) context
					.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			if (wifi == null)
				return localMac;
			WifiInfo info = wifi.getConnectionInfo();
			if (info == null)
				return localMac;
			localMac = info.getMacAddress();

		} catch (Exception e) {
		}

		return localMac;
	}

	/**
	 * 获取 network type
	 * @param context
	 * @return
	 */
	public static byte getNetworkType(Context context) {
		// Codes returned: 0 for another connection type, 1 for 2G-class mobile, 2 for 3G-class
		// mobile, 3 for Wi-Fi, 4 for unknown or no active network, and 5 for LTE.
		byte netWorkState = 4;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if (networkInfo != null) {
				if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					TelephonyManager telephonyManager = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					if (telephonyManager == null) {
						return 4;
					}
					int networkType = telephonyManager.getNetworkType();

					switch (networkType) {
						case TelephonyManager.NETWORK_TYPE_UNKNOWN:
							netWorkState = 4;
							break;
						case TelephonyManager.NETWORK_TYPE_GPRS:
						case TelephonyManager.NETWORK_TYPE_EDGE:
						case TelephonyManager.NETWORK_TYPE_CDMA:
						case TelephonyManager.NETWORK_TYPE_1xRTT:
						case TelephonyManager.NETWORK_TYPE_IDEN:
							netWorkState = 1;
							break;
						case TelephonyManager.NETWORK_TYPE_UMTS:
						case TelephonyManager.NETWORK_TYPE_HSDPA:
						case TelephonyManager.NETWORK_TYPE_HSUPA:
						case TelephonyManager.NETWORK_TYPE_HSPA:
						case TelephonyManager.NETWORK_TYPE_EVDO_0:
						case TelephonyManager.NETWORK_TYPE_EVDO_A:
						case TelephonyManager.NETWORK_TYPE_EVDO_B:
						case TelephonyManager.NETWORK_TYPE_EHRPD:
						case TelephonyManager.NETWORK_TYPE_HSPAP:
							netWorkState = 2;
							break;

						case TelephonyManager.NETWORK_TYPE_LTE:
							netWorkState = 5;
							break;
						default:
							// Any other mobile subtype is passed through as its raw
							// TelephonyManager constant narrowed to a byte, for example
							// NETWORK_TYPE_NR (20) returns 20.
							netWorkState = (byte) networkType;
					}
				} else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					netWorkState = 3;
				} else {
					netWorkState = 0;
				}
			}
		}
		return netWorkState;
	}

	/**
	 * 获取 imei
	 * @param ctx
	 * @return
	 */
	@SuppressLint("MissingPermission")
	public static String getPhoneImei(Context ctx) {
		// Stays null when the telephony service is missing and becomes empty if getDeviceId
		// throws; otherwise it carries whatever getDeviceId returns.
		String ei = null;
		TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			ei = "";
			try {
				ei = telephonyManager.getDeviceId();
			} catch (Exception ex) {
			}
		}
		return ei;
	}

	/**
	 * Builds the record on first use, then refreshes only the network type and channel on each
	 * call. All other fields keep the values captured by init, so the context passed on later
	 * calls affects just those two fields.
	 */
	public static DeviceInfo getTInfo(Context context) {
		if (mTInfo == null) {
			init(context);
		}

		mTInfo.setNt(getNetworkType(context));
		// Uses the same lookup key as init, so the channel is re-read on every call rather than
		// cached.
		mTInfo.setCh(Utils.getString(context,  "YV92X2No"));
		return mTInfo;
	}

	/**
	 * 获取 user agent
	 * @return
	 */
	public static String getUserAgent() {
		String userAgent = "";
		// WebSettings.getDefaultUserAgent needs API 17. Older versions and any failure fall back
		// to the JVM http.agent property, which may be null.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			try {
				userAgent = WebSettings.getDefaultUserAgent(mContext);
			} catch (Exception e) {
				userAgent = System.getProperty("http.agent");
			}
		} else {
			userAgent = System.getProperty("http.agent");
		}
		return userAgent;
	}

	public static void init(Context context) {
		mContext = context;
		// The try protects only the Build reads; if one throws, the catch writes defaults into the
		// instance already created.
		try {
			mTInfo = new DeviceInfo();
			mTInfo.setBn(Build.BRAND);
			mTInfo.setHm(Build.PRODUCT);
			mTInfo.setHt(Build.MODEL);
			mTInfo.setOv(Build.VERSION.RELEASE);
		} catch (Exception e) {
			mTInfo.setHm("");
			mTInfo.setHt("");
			mTInfo.setOv("android");
		}

		// The steps below run outside any try block here, so an exception from a getter that does
		// not catch its own errors propagates out of init.
		mTInfo.setOs(0);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		mTInfo.setSw(dm.widthPixels);
		mTInfo.setSh(dm.heightPixels);
		mTInfo.setCh(Utils.getString(context,  "YV92X2No"));
		mTInfo.setEi(getPhoneImei(context));
		mTInfo.setSi(getIMSI(context));
		mTInfo.setNt(getNetworkType(context));
		mTInfo.setMac(getLocalMacAddress(context));
		mTInfo.setAndid(getAndroidId(context));
		mTInfo.setUa(getUserAgent());
		// The cast truncates density, so 2.75 becomes 2 and 1.5 becomes 1. The exact densityDpi is
		// kept separately as a string.
		mTInfo.setDpi((int) dm.density);
		mTInfo.setSmd(String.valueOf(dm.densityDpi));
		mTInfo.setPkg(context.getPackageName());
		mTInfo.setApnm(getAppName(context));
		mTInfo.setAppid(Utils.getString(context,  "YV92X2FwcF9pZA=="));
		mTInfo.setSvm("10.4.3");
	}
}
