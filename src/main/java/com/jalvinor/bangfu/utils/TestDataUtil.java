/*
 * Builds fixed sample data for screens: seven sign-in entries, ten items each for three entity
 * lists, and menu labels resolved from string resources. The two menu lists are static and filled
 * only on their first call, then returned as the same shared list instance. Callers that change
 * those lists therefore change them for every later caller.
 */
package com.jalvinor.bangfu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.FastMakeEntity;
import com.jalvinor.bangfu.entity.resp.HighMakeEntity;
import com.jalvinor.bangfu.entity.resp.SignViewEntity;
import com.jalvinor.bangfu.entity.resp.TodayRecommendResp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TestDataUtil {

    public static List<String> highMenus = new ArrayList<>();
    /**
     * Eight string resource ids; this order sets the order of labels returned by getHighMenus.
     */
    public static final int[] highMenu = new int[]{R.string.high_recommend, R.string.high_fishing,
            R.string.high_new, R.string.high_puzzle, R.string.high_app, R.string.high_mobile_game,R.string.high_fast_make, R.string.high_all};

    /**
     * Parallel to bannerImg: entry i here is the title for image i, and both arrays hold four
     * entries.
     */
    public static String bannerName[] = new String[]{"砥砺前行励志商务企业文化道路山峰背景",
            "大气云彩党建文化宣传背景", "高科技科技背景", "正能量奔跑励志科技背景"};

    public static String bannerImg[] = new String[]{"https://img.tukuppt" +
            ".com//ad_preview/00/12/29/5dbafa397fa5f.jpg!/fw/780",
            "https://img.tukuppt.com//ad_preview/00/18/09/5eda0a0ac2279.jpg!/fw/780",
            "https://img.tukuppt.com//ad_preview/00/03/49/5c98aa0e0a275.jpg!/fw/780",
            "https://img.tukuppt.com//ad_preview/00/03/67/5c98ae2478f79.jpg!/fw/780"};

    /**
     * 模拟步数数据器
     */
    public static List<SignViewEntity> getViewData(String step, String sign_step) {
        List<SignViewEntity> list = new ArrayList<>();
        // Seven entries are built; only the first keeps the original step. After it, step grows by
        // sign_step, so entries 1 to 6 show the sum. Example: step "100" and sign_step "20" give
        // "100" once, then "120" six times. An empty step counts as "0". A null or non-numeric
        // sign_step makes the BigDecimal constructor throw.
        for (int i = 0; i < 7; i++) {
            list.add(new SignViewEntity(DateUtil.getRecentDate(1, i), TextUtils.isEmpty(step) ? "0" : step,
                    R.drawable.icon_wx_red_sign_dot));
            if (i == 0) {
                BigDecimal bigDecimal = new BigDecimal(TextUtils.isEmpty(step) ? "0" : step);
                step = bigDecimal.add(new BigDecimal(sign_step)).toString();
            }
        }
        return list;
    }

    public static List<TodayRecommendResp> getPalyingData() {
        List<TodayRecommendResp> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // String concatenation gives the ids "40" through "49".
            list.add(new TodayRecommendResp("4" + i));
        }
        return list;
    }

    public static List<HighMakeEntity> getHighMakeData() {
        List<HighMakeEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Only the first item gets type 1 and the rest get 2; titles are numbered 1 to 10.
            if (i == 0) {
                list.add(new HighMakeEntity("特工使命-" + (i + 1) + "期", 1));
            } else {
                list.add(new HighMakeEntity("特工使命-" + (i + 1) + "期", 2));

            }

        }
        return list;
    }


    public static List<FastMakeEntity> getFastData() {
        List<FastMakeEntity> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new FastMakeEntity("公众号" + (i + 1) + "期"));

        }
        return list;
    }

    public static int[] highMakeMenu = new int[]{R.string.high_game, R.string.high_app};
    public static List<String> highMenuList = new ArrayList<>();

    public static List<String> getHighMakeMenus(Context context) {
        // Once filled, the list is returned as is, so resources are read only on the first call
        // and later contexts are ignored.
        if (highMenuList.size() > 0) {
            return highMenuList;
        }
        for (int i = 0; i < highMakeMenu.length; i++) {
            highMenuList.add(context.getResources().getString(highMakeMenu[i]));
        }
        return highMenuList;
    }

    public static List<String> getHighMenus(Context context) {
        // The same fill-once caching as getHighMakeMenus applies, here over the eight ids in
        // highMenu.
        if (highMenus.size() > 0) {
            return highMenus;
        }
        for (int i = 0; i < highMenu.length; i++) {
            highMenus.add(context.getResources().getString(highMenu[i]));
        }
        return highMenus;
    }
}
