/*
 * Process-wide wrapper around one private SharedPreferences file named by EventCodes.PREFS_NAME.
 * If it was built with a null context, reads fall back to "" or 0 and writes do nothing. Each put
 * commits synchronously.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.drabevia.sdk.mduisdk.EventCodes;

/**
 * SharedPreferences管理类
 */
public class PrefsHelper {
	/**
	 * The field is volatile so the double-checked locking in getInstance sees a fully built
	 * object.
	 */
	public static volatile PrefsHelper instance = null;

	public SharedPreferences prefs;

	public SharedPreferences.Editor editor;

	public PrefsHelper(Context context) {
		if (context != null) {
			prefs = context.getApplicationContext().getSharedPreferences(
									EventCodes.PREFS_NAME, Context.MODE_PRIVATE);
			editor = prefs.edit();
		}
	}

	/**
	 * 获取PrefsHelper的单例类
	 *
	 * @return PrefsHelper
	 */
	public static PrefsHelper getInstance(Context context) {
		// The first caller's context decides the instance for the whole process. If that context
		// was null, prefs stays null for good, because later calls get the same instance.
		if (instance == null) {
			synchronized (PrefsHelper.class) {
				if (instance == null) {
					instance = new PrefsHelper(context);
				}
			}
		}
		return instance;
	}

	public String getString(String key) {
		if (prefs != null) {
			return prefs.getString(key, "");
		}
		return "";
	}

	/**
	 * When prefs is null this returns "" rather than def.
	 */
	public String getStringOrDefault(String key, String def) {
		if (prefs != null) {
			return prefs.getString(key, def);
		}
		return "";
	}

	public int getInt(String key) {
		if (prefs != null) {
			return prefs.getInt(key, 0);
		}
		return 0;
	}

	public void putString(String key, String value) {
		if (editor != null) {
			editor.putString(key, value);
			// commit writes on the calling thread and blocks until it finishes; its boolean result
			// is ignored.
			editor.commit();
		}
	}

	public void putInt(String key, int value) {
		if (editor != null) {
			editor.putInt(key, value);
			editor.commit();
		}
	}

}
