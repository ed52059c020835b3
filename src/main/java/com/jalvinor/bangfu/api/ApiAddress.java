/*
 * Holds the server addresses and request paths used by AllApi and by code that builds web page
 * links. The final path constants are relative, with no leading slash, so Retrofit resolves them
 * under its base URL's path; a leading slash would replace that path. The page fields start with a
 * slash, so appending one to h5Api, which has no trailing slash, gives exactly one separator.
 */
package com.jalvinor.bangfu.api;

public class ApiAddress {
    /**
     * This field is not final, so it can be reassigned at run time, but for the same reason it
     * cannot appear in a Retrofit annotation. Retrofit rejects a base URL that does not end in
     * "/", and this value does end in one.
     */
    public static String api = "https://api.appserver.example/prod-api/";
    public static String h5Api = "https://h5.appserver.example";
    /**
     * Query prefix placed after a page path and before the code value, for example h5Api + a page
     * + "?code=" + code.
     */
    public static String inviteCode = "?code=";
    public static String privacyPolicy = "/privacyPolicy.html";
    public static String userAgreement = "/userAgreement.html";
    public static String walkDetail = "/strategy.html";
    public static final String banner = "apps/api/banner";//首页banner图
    public static final String getSplash = "apps/api/startupBanner";//获取开屏图
    public static final String signInfo = "member/api/signInfo";//签到信息
    public static final String modifyPwd = "member/api/updatePassword";//修改密码

    // 登录
    public static final String userLogin = "auth/oauth/member/sms/login";
    // 微信登录
    public static final String wxOathLogin = "auth/oauth/wechat/login";
    // 账号密码登录
    public static final String userPwdLogin = "auth/oauth/member/login";
    public static final String userInfo = "member/api/userInfo";
    public static final String appVersion = "apps/api/version";
    public static final String userIndexInfo = "apps/api/indexInfo";
    public static final String sendPhoneCode = "member/api/smsSend";
    public static final String signUp = "member/api/signUp";//签到接口
    public static final String randomCYu = "member/api/getChengyu";
    public static final String guaGuaLe = "member/api/guaGuaLe";
    public static final String walkGetCoin = "member/api/walkGetCoin";
    public static final String getGuagualeMaxCoin = "apps/api/getGuagualeMaxCoin";
    public static final String haixingReCall = "member/api/haixinghuidiao";
    /**
     * Holds the same path as haixingReCall. The two are separate constants, so changing one leaves
     * the other as it was.
     */
    public static final String hxSdkCallBack = "member/api/haixinghuidiao";
    public static final String chongbangxinxi = "member/api/chongbangxinxi";
    public static final String tixiantaocan = "member/api/tixiantaocan";
    public static final String balanceDetail = "member/api/yuemingxi";
    public static final String shenqingtixian = "member/api/shenqingtixian";
    public static final String withdrawRecord = "member/api/tixianjilu";
    public static final String coinDuihuan = "member/api/coinDuihuan";
    public static final String bindingPhone = "member/api/bangdingshouji";
    public static final String bindingWechat = "member/api/bindWechat";
    public static final String getVisitInfo = "member/api/getVisitedInfo";
    public static final String getFriendVisitInfo = "member/api/getVisitorInfo";
    public static final String moneyRank = "member/api/indexMoneyRank";
    public static final String getConvertRate = "apps/api/getConvertRate";
    public static final String getDarenbang = "member/api/getDarenbang";
    public static final String bindingVisitCode = "member/api/bingVisitCode";
    public static final String getMemberGuaInfo = "member/api/getMemberGuaInfo";
    public static final String getCoinShouyiList = "member/api/getCoinShouyiList";
    public static final String indexRankBenZhouTopTen = "apps/api/indexRankBenZhouTopTen";
    //获取盈利数据
    public static final String getVisitProfit = "system/profit/getprofits";
    public static final String selectByWeekNum = "member/api/selectByWeekNum";

}
