/*
 * Static helpers for Android UI and data: padding JSON with style fields, setting compound and
 * tinted drawables, building two-part styled text, masking names, holding a shared application
 * Context and debouncing clicks. The Context must be set through init before getContext is called.
 * isFastClick keeps its last timestamp in a static field shared by every caller.
 */
package com.weltazo.mengplus.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描    述：获取全局上下文的设备Context工具
 */
public final class WeltaZoUtils {
    public static final int MIN_DELAY_TIME = 1000;
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    public static long lastClickTime;


    /**
     * 用JAVA代码追加 style 字段
     *
     * @param j JSON
     */
    public static JSONObject addStyleJson(JSONObject j) throws JSONException {
        // Mutates and returns the same object, overwriting any existing values under these four
        // keys.
        j.put("style1", "");
        j.put("style2", "");
        j.put("style3", "");
        j.put("style4", "");

        return j;

    }

    public static void setToprawable(TextView textView, Drawable drawable) {
        // setCompoundDrawables only draws a drawable whose bounds are set, so the minimum size is
        // used here; any left, right and bottom drawables are cleared.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // Callers must use the returned wrapper, since the tint is applied to it.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * 拼接两段文字,前后大小和颜色不同
     */
    public static SpannableString diffSizeString(String source, String ignoreString, int qian, int hou, int qianyanse, int houyanse) {
        // Sizes are in dp because the size spans pass true; the prefix spans cover source and the
        // suffix spans cover ignoreString.
        String s = source + ignoreString;
        SpannableString ss = new SpannableString(s);
        //前缀设定字体大小
        ss.setSpan(new AbsoluteSizeSpan(qian, true), 0, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //后面设定字体大小------------------------------
        ss.setSpan(new AbsoluteSizeSpan(hou, true), source.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //前缀设定颜色
        ss.setSpan(new ForegroundColorSpan(qianyanse), 0, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //后面设定颜色------------------------------
        ss.setSpan(new ForegroundColorSpan(houyanse), source.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    // 长度大于5时保留前2位和后3位,中间替换为***
    public static String rplaceUserName(String name) {
        String masked = name;
        // Names shorter than six characters are returned unchanged; e.g. "abcdefg" (7) gives
        // middle "cd" and becomes "ab***efg", keeping the first two and last three characters.
        if (name.length() >= 5) {
            if (name.length() != 5) {
                String middle = name.substring(2, masked.length() - 3);
                masked = name.substring(0, 2) + "***" + name.substring(2 + middle.length());
            }
        }
        return masked;
    }


    public WeltaZoUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static Context getContext() {
        if (context != null) return context;
        // Thrown on every call until init has stored a Context.
        throw new NullPointerException("u should init first");
    }


    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        // lastClickTime starts at 0, so the first call returns false; it is updated even on fast
        // clicks, so taps each under 1000 ms apart keep returning true.
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        lastClickTime = currentTime;
        return isFastClick;
    }

    public static void init(@NonNull Context context) {
        // Storing the application Context means the static field never holds on to an Activity
        // passed in.
        WeltaZoUtils.context = context.getApplicationContext();
    }


}
