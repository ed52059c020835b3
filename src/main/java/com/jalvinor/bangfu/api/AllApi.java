/*
 * Declares the app's HTTP endpoints as a Retrofit service interface that Retrofit implements. Each
 * method returns an RxJava Observable that sends one POST when it is subscribed to. Paths come
 * from ApiAddress constants, and arguments travel as URL query parameters, except in
 * getVisitProfit, which sends a multipart part. Login and banner calls return a raw ResponseBody
 * that the caller parses; the others return a BaseEntry envelope whose type argument gives the
 * payload.
 */
package com.jalvinor.bangfu.api;

import com.jalvinor.bangfu.base.BaseEntry;
import com.jalvinor.bangfu.entity.resp.BalanceDetailResp;
import com.jalvinor.bangfu.entity.resp.CBRankResp;
import com.jalvinor.bangfu.entity.resp.CBSortResp;
import com.jalvinor.bangfu.entity.resp.CbLastResp;
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp;
import com.jalvinor.bangfu.entity.resp.MoneyRankResp;
import com.jalvinor.bangfu.entity.resp.MyRewardResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.SIgnInfoResp;
import com.jalvinor.bangfu.entity.resp.ScratchListResp;
import com.jalvinor.bangfu.entity.resp.SplashResp;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.entity.resp.VisitDetailResp;
import com.jalvinor.bangfu.entity.resp.VisitInfoResp;
import com.jalvinor.bangfu.entity.resp.WithDrawRecordResp;
import com.jalvinor.bangfu.entity.resp.WithDrawResp;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * Annotation values must be compile-time constants, so every path here has to come from a static
 * final field of ApiAddress, and the non-final base fields there cannot be used. Query values are
 * sent as strings, and Retrofit leaves out a query parameter whose String argument is null.
 */
public interface AllApi {

    // 登录
    @POST(ApiAddress.userLogin)
    Observable<ResponseBody> userLogin(@Query("phone") String phone,
                               @Query("code") String code);

    // 微信登录
    @POST(ApiAddress.wxOathLogin)
    Observable<ResponseBody> userWxLogin(@Query("code") String code,
                                 @Query("smsCode") String smsCode,
                                 @Query("phone") String phone);


    // 账号密码登录
    @POST(ApiAddress.userPwdLogin)
    Observable<ResponseBody> userPwdLogin(@Query("username") String username,
                                  @Query("password") String password);
    @POST(ApiAddress.appVersion)
    Observable<BaseEntry<NewVersion>> getNewVersion();

    @POST(ApiAddress.userInfo)
    Observable<BaseEntry<UserInfoResp>> getUserInfo();

    @POST(ApiAddress.userIndexInfo)
    Observable<BaseEntry<UserIndexInfoResp>> getIndexInfo(@Query("phonetype") int phonetype);

    /**
     * Uses the raw BaseEntry type, like signUp and coinDuihuan below, so the payload stays untyped
     * and callers can read only the envelope. The int type is sent as decimal text, for example
     * type=1.
     */
    @POST(ApiAddress.sendPhoneCode)
    Observable<BaseEntry> getPhoneCode(@Query("phone") String phone,
                               @Query("type") int type);

    /**
     * The verification code and new password go out as query parameters, so both are part of the
     * request URL rather than a body.
     */
    @POST(ApiAddress.modifyPwd)
    Observable<BaseEntry> modifyPwd(@Query("code") String code,
                            @Query("password") String password);

    // 签到
    @POST(ApiAddress.signUp)
    Observable<BaseEntry> signUp();

    //签到信息
    @POST(ApiAddress.signInfo)
    Observable<BaseEntry<SIgnInfoResp>> signInfo();

    // 随机成语
    @POST(ApiAddress.randomCYu)
    Observable<BaseEntry> getRandomCyu();

    /**
     * The coin amount is supplied by the client. This interface sets no range on it, so any int,
     * including zero or a negative value, is sent as given.
     */
    @POST(ApiAddress.walkGetCoin)
    Observable<BaseEntry> walkGetCoin(@Query("goldCoin") int goldCoin);

    // 刮刮乐中奖奖励
    @POST(ApiAddress.guaGuaLe)
    Observable<BaseEntry> guaGuaLe(@Query("goldCoin") int goldCoin);

    // 最大刮刮乐奖励
    @POST(ApiAddress.getGuagualeMaxCoin)
    Observable<BaseEntry> getGuagualeMaxCoin();

    //首页banner图
    @POST(ApiAddress.banner)
    Observable<ResponseBody> getBanner();

    //获取开屏图
    @POST(ApiAddress.getSplash)
    Observable<BaseEntry<SplashResp>> getSplash();

    // 海星SDK回调
    @POST(ApiAddress.haixingReCall)
    Observable<BaseEntry<String>> haixingCallBack(@Query("type") int type,
                                          @Query("isSign") int isSign);

    /**
     * Returns a single CBSortResp inside the envelope, whereas indexRankBenZhouTopTen and
     * selectByWeekNum return lists of rank rows.
     */
    @POST(ApiAddress.chongbangxinxi)
    Observable<BaseEntry<CBSortResp>> chongbangxinxi();

    /**
     * Retrofit passes this full generic return type to its converter, which builds the List
     * elements from it. Changing it to a raw List would lose the element type.
     */
    @POST(ApiAddress.tixiantaocan)
    Observable<BaseEntry<List<WithDrawResp>>> tixiantaocan();

    //余额明细
    @POST(ApiAddress.balanceDetail)
    Observable<BaseEntry<BalanceDetailResp>> getBalanceDetail(@Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    //提现申请
    @POST(ApiAddress.shenqingtixian)
    Observable<BaseEntry> shenqingWithDraw(@Query("id") int id,
                                   @Query("payAccount") String payAccount,
                                   @Query("pageType") int pageType,
                                   @Query("accountName") String accountName);

    //提现记录
    @POST(ApiAddress.withdrawRecord)
    Observable<BaseEntry<List<WithDrawRecordResp>>> getWithdrawRecord(@Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    // 金币兑换
    @POST(ApiAddress.coinDuihuan)
    Observable<BaseEntry> coinDuihuan(@Query("coinNum") int coinNum);

    //绑定手机号
    @POST(ApiAddress.bindingPhone)
    Observable<BaseEntry> bindingPhone(@Query("code") String code,
                               @Query("phone") String phone);

    //绑定微信
    @POST(ApiAddress.bindingWechat)
    Observable<BaseEntry> bindingWechat(@Query("code") String code);

// 获取访客信息
    @POST(ApiAddress.getVisitInfo)
    Observable<BaseEntry<VisitInfoResp>> getVisitInfo();

    /**
     * Returns a list of VisitDetailResp, unlike getVisitInfo above, which returns a single
     * VisitInfoResp.
     */
    @POST(ApiAddress.getFriendVisitInfo)
    Observable<BaseEntry<List<VisitDetailResp>>> getFriendDetail();


// 赚钱排行榜
    @POST(ApiAddress.moneyRank)
    Observable<BaseEntry<List<MoneyRankResp>>> getMakeMoneyRank(@Query("type") int type);

// 获取转化率
    @POST(ApiAddress.getConvertRate)
    Observable<BaseEntry> getConvertRate();

    // 获取达人榜
    @POST(ApiAddress.getDarenbang)
    Observable<BaseEntry<List<VisitInfoResp.TalentVisitListBean>>> getDarenBang();

    //绑定访客码
    @POST(ApiAddress.bindingVisitCode)
    Observable<BaseEntry> bindingVisitCode(@Query("recomCode") String code);

    // 按周数查询排名
    @POST(ApiAddress.selectByWeekNum)
    Observable<BaseEntry<List<CbLastResp>>> selectByWeekNum(@Query("weekNum") int weekNum);

    // 本周排名前十
    @POST(ApiAddress.indexRankBenZhouTopTen)
    Observable<BaseEntry<List<CBRankResp>>> indexRankBenZhouTopTen();

    // 刮刮乐信息
    @POST(ApiAddress.getMemberGuaInfo)
    Observable<BaseEntry<ScratchListResp>> getMemberGuaInfo();

    // 金币收益列表
    @POST(ApiAddress.getCoinShouyiList)
    Observable<BaseEntry<CoinsExchangeResp>> getCoinsSyList(@Query("type") int type, @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    /**
     * 获取盈利列表
     */
    @Multipart
    @POST(ApiAddress.getVisitProfit)
    Observable<BaseEntry<List<MyRewardResp>>> getVisitProfit(@Part("type") String type);
}
