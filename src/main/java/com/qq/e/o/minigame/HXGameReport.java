/*
 * Builds report requests and sends them through HttpUtils. Every request first passes through
 * buildGameLog, which fills the shared device, network, app and channel fields. The four report
 * methods then add their own fields, such as game id, ad position and action, or interface type.
 * The two new-user reports are gated by isGameNewUser, which leaves a lock file in the app's files
 * directory. Because of that file, each is sent at most once per key while the file remains. Every
 * send passes null as its second argument, and nothing here reads the outcome.
 */
package com.qq.e.o.minigame;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.o.d.a.GameAdRequest;
import com.qq.e.o.d.a.GameReportRequest;
import com.qq.e.o.d.a.GameEventRequest;
import com.qq.e.o.d.a.GameDataRequest;
import com.qq.e.o.d.m.GameLog;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.io.IOException;

public class HXGameReport {


    public static void buildGameLog(Context context, GameLog gameLog) {
        // Any exception while reading the Build fields resets all three to empty values, with an
        // os value of "android" and no release number.
        try {
            gameLog.setHm(Build.PRODUCT);
            gameLog.setHt(Build.MODEL);
            gameLog.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            gameLog.setHm("");
            gameLog.setHt("");
            gameLog.setOv("android");

        }
        gameLog.setCh(Utils.getString(context, "YV92X2No"));//渠道标识“ch”字段
        gameLog.setEi(TInfoUtil.getPhoneImei(context));//设备唯一标识“ei”字段
        gameLog.setSi(TInfoUtil.getIMSI(context));//手机卡标识
        gameLog.setNt(TInfoUtil.getNetworkType(context));//网络类型字段“nt”
        String appKey = Utils.getString(context, "YV03C4YcnA4bn1y=");
        // Uses the stored value read under the same key as in isGameNewUser. When it is empty, the
        // host package name is used instead.
        gameLog.setPkg(TextUtils.isEmpty(appKey) ? context.getPackageName() : appKey);//宿主应用包名“pkg”
        gameLog.setApv("" + TInfoUtil.getPackageVersionCode(context));//宿主应用版本号“apv”字段
        // A fixed literal, not read from the device or package.
        gameLog.setSvm("10.4.3");
        gameLog.setCid(Utils.getString(context, "YV92X2Nw"));//渠道包ID

    }

    // 以锁文件标记已上报过的用户，文件不存在时视为新用户
    public static boolean isGameNewUser(Context context, int type, int gameId) {
        // Joins three values read through Utils.getString with underscores. Empty values still
        // leave the underscores, so the key always has two of them.
        String userKey = Utils.getString(context, "YV03C4YcnA4bn1y=") +
                "_" +
                Utils.getString(context, "YV92X2Nw") +
                "_" +
                Utils.getString(context, "YV92X2No");
        String key;
        // Type 1 gives one key for the whole game list and ignores gameId. Any other type gives a
        // per-game key. For example, gameId 7 appends "game_7" directly after userKey with no
        // separator, giving the file "sys_<userKey>game_7.lock".
        if (type == 1) {
            key = userKey + "game_list";
        } else {
            key = userKey + "game_" + gameId;
        }
        File lockFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "sys_" + key + ".lock");

        // An existing lock file means this key was seen before, so the user is not new.
        if (lockFile.exists()) {
            return false;
        }
        boolean result;
        try {
            // Returns true only when this call created the file. If the file appeared between the
            // exists check and this call, createNewFile returns false.
            result = lockFile.createNewFile();
        } catch (IOException e) {
            //文件创建失败走之前旧的逻辑
            result = TInfoUtil.isNewUser(context, key);
            // The fallback result comes from TInfoUtil.isNewUser with the same key.
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 实时回报广告数据
     */

    public static void reportGameAdDataRec(Context context, int gameId, int adPos, int adAction, String orderId) {
        GameAdRequest req = new GameAdRequest();
        buildGameLog(context, req);
        req.setGd(gameId);  //小游戏id
        req.setAps(adPos);//广告位置
        req.setAct(adAction);//广告动作
        req.setOid(orderId);
        // Sent on every call, with no new-user gating.
        HttpUtils.sendGameAdDataRecReq(req, null);
    }

    /**
     * 上报游戏数据回报
     *
     * @param context       context
     * @param gameId        游戏标识
     * @param interfaceType 界面类型
     */
    public static void reportGameDataRec(Context context, int gameId, int interfaceType) {
        GameReportRequest req = new GameReportRequest();
        buildGameLog(context, req);
        req.setGd(gameId);//游戏标识
        req.setUt(interfaceType);
        HttpUtils.sendGameDataRecReq(req, null);
    }

    /**
     * 游戏总列表入口的新用户上报
     */
    public static void reportGameListNewUser(Context context) {
        // Type 1 selects the game-list lock, so the gameId of 0 here is not used in the key.
        if (isGameNewUser(context, 1, 0)) {
            GameEventRequest req = new GameEventRequest();
            buildGameLog(context, req);
            HttpUtils.sendGameListNewUserRecReq(req, null);
        }

    }

    /**
     * 单个游戏的新用户上报
     */
    public static void reportGameNewUser(Context context, int gameId) {
        // Type 2 selects the per-game lock, so each gameId is reported as new at most once while
        // its lock file exists.
        if (isGameNewUser(context, 2, gameId)) {
            GameDataRequest req = new GameDataRequest();
            buildGameLog(context, req);
            req.setGd(gameId);
            HttpUtils.sendGameNewUserRecReq(req, null);
        }
    }


}
