/*
 * Loads a reward video ad from an HTTP ad service, caches its video file on the device and plays
 * it in VideoActivity, passing playback events to a RewardVideoADListener. The constructor checks
 * the ad info, reports the request and sends it. The callback huc keeps the first ad, signals a
 * load, then downloads or reuses the cached file and points the ad's video URL at it. showAD marks
 * this delegate as showing and starts VideoActivity with the ad as JSON. Playback events arrive as
 * broadcasts on the application context until destroy unregisters the receiver.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.data.model.ZTRewardVideoAdInfo;
import com.qq.e.o.d.a.AdSlotRequest;
import com.qq.e.o.d.a.RewardVideoResponse;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.device.DeviceInfo;
import com.qq.e.o.simpl.VideoActivity;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : hx sdk 激励视频代理
 */
public class H5RewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD {

    /**
     * Broadcast actions the receiver listens for; ERROR_CODE and ERROR_MSG name the extras read
     * from the error broadcast.
     */
    public static final String ACTION_AD_EXPOSE = "action_ad_expose";
    public static final String ACTION_REWARD = "action_reward";
    public static final String ACTION_AD_CLICKED = "action_ad_clicked";
    public static final String ACTION_VIDEO_COMPLETE = "action_ad_complete";
    public static final String ACTION_AD_CLOSED = "action_ad_close";
    public static final String ACTION_AD_ERROR = "action_ad_error";
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MSG = "error_msg";

    /**
     * Used only for the video download in downloadVideo.
     */
    public AQuery mAQuery;
    /**
     * The ad kept from the response; once the file is cached its video URL is replaced with the
     * local path, and this object is what VideoActivity receives.
     */
    public ZTRewardVideoAdInfo mZTRewardVideoAdInfo;
    /**
     * Static, so shared by every delegate; the error broadcast finishes the Activity stored under
     * the "VideoActivity" key.
     */
    public static HashMap<String, Activity> mActivityMap = new HashMap<>();
    // only the delegate whose video is on screen takes the player's broadcasts
    public boolean mShowing;

    /**
     * Field initialisers, huc and mADListenerReceiver among them, run before this body, so both
     * exist when the request is sent and the receiver is registered. The receiver is registered
     * even when the checks fail.
     */
    public H5RewardVideoADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId, Activity activity, RewardVideoADListener listener, int componentType) {
        super(activity, adInfo, adIndex, orderId, listener, componentType);
        mAQuery = new AQuery(activity);
        handleAdInfo(adInfo, adType);
        regADListenerReceiver(activity);
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    /**
     * mShowing is set before the activity starts so its broadcasts are not ignored. If the video
     * is not cached yet, the JSON still carries the remote URL.
     */
    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        mShowing = true;
        goToVideoActivity(activity);
        onADShow();
    }

    /**
     * Worked out from the uptime clock on each call, so the result is always 1,800,000 ms (30
     * minutes) after the moment of the call.
     */
    @Override
    public long getExpireTimestamp() {
        return SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    /**
     * The ad travels as a JSON string extra named "video_ad_info".
     */
    private void goToVideoActivity(Activity activity) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("video_ad_info", JsonUtil.toJSON(mZTRewardVideoAdInfo));
        activity.startActivity(intent);
    }

    /**
     * The receiver is unregistered once and then cleared, because unregistering a receiver that is
     * not registered throws IllegalArgumentException; a second destroy skips this step.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (mADListenerReceiver != null) {
            unRegADListenerReceiver(mActivity);
            mADListenerReceiver = null;
        }
    }

    /**
     * Only ads whose platform is H5 go on; the rest go to the request-error path.
     */
    private void handleAdInfo(AdInfo2 adInfo, int adType) {
        // 判断是hx 广告
        if (adInfo.getSdt() != HXADConfig.AD_PLATFORM.H5) {
            // 验证 adInfo 参数
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo HX reward video AdInfo : " + adInfo.toString());

        handleAdParams(adInfo, adType);
    }

    /**
     * Only the reward video type with non-empty app and slot ids passes; every rejection goes to
     * handleAdReqError with no request report. A valid request is reported through adReq before it
     * is sent.
     */
    public void handleAdParams(AdInfo2 adInfo, int adType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (adType == HXADConfig.AD_TYPE.REWARD_VIDEO) {
            // adType = 5 是激励视频

            String appId = adInfo.getAi();
            String posId = adInfo.getAdpi();
            // 此处验证AppInfo & SlotInfo参数
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
                handleAdReqError();
                return;
            }

            // 广告初始化与请求上报
            adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);


            sendRewardADReq(appId, posId);
        } else {
            //如果不是激励视频，直接认为失败
            handleAdReqError();
        }
    }

    /**
     * Sends device info tagged with the app id, plus the slot id; the reply arrives in huc.
     */
    private void sendRewardADReq(String appid, String aid) {

        AdSlotRequest req = new AdSlotRequest();
        DeviceInfo tInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
        tInfo.setAppid(appid);
        req.setTi(tInfo);
        req.setAid(aid);
        HttpUtils.sendAdZTReq(req, huc);
    }

    private void onADExpose() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADExpose();
        }
    }

    /**
     * Calls onADLoad and then onSuccess with the ad index. It runs before the video is cached, so
     * onVideoCached or a cache failure comes later.
     */
    private void onADLoaded() {

        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADLoad();

            mADListener.onSuccess(mAdIndex);
        }
    }

    public void onADShow() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // 广告展示上报
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);

        if (mADListener != null) {
            mADListener.onADShow();
        }
    }

    public void onADClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);

        if (mADListener != null) {
            mADListener.onADClicked();
        }
    }

    /**
     * The reward is reported only when a listener is set.
     */
    public void onReward() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 广告达到激励条件上报
        if (mADListener != null) {
            mADListener.onReward();

            adVideoReward(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
        }
    }

    public void onADClosed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    public void onVideoCached() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onVideoCached();
        }

        adVideoCached(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    public void onVideoComplete() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onVideoComplete();
        }

        adVideoComplete(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId);
    }

    /**
     * The body must parse with code 0 and hold at least one ad. Only the first is used, and it
     * needs a non-empty curl plus a video with a non-empty URL. Every other case, and any
     * transport failure, goes to handleAdReqError.
     */
    public HttpUtilsCallback huc = new HttpUtilsCallback() {
        @Override
        public void onFailed(int errorCode, Throwable cause) {

            ILog.e("resp error. code:" + errorCode);
            ILog.p(cause);

            handleAdReqError();
        }

        @Override
        public void onSuccess(int resCode, String entityData) {

            RewardVideoResponse respWrapper = JsonUtil.parseObject(entityData, RewardVideoResponse.class);
            if (respWrapper != null && respWrapper.getCode() == 0) {
                List<ZTRewardVideoAdInfo> ztRewardVideoAdInfoList = respWrapper.getAds();
                if (ztRewardVideoAdInfoList != null && !ztRewardVideoAdInfoList.isEmpty()) {

                    ZTRewardVideoAdInfo ztRewardVideoAdInfo = ztRewardVideoAdInfoList.get(0);
                    if (ztRewardVideoAdInfo == null) {
                        handleAdReqError();
                        return;
                    }

                    String curl = ztRewardVideoAdInfo.getCurl();
                    if (TextUtils.isEmpty(curl) || ztRewardVideoAdInfo.getVideo() == null || TextUtils.isEmpty(ztRewardVideoAdInfo.getVideo().getVideo_url())) {
                        handleAdReqError();
                        return;
                    }

                    mZTRewardVideoAdInfo = ztRewardVideoAdInfo;

                    // 广告加载成功上报
                    onADLoaded();

                    downloadVideo(ztRewardVideoAdInfo);

                } else {
                    handleAdReqError();
                }

            } else {
                handleAdReqError();
            }

        }
    };

    /**
     * The cache file is named from the URL through Utils.encode plus ".mp4" in the app's external
     * files directory. If that file already exists it is reused without a download and
     * onVideoCached fires at once. A missing external directory or a failed download ends in
     * cantCreateVideoCache.
     */
    private void downloadVideo(final ZTRewardVideoAdInfo adInfo) {
        String url = adInfo.getVideo().getVideo_url();

        mZTRewardVideoAdInfo = adInfo;

        File targetFile = mActivity.getApplicationContext().getExternalFilesDir(null);
        if (targetFile != null) {
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }
            //判断是否存在
            File localFile = new File(targetFile, Utils.encode(url) + ".mp4");
            if (localFile.exists()) {

                mZTRewardVideoAdInfo.getVideo().setVideo_url(localFile.getAbsolutePath());

                onVideoCached();
            } else {


                // A null file is treated as a failed download.
                mAQuery.download(url, localFile, new AjaxCallback<File>() {
                    @Override
                    public void callback(String url, File file, AjaxStatus ajaxStatus) {
                        if (file != null) {
                            mZTRewardVideoAdInfo.getVideo().setVideo_url(file.getAbsolutePath());
                            onVideoCached();
                        } else {
                            cantCreateVideoCache();
                        }
                    }
                });
            }

        } else {
            cantCreateVideoCache();
        }
    }

    /**
     * Reports error 200009 and fails with it. Because onADLoaded already sent onSuccess, a
     * listener sees success first and then this failure.
     */
    private void cantCreateVideoCache() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // 广告请求失败初始化与请求上报
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId,
                "200009");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200009, "can't create video cache."));
        }
    }

    /**
     * On API 33 and later the receiver is registered as not exported, so only broadcasts sent from
     * within this app reach it; older versions use the two-argument form.
     */
    private void regADListenerReceiver(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_AD_EXPOSE);
        filter.addAction(ACTION_REWARD);
        filter.addAction(ACTION_AD_CLICKED);
        filter.addAction(ACTION_VIDEO_COMPLETE);
        filter.addAction(ACTION_AD_CLOSED);
        filter.addAction(ACTION_AD_ERROR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.getApplicationContext().registerReceiver(mADListenerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.getApplicationContext().registerReceiver(mADListenerReceiver, filter);
        }
    }

    private void unRegADListenerReceiver(Activity activity) {
        activity.getApplicationContext().unregisterReceiver(mADListenerReceiver);
    }

    /**
     * Returns early while mShowing is false or the action is empty. Each action is first mapped to
     * a number and then dispatched; an unknown action keeps -1 and matches no case. Example:
     * ACTION_REWARD maps to 1 and calls onReward.
     */
    public BroadcastReceiver mADListenerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (!mShowing || TextUtils.isEmpty(action)) {
                return;
            }

            int intention = -1;
            switch (action) {
                case ACTION_AD_EXPOSE:
                    intention = 0;
                    break;
                case ACTION_REWARD:
                    intention = 1;
                    break;
                case ACTION_AD_CLICKED:
                    intention = 2;
                    break;
                case ACTION_VIDEO_COMPLETE:
                    intention = 3;
                    break;
                case ACTION_AD_CLOSED:
                    intention = 4;
                    break;
                case ACTION_AD_ERROR:
                    intention = 5;
                    break;
                default:
            }
            switch (intention) {
                case 0:
                    onADExpose();
                    break;

                case 1:
                    onReward();
                    break;

                case 2:
                    onADClicked();
                    break;

                case 3:
                    onVideoComplete();
                    break;

                case 4:

                    onADClosed();
                    break;

                case 5:

                    // The error code falls back to -1 when the extra is missing. Reporting needs a
                    // listener, but the video screen is finished either way if the static map
                    // holds it.
                    if (mADListener != null) {
                        // 广告错误信息捕捉赋值
                        int errorCode = intent.getIntExtra(ERROR_CODE, -1);
                        String msg = intent.getStringExtra(ERROR_MSG);
                        // 广告请求失败初始化与请求上报
                        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.REWARD_VIDEO, mOrderId, errorCode + "");
                        mADListener.onFailed(mAdIndex, new AdError(errorCode, msg));
                    }

                    if (mActivityMap.containsKey("VideoActivity")) {
                        mActivityMap.get("VideoActivity").finish();
                    }

                    break;
            }

        }
    };

}
