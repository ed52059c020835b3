/*
 * Static helpers for WeChat sharing, phone and package queries, JSON parsing, value checks and
 * mapping numeric codes to Chinese labels, plus typed reads of saved responses through SPUtil.
 * Sharing chains several of them: share builds the page URL from NewVersion and UserInfoResp,
 * turns the logo into thumbnail bytes with bmpToByteArray, tags the request with buildTransaction
 * and sends it through a fresh getIWXAPI instance. getHeadRes relies on getPackageName to resolve
 * drawables by name. The only mutable state is mExitTime, which only doubleClickExit reads and
 * writes.
 */
package com.jalvinor.bangfu.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.activity.LoginActivity;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp;
import com.jalvinor.bangfu.entity.resp.LoginResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.SplashResp;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ================================================
 * 应用工具类
 * <p>
 * ================================================
 */
public class AppUtil {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always counts as a first press.
     */
    public static long mExitTime;

    /**
     * 把bitmap转化成字节数组
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Compresses to PNG, so the 100 quality hint has no effect on the lossless output.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress because compress still needs the bitmap's pixels; callers
        // passing true must not use the bitmap afterwards.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 拼接一个请求标识
     */
    public static String buildTransaction(final String type) {
        // Appends the current millisecond time to the type, so "Req" gives "Req" followed by the
        // digits; a null type gives the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNumber
     */
    public static void callPhone(Context context, String phoneNumber) {
        Intent intent = new Intent();
        // ACTION_CALL dials at once without showing the dialer, which needs the CALL_PHONE
        // permission at runtime.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));// 新建一个意图，调用系统的拨号程序，拨打电话
        context.startActivity(intent);
    }

    /**
     * 金额拆分（平均值）
     *
     * @param money
     * @param num
     * @return
     */
    public static List<Integer> dealNumber(int money, int num) {
        // Each pass divides what is left by the number of shares left, so any remainder is pushed
        // onto the later shares and the list always sums to money; for 10 split 3 ways it gives 3,
        // 3, 4. num of 0 or less returns an empty list.
        List<Integer> list = new ArrayList<>();
        int number = num;
        while (number > 0) {
            int scale = money / num;
            list.add(scale);
            money -= scale;
            num -= 1;
            number -= 1;
        }
        return list;
    }

    /**
     * 判断是否双击退出应用，没有调用super.onKeyDown(keyCode, event);
     */
    public static boolean doubleClickExit(Context context) {
        // A press more than 2000 ms after the recorded one shows the hint and records the time; a
        // press inside that window returns true without resetting mExitTime.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showMsg(context, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 是否是json串
     *
     * @param test 待验证的json串
     */
    public static final boolean isJSONValid(String test) {
        try {
            // Only a JSON object passes; a valid array such as "[1]" still throws JSONException
            // and returns false.
            new JSONObject(test);
        } catch (JSONException ex) {
            return false;
        }

        return true;
    }

    /**
     * 获取新版本实体
     *
     * @param context
     * @return
     */
    public static NewVersion getNewVersionResp(Context context) {
        return SPUtil.getObject(context, NewVersion.class);
    }

    /**
     * 获取兑换比例实体
     *
     * @return
     */
    public static CoinsExchangeResp getCoinsExchangeResp(Context context) {
        return SPUtil.getObject(context, CoinsExchangeResp.class);
    }

    /**
     * 获取登录实体
     *
     * @param context
     * @return
     */
    public static LoginResp getLoginResp(Context context) {
        return SPUtil.getObject(context, LoginResp.class);
    }

    /**
     * 获取个人信息实体
     *
     * @param context
     * @return
     */
    public static UserInfoResp getUserInfoResp(Context context) {
        return SPUtil.getObject(context, UserInfoResp.class);
    }

    /**
     * 获取deviceID（仅输出到日志，始终返回空串）
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String deviceID = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            deviceID = tm.getDeviceId() != null ? tm.getDeviceId() : Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            Log.d("deviceId--->", deviceID);
        }
        return "";
    }

    /**
     * 获取微信分享对象
     *
     * @return
     */
    public static IWXAPI getIWXAPI(Context context) {
        return WXAPIFactory.createWXAPI(context, ConfigUtil.APP_ID_WX, false);
    }

    /**
     * 根据资源名称得到资源id
     *
     * @param ctx
     * @param name 资源文件名称
     * @return 得到resource中某个资源文件的id,并对无图片时返回默认头像进行兼容
     */
    public static int getHeadRes(Context ctx, String name) {
        int resId;
        if (!TextUtils.isEmpty(name)) {
            // Only the last character of the name picks the avatar, so a name ending in 3 looks up
            // icon_avatar_3; getIdentifier returns 0 when no such drawable exists.
            String lastName = name.substring(name.length() - 1);
            resId = ctx.getResources().getIdentifier("icon_avatar_" + lastName, "drawable", getPackageName(ctx));
        } else {
            resId = R.drawable.icon_avatar;
        }
        return resId;
    }

    public static synchronized String getPackageName(Context context) {
        // Returns null if the package lookup throws, so getHeadRes then passes a null package to
        // getIdentifier.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取随机图url
     */
    public static String getRadomImg(SplashResp splashResp) {
        List<String> urlList = new ArrayList<>();
        int index = 0;
        if (splashResp != null) {
            // Non-empty images are gathered in order 1, 2, 3, so a missing image shifts the later
            // ones down.
            if (!TextUtils.isEmpty(splashResp.getLaunchImage1())) {
                urlList.add(splashResp.getLaunchImage1());
            }
            if (!TextUtils.isEmpty(splashResp.getLaunchImage2())) {
                urlList.add(splashResp.getLaunchImage2());
            }
            if (!TextUtils.isEmpty(splashResp.getLaunchImage3())) {
                urlList.add(splashResp.getLaunchImage3());
            }
            // Picks a uniform index below the list size: with three URLs a random value of 0.7
            // gives 2.1, truncated to 2.
            index = (int) (Math.random() * urlList.size());
        }

        return urlList.get(index);
    }

    /**
     * 获取动画对象
     */
    public static TranslateAnimation getStepAnim() {
        // Moves only downward on the Y axis by a random 15 to just under 55 pixels, fixed once per
        // call, so each view built from a new call bobs a different distance.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, (float) (15 + (Math.random() * 40)));
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        // REVERSE with INFINITE repeats makes the view go down and back up every 2000 ms for as
        // long as the animation runs.
        translateAnimation.setRepeatCount(Animation.INFINITE);
        return translateAnimation;
    }

    /**
     * 获取版本号
     *
     * @return 版本号
     */
    public synchronized static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断token是否失效
     *
     * @param errorMessage
     * @return
     */
    public static void invalidToken(Context context, String errorMessage) {
        // The plain substring check treats any message containing 401 as an expired token and
        // opens LoginActivity; the failed check is case-insensitive, and other messages are
        // ignored.
        if (errorMessage.contains("401")) {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            context.startActivity(loginIntent);
        } else if (errorMessage.toLowerCase().contains("failed")) {
            ToastUtil.showMsg(context, "网络连接超时");
        }
    }

    /**
     * 是否手机号码
     *
     * @param cellPhoneNumber 手机号码
     * @return
     */
    public static boolean isMobile(String cellPhoneNumber) {
        // Matches an 11-character string: a leading 1, one character from the bracketed class,
        // then exactly nine digits; matches() requires the whole string, so surrounding spaces
        // fail.
        String regex = "^[1][3,4,5,6,7,8,9][0-9]{9}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(cellPhoneNumber);
        return matcher.matches();
    }

    /**
     * 判断微信客户端是否安装
     */
    public static boolean isWXAppInstalledAndSupported(Context context, String str) {
        // str is the app id handed to the SDK; the SDK check is tried first and the package scan
        // below is only a fallback when it reports false.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, str);
        boolean bIsWXAppInstalledAndSupported = iwxapi.isWXAppInstalled();
        if (bIsWXAppInstalledAndSupported) {
            return true;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                // Compares package names case-insensitively against the fixed package literal.
                if (packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * json数组转对象
     *
     * @param msg The JSON to parse
     * @param key Json-key (json数据中某数组的key)
     * @param cla 对象的class类型
     * @return
     */
    public static <T> List<T> jsonToDto(String msg, String key, Class<T> cla) {
        // msg must be a JSON object whose key holds an array, e.g. {"list":[{},{}]} with key list
        // yields two instances of cla built by Gson.
        JsonElement jsonData = new JsonParser().parse(msg).getAsJsonObject().getAsJsonArray(key);

        Gson gson = new Gson();
        List<T> prodDtoList = new ArrayList<>();
        for (JsonElement json : jsonData.getAsJsonArray()) {
            prodDtoList.add(gson.fromJson(json, cla));
        }
        return prodDtoList;
    }

    /**
     * 分享给好友
     * <p>
     * type 微信分享类型
     */
    public static void share(ConfigUtil.SHARE_TYPE type, NewVersion newVersion, UserInfoResp userInfoResp, Context context) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The shared link is the invite URL, then the ApiAddress.inviteCode fragment, then the
        // user's visit code, joined with no separator added here.
        webpage.webpageUrl = newVersion.getInviteUrl() + ApiAddress.inviteCode + userInfoResp.getUserInfo().getVisitCode();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = context.getResources().getString(R.string.wx_share_title);
        msg.description = context.getResources().getString(R.string.wx_share_content);
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_logo);
        // Passing true recycles the decoded logo, which is safe because it is only used for these
        // bytes.
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("Req");
        req.message = msg;
        // Only the two enum constants are handled; the scene field keeps the SDK default if the
        // switch sets nothing.
        switch (type) {
            //标识为分享好友
            case Type_WXSceneSession:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            //标识分享到朋友圈
            case Type_WXSceneTimeline:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }

        // 调用api接口，发送数据到微信
        IWXAPI api = getIWXAPI(context);
        api.sendReq(req);
    }

    /**
     * 获取任务名称
     *
     * @return
     */
    public static String getTaskName(int taskType) {
        String taskName = "";
        // Codes without a case, such as 9 or any negative value, leave the label empty.
        switch (taskType) {
            case 0://注册金额
                taskName = "注册金额";
                break;
            case 1://转发金额
                taskName = "转发金额";
                break;
            case 2://下线提成
                taskName = "下线提成";
                break;
            case 3://每日红包
                taskName = "每日红包";
                break;
            case 4://邀请奖励
                taskName = "邀请奖励";
                break;
            case 5://阅读奖励
                taskName = "阅读奖励";
                break;
            case 6://徒弟奖励
                taskName = "徒弟奖励";
                break;
            case 7://后台充值
                taskName = "后台充值";
                break;
            case 8://提现
                taskName = "提现";
                break;
            case 10://开宝箱
                taskName = "开宝箱";
                break;
            case 11://签到奖励
                taskName = "签到奖励";
                break;
            case 12://走路赚
                taskName = "走路赚";
                break;
            case 13://刮刮乐
                taskName = "刮刮乐";
                break;
            case 14://金币兑换
                taskName = "金币兑换";
                break;
            case 15://任务奖励
                taskName = "任务奖励";
                break;
            case 16://冲榜排行奖励
                taskName = "冲榜排行奖励";
                break;
            case 17://达人排行奖励
                taskName = "达人排行奖励";
                break;
        }
        return taskName;
    }

    /**
     * 获取奖励类型名称
     *
     * @return
     */
    public static String getRewardType(int taskType) {
        String taskName = "";
        // Only codes 0, 1 and 2 have labels; any other code returns an empty string.
        switch (taskType) {
            case 0://提现任务
                taskName = "提现任务";
                break;
            case 1://高额赚任务
                taskName = "高额赚任务";
                break;
            case 2://累计完成任务
                taskName = "累计完成任务";
                break;
        }
        return taskName;
    }

    /**
     * 获取提现状态
     *
     * @param withDrawState
     * @return
     */
    public static String getWDState(int withDrawState) {
        // Unknown states give an empty string.
        String stateText = "";
        switch (withDrawState) {
            case 0:
                stateText = "审核中";
                break;
            case 1:
                stateText = "已审核";
                break;
            case 2:
                stateText = "已支付";
                break;
            case 3:
                stateText = "已冻结";
                break;
            case 4:
                stateText = "已退款";
                break;
        }
        return stateText;
    }
}
