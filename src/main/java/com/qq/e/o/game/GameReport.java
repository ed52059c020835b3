/*
 * Sends the old game center's reports. Each one builds a request, fills the common fields through
 * HXGameReport.buildGameLog, then posts it with no callback, so results are not observed.
 */
package com.qq.e.o.game;

import android.content.Context;

import com.qq.e.o.d.a.GameAdRequest;
import com.qq.e.o.d.a.GameEventRequest;
import com.qq.e.o.d.m.GameInfo;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.minigame.HXGameReport;

import java.util.List;

/**
 * 旧版游戏中心的上报，走广告日志地址（不加密）；公共字段和新用户标记与 HXGameReport 相同
 */
public class GameReport {

    public static void reportGameAdDataRec(Context context, int gameId, int adPos, int adAction, String orderId) {
        GameAdRequest req = new GameAdRequest();
        HXGameReport.buildGameLog(context, req);
        req.setGd(gameId);
        req.setAps(adPos);
        req.setAct(adAction);
        req.setOid(orderId);
        HttpUtils.sendGameAdDataRecReqOld(req, null);
    }

    public static void reportGameListNewUser(Context context) {
        // Sends only when HXGameReport.isGameNewUser returns true for these arguments; otherwise
        // nothing is built or sent.
        if (HXGameReport.isGameNewUser(context, 1, 0)) {
            GameEventRequest req = new GameEventRequest();
            HXGameReport.buildGameLog(context, req);
            HttpUtils.sendGameListNewUserRecReqOld(req, null);
        }
    }

    /**
     * 最近在玩的游戏；旧版游戏中心不记录玩过的游戏，所以没有这一组
     */
    public static List<GameInfo> loadGameData(Context context, List<Hxms> gameList) {
        // Callers get null here, not an empty list.
        return null;
    }
}
