/*
 * Holds process-wide ad settings and code tables as public static fields, so every caller reads
 * and writes the same values without any synchronization. Nested interfaces group integer codes
 * for entrance, ad type, component, state, action, native layout and platform. Two helper methods
 * turn state and type codes into display text and fall back to an empty string for unlisted codes.
 * The three Integer-keyed AdPositionItem maps and adConfig start out null because nothing here
 * assigns them.
 */
package com.qq.e.o;

import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.data.model.AdConfig;

import java.util.Map;

public class HXADConfig {
    public static AdConfig adConfig;
    public static Map<Integer, AdPositionItem> aicsMap;
    public static Map<Integer, AdPositionItem> gadsMap;
    public static Map<Integer, AdPositionItem> nadsMap;
    public static Map<String, String> rewardParams;
    public static String OA_ID = "";
    /**
     * ERR_MSG starts with the success text, and it pairs with ERR_CODE, which keeps Java's default
     * of 0 until something writes it.
     */
    public static String ERR_MSG = "成功";
    public static int ERR_CODE;
    public static int INIT_STATE;
    public static int gifr;
    public static int giisp;
    public static int giif;
    /**
     * AD_OPEN defaults to true and is the value isAdOpen returns.
     */
    public static boolean AD_OPEN = true;
    public static boolean DEBUG;
    public static boolean IS_NOVEL;
    public static boolean H5_DEBUG;
    /**
     * IS_LOG and HAS_MIIT default to true, while the other boolean flags above keep Java's default
     * of false.
     */
    public static boolean IS_LOG = true;
    public static boolean HAS_MIIT = true;

    /**
     * Fields in these nested interfaces are implicitly public static final, so they are
     * compile-time constants inlined into callers.
     */
    public interface ENTRANCE_TYPE {
        int ACTIVITY = 0;
        int FRAGMENT = 1;
        int CUSTOM = 2;
    }
    /**
     * The type codes have a gap: 6 is unused, and FULLSCREEN_VIDEO = 7 is declared after GAME = 9.
     * getADTypeMsg names only five of these eight codes.
     */
    public interface AD_TYPE {
        int BANNER = 1;
        int INTERSTITIAL = 2;
        int SPLASH = 3;
        int NATIVE = 4;
        int REWARD_VIDEO = 5;
        int NOVEL = 8;
        int GAME = 9;
        int FULLSCREEN_VIDEO = 7;
    }
    public interface AD_COMPONENT {
        int COMPONENT_NORMAL = 0;
        int COMPONENT_NOVEL = 1;
        int COMPONENT_GAME = 2;
    }

    /**
     * getADStateMsg maps these values to display text.
     */
    public interface AD_STATE {
        // 加载成功
        int LOAD_SUCCESS = 0;
        // 加载失败
        int LOAD_FAILED = 1;
        // 广告点击
        int CLICKED = 2;
        // 广告关闭
        int CLOSED = 3;
        // 可以发放奖励了
        int REWARD = 4;
    }

    /**
     * Action codes start at 1, whereas AD_STATE codes start at 0, so the two sets cannot be used
     * in place of each other.
     */
    public interface AD_ACTION {
        int REQ = 1;
        int SHOW = 2;
        int CLICK = 3;
        int ERROR = 4;
        int VIDEO_CACHED = 5;
        int VIDEO_COMPLETE = 6;
        int VIDEO_REWARD = 7;
    }

    /**
     * BOTTLE_IMAGE = 1 is declared last, yet the codes still cover 0 to 10 with no gaps.
     */
    public interface NATIVE_AD_TYPE {
        // 上方图片
        int UP_IMAGE = 0;
        // 左侧图片，右侧文字
        int LEFT_IMAGE = 2;
        // 右侧图片，左侧文字
        int RIGHT_IMAGE = 3;
        // 垂直大图，下方文字
        int VERTICAL_IMAGE = 4;
        // 横向3图，上方文字
        int ACROSS_IMAGE = 5;
        // 双图并列
        int DOUBLE_IMAGE = 6;
        // 三图并列
        int THREE_IMAGE = 7;
        // 上方大标题，底部纯文本
        int UP_WRITE = 8;
        // 漂流瓶，底部纯文字
        int BOTTLE_WRITE = 9;
        // 纯文本
        int WRITE = 10;
        // 漂流瓶
        int BOTTLE_IMAGE = 1;
    }

    /**
     * Platform codes 7 to 9 and 13 are unassigned. The explicit final on the last two adds
     * nothing, because interface fields are already final.
     */
    public interface AD_PLATFORM {
        // 广点通
        int GDT = 0;
        // h5
        int H5 = 1;
        // 百度
        int BD = 2;
        // 头条
        int TT = 3;
        int MTG = 4;
        int OW = 5;
        // sigmob
        int SIGMOB = 6;
        // 讯飞
        int IFLY = 10;
        int JT = 11;
        // inmobi
        int INMOBI = 12;

        final int HYADX = 14;

        final int PLB = 15;
    }

    /**
     * Reads AD_OPEN directly, so any later write to that field changes the result at once.
     */
    public static boolean isAdOpen() {
        return AD_OPEN;
    }

    /**
     * Compares against the AD_STATE codes in order. For example, 4 returns the reward text, and
     * any code outside 0 to 4 returns an empty string.
     */
    public static String getADStateMsg(int adState) {
        if (adState == AD_STATE.LOAD_SUCCESS) {
            return "加载成功";
        } else if (adState == AD_STATE.LOAD_FAILED) {
            return "加载失败";
        } else if (adState == AD_STATE.CLICKED) {
            return "点击";
        } else if (adState == AD_STATE.CLOSED) {
            return "关闭";
        } else if (adState == AD_STATE.REWARD) {
            return "可以发放奖励";
        }
        return "";
    }

    /**
     * SPLASH, NOVEL and GAME fall through to an empty string, so getADTypeMsg(3) returns "".
     */
    public static String getADTypeMsg(int adType) {
        if (adType == AD_TYPE.INTERSTITIAL) {
            return "插屏";
        } else if (adType == AD_TYPE.BANNER) {
            return "Banner";
        } else if (adType == AD_TYPE.NATIVE) {
            return "原生";
        } else if (adType == AD_TYPE.FULLSCREEN_VIDEO) {
            return "全屏视频";
        } else if (adType == AD_TYPE.REWARD_VIDEO) {
            return "激励视频";
        }
        return "";
    }
}
