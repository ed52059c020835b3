/*
 * Plays a reward video ad full screen from ad info passed as a JSON intent extra, then shows an
 * end card popup. onCreate registers the activity in H5RewardVideoADDelegate's map and publishes
 * mH as sHandler. Surface creation starts a MediaPlayer, and its prepared callback starts a
 * once-per-second poll on mH. That poll drives the countdown text, the one-shot show and start
 * reports at 1 s, and the expose and reward broadcasts at 3 s. Completion opens the end card,
 * clicks lead to a web page or an APK download, and onDestroy sends the close broadcast and report
 * once, then clears the shared state.
 */
package com.qq.e.o.simpl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.qq.e.o.ads.v2.delegate.hx.H5RewardVideoADDelegate;
import com.qq.e.o.ads.v2.widget.CustomPopWindow;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.model.ZTRewardVideo;
import com.qq.e.o.data.model.ZTRewardVideoAdInfo;
import com.qq.e.o.ad.model.ClickInfo;
import com.qq.e.o.ad.model.AppDownloadInfo;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Must be launched with the ZT_AD_INFO extra; without it, or with an empty video URL, showVideo
 * broadcasts action_ad_error 200003 and playback never starts.
 */
public class VideoActivity extends Activity {
    /**
     * Intent extra key whose value is the ad info as JSON, parsed in initData into
     * mZTRewardVideoAdInfo.
     */
    public static final String ZT_AD_INFO = "video_ad_info";
    /**
     * Message code carrying the remaining whole seconds in arg1, handled by setStatePlaying.
     */
    public static final int PLAYING_PROGRESS = 1025;
    /**
     * Message code for the self-rescheduling one-second progress poll.
     */
    public static final int PLAYING_PROGRESS_MSG = 1026;

    public TextView mSkipView;
    public SurfaceView mSurfaceView;
    public SurfaceHolder mSurfaceHolder;

    //提示框
    public CustomPopWindow customPopWindow;

    public ZTRewardVideoAdInfo mZTRewardVideoAdInfo;

    public MediaPlayer mMediaPlayer;
    /**
     * Last size reported by the player; both stay 0 until onVideoSizeChanged fires, and
     * reSizeSurfaceView ignores zero sizes.
     */
    public int mVideoWidth, mVideoHeight;
    //应用信息layout
    public RelativeLayout mAppLayout;
    public ImageView mIcon;
    public TextView mTitle, mDesc;

    //视频加载中
    public ProgressBar mProgressBar;
    public CheckBox mMuteBtn;//声音开关

    //跳过倒计时文字
    public String mSkipText = "%ss";
    /**
     * One-shot guards: compareAndSet flips each to false the first time, so the show and start
     * reports and the expose and reward broadcasts go out once per activity, even though the poll
     * keeps running and showVideo can restart the player.
     */
    public AtomicBoolean mStart = new AtomicBoolean(true);
    public AtomicBoolean mExpose = new AtomicBoolean(true);

    public AQuery mAQuery;

    /**
     * Static alias of mH, set in onCreate and cleared in onDestroy, so code outside the activity
     * can post to it while the activity lives.
     */
    public static Handler sHandler;

    public Handler mH = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case PLAYING_PROGRESS://处理 skip_view 跳过广告文字显示
                    setStatePlaying(msg.arg1);
                    break;
                case PLAYING_PROGRESS_MSG://轮询播放进度
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        // Position is in milliseconds and both thresholds are checked on every
                        // poll, so a first poll that lands past 3000 fires both groups in the same
                        // tick.
                        int playProgress = mMediaPlayer.getCurrentPosition();
                        if (playProgress >= 1000) {//超过1s会执行 show上报 然后把状态置为false下次就不会继续执行了!
                            if (mStart.compareAndSet(true, false)) {
                                showReport();
                                startReport();
                            }
                        }
                        if (playProgress >= 3000) {//超过3s会执行 action_ad_expose 曝光 然后把状态置为false并发送 action_reward 下次就不会继续执行了!
                            if (mExpose.compareAndSet(true, false)) {
                                sendAction("action_ad_expose");
                                sendAction("action_reward");
                            }
                        }
                        // Example: duration 15000 and position 4200 give 10800 / 1000 = 10, shown
                        // as "10s"; with under one second left, integer division gives 0 and
                        // setStatePlaying hides the text.
                        Message progressMsg = Message.obtain();
                        progressMsg.what = PLAYING_PROGRESS;
                        progressMsg.arg1 = (mMediaPlayer.getDuration() - playProgress) / 1000;
                        mH.sendMessage(progressMsg);
                    }
                    //延时 1s 发送这个信息!
                    mH.sendEmptyMessageDelayed(PLAYING_PROGRESS_MSG, 1000);
                    break;
            }
            return false;
        }
    });

    /**
     * Guards the close broadcast and the close report in onDestroy so they are sent once.
     */
    public AtomicBoolean mClose = new AtomicBoolean(true);

    private void initViews() {
        // Every later state method uses these fields without null checks, so each name resolved
        // through Utils.getIdByName must exist in the hx_video_activity layout.
        mSkipView = findViewById(Utils.getIdByName(VideoActivity.this, "skip_view"));
        mSurfaceView = findViewById(Utils.getIdByName(VideoActivity.this, "video_surface_view"));
        mAppLayout = findViewById(Utils.getIdByName(VideoActivity.this, "app_info"));
        mIcon = findViewById(Utils.getIdByName(VideoActivity.this, "app_info_icon"));
        mTitle = findViewById(Utils.getIdByName(VideoActivity.this, "app_info_title"));
        mDesc = findViewById(Utils.getIdByName(VideoActivity.this, "app_info_desc"));

        mProgressBar = findViewById(Utils.getIdByName(VideoActivity.this, "video_progress"));
        mMuteBtn = findViewById(Utils.getIdByName(VideoActivity.this, "video_mute"));

        // Checked means sound on: checked calls setPlayerMute(false), unchecked silences the
        // player, and before a player exists the call does nothing.
        mMuteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMuteBtn.isChecked()) {//isChecked是否选中(checkbox)
                    setPlayerMute(false);//true 静音 false 开启声音
                } else {
                    setPlayerMute(true);
                }
            }
        });

        //添加 mSurfaceHolder
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Playback waits for the surface: each time it is created, showVideo builds a
                // fresh player from the start, while mStart and mExpose keep the one-shot reports
                // from repeating.
                mSurfaceHolder = holder;
                showVideo();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        // The init state is brief, because initData calls setStateVideoLoaded right after, which
        // hides the progress bar and shows the app info and mute button before the video is
        // prepared.
        setStateInit();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            String info = intent.getStringExtra(ZT_AD_INFO);
            // If there is no intent, mZTRewardVideoAdInfo stays null, and the null checks in
            // showVideo, the state methods and the reports handle it.
            mZTRewardVideoAdInfo = JsonUtil.parseObject(info, ZTRewardVideoAdInfo.class);
        }

        mAQuery = new AQuery(this);
        setStateVideoLoaded();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered under a fixed key, which onDestroy removes again.
        H5RewardVideoADDelegate.mActivityMap.put("VideoActivity", this);
        sHandler = mH;

        setContentView(Utils.getLayoutByName(VideoActivity.this, "hx_video_activity"));
        initViews();
        initData();//广告的数据~
    }

    /**
     * 在代码 Super 之前先移除 handler,然后释放MediaPlayer 然后关闭PopWindow 然后移除map 释放静态Handler变量(Activity赋值的)
     */
    @Override
    public void onDestroy() {
        if (mH != null) {
            // Pending polls and countdown messages are dropped before mH is nulled, so no queued
            // message runs against the player released below.
            mH.removeCallbacksAndMessages(null);
            mH = null;
        }
        if (mClose.compareAndSet(true, false)) {
            sendAction("action_ad_close");
            closeReport();
        }
        releasePlayer();
        if (customPopWindow != null) {//不需要时调用dismiss()消除窗口,设置为null便于GC回收
            customPopWindow.dismiss();//弹框释放
            customPopWindow = null;
        }
        H5RewardVideoADDelegate.mActivityMap.remove("VideoActivity");
        sHandler = null;//释放静态 Handler
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {//屏幕方向改变后重新计算视频尺寸
        super.onConfigurationChanged(newConfig);
        // Uses the stored video size; before onVideoSizeChanged both values are 0 and
        // reSizeSurfaceView returns without change.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                reSizeSurfaceView(mSurfaceView, DisplayUtil.getScreenWidth(VideoActivity.this),
                        DisplayUtil.getScreenHeight(VideoActivity.this),
                        mVideoWidth, mVideoHeight);
            }

        });
    }

    //按视频宽高比缩放到容器内并居中
    private void reSizeSurfaceView(SurfaceView videoView, float videoContainerWidth, float videoContainerHeight, float videoWidth, float videoHeight) {
        // Any non-positive size aborts, which also covers the 0 size held before the player
        // reports one.
        if (videoContainerWidth <= 0 || videoContainerHeight <= 0 || videoWidth <= 0 || videoHeight <= 0)
            return;

        float resultW, resultH;
        // Example for the fitting branch: container 1080x1920 and video 640x360 give ratioW 1.6875
        // and ratioH about 5.33, so the width fills: 1080 by 607.5, cast to 607.
        if (videoContainerWidth >= videoWidth) {
            if (videoContainerHeight >= videoHeight) {
                float ratioW = videoContainerWidth / videoWidth;
                float ratioH = videoContainerHeight / videoHeight;
                if (ratioW < ratioH) {
                    resultW = videoContainerWidth;
                    resultH = ratioW * videoHeight;
                } else {
                    resultW = ratioH * videoWidth;
                    resultH = videoContainerHeight;
                }
            } else {//屏幕高度小于 视频的高度 但是宽度高于 视频的宽度
                // Example: container 1920x1080 and video 1280x1440 scale by 1080/1440 = 0.75 to
                // 960x1080.
                resultW = (videoContainerHeight / videoHeight) * videoWidth;
                resultH = videoContainerHeight;
            }
        } else {
            if (videoContainerHeight >= videoHeight) {//屏幕宽度小于视频宽度 但是高度可以容纳视频高度
                // Example: container 720x1280 and video 1920x1080 scale by 720/1920 = 0.375 to
                // 720x405.
                resultW = videoContainerWidth;
                resultH = (videoContainerWidth / videoWidth) * videoHeight;
            } else {//宽和高都容纳不下视频
                // The larger shrink ratio wins: container 1920x1080 and video 3840x2160 give
                // ratioW = ratioH = 2, so both sides are divided by 2 to 1920x1080.
                float ratioW = videoWidth / videoContainerWidth;
                float ratioH = videoHeight / videoContainerHeight;
                if (ratioW <= ratioH) {
                    resultW = videoWidth / ratioH;
                    resultH = videoContainerHeight;
                } else {
                    resultW = videoContainerWidth;
                    resultH = videoHeight / ratioW;
                }
            }
        }
        // The int casts truncate fractions, and because these are RelativeLayout params the
        // surface's parent must be a RelativeLayout for CENTER_IN_PARENT to apply.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) resultW, (int) resultH);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(params);
    }

    /**
     * 播放广告视频
     */
    private void showVideo() {
        // Reached from surfaceCreated, where the holder was just set; the error code is broadcast
        // to the app's own package.
        if (mSurfaceHolder == null) {
            sendAction("action_ad_error", 200010, "video player not prepared.");
            return;
        }
        if (mZTRewardVideoAdInfo == null || mZTRewardVideoAdInfo.getVideo() == null ||
                TextUtils.isEmpty(mZTRewardVideoAdInfo.getVideo().getVideo_url())) {
            sendAction("action_ad_error", 200003, "get ad info error.");
            return;
        }
        // Releasing first keeps a single player when the surface is recreated.
        releasePlayer();//如果有mediaPlayer 则释放资源
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mZTRewardVideoAdInfo.getVideo().getVideo_url());//设置网络资源
            mMediaPlayer.setDisplay(mSurfaceHolder);//设置 表面持有者 mSurfaceHolder 是从SurfaceHolder.Callback 过来的
            mMediaPlayer.setScreenOnWhilePlaying(true);//播放时保持屏幕常亮
            mMediaPlayer.prepareAsync();//异步准备模式
            // Muting runs after prepareAsync, so the start is silent to match the unchecked mute
            // box. If setDataSource throws, the player is released, an error is broadcast and the
            // screen closes.
            setPlayerMute(true);//默认静音
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
            sendAction("action_ad_error", 200010, "video player not prepared.");
            finish();
            return;
        }
        // Listeners are attached after prepareAsync; the player's callbacks arrive later through
        // the main thread's message queue, so they are in place in time.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback and the poll begin together; the first poll sends the first countdown
                // value.
                mp.start();//开始播放
                if (mH != null) {//开始轮询播放进度
                    mH.sendEmptyMessage(PLAYING_PROGRESS_MSG);
                }
            }
        });

        mMediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
                // Stored for onConfigurationChanged, which has no other source for the video size.
                mVideoWidth = width;
                mVideoHeight = height;
                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        reSizeSurfaceView(mSurfaceView, DisplayUtil.getScreenWidth(VideoActivity.this),
                                DisplayUtil.getScreenHeight(VideoActivity.this),
                                width, height);
                    }
                });
            }
        });

        // Also runs after a playback error, because onError returns false; the end card, the
        // complete broadcast and the end report then follow as for a normal finish.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {//视频播放完成
                ILog.e("onCompletion");
                showLastView();//弹出提示框 下载
                sendAction("action_ad_complete");
                endReport();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
                // Returning false marks the error as unhandled, so MediaPlayer then calls the
                // OnCompletionListener.
                return false;
            }
        });
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // Reset comes before release, and nulling the field makes later releasePlayer and
            // setPlayerMute calls no-ops, which onDestroy and showVideo rely on.
            mMediaPlayer.reset();
            mMediaPlayer.release();//释放资源
            mMediaPlayer = null;
        }
    }

    private void setPlayerMute(boolean mute) {
        if (mMediaPlayer != null) {
            if (mute) {
                // Both channels go to 0 or to full 1.0 volume; there is no level in between.
                mMediaPlayer.setVolume(0, 0);//setVolume方法可以在播放的时候调用，调整播放的声音
            } else {
                mMediaPlayer.setVolume(1, 1);
            }
        }
    }

    private void setStateInit() {
        mAppLayout.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mSkipView.setText("");
        mSkipView.setVisibility(View.GONE);
        mMuteBtn.setVisibility(View.GONE);
    }

    private void setStatePlaying(final int sec) {
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // sec counts whole seconds left, so 0 hides the skip text.
                if (sec <= 0) {
                    mSkipView.setVisibility(View.GONE);
                } else {
                    // mSkipText "%ss" turns 10 into "10s".
                    String skipText = String.format(mSkipText, sec);
                    mSkipView.setVisibility(View.VISIBLE);
                    mSkipView.setText(skipText);
                }
            }
        });
    }

    private void setStateVideoLoaded() {
        mAppLayout.setVisibility(View.VISIBLE);
        mMuteBtn.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        // Without ad info the layout stays visible with its layout defaults and gets no click
        // listener.
        if (mZTRewardVideoAdInfo != null && mZTRewardVideoAdInfo.getVideo() != null) {
            String icon = mZTRewardVideoAdInfo.getVideo().getVideo_icon();
            String title = mZTRewardVideoAdInfo.getVideo().getVideo_title();
            String desc = mZTRewardVideoAdInfo.getVideo().getVideo_desc();
            if (!TextUtils.isEmpty(icon)) {
                mAQuery.id(mIcon).image(icon);
            }
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                mDesc.setText(desc);
            }
            // Clicking the app info acts the same as the end card's download button: click
            // broadcast and navigation, then the click report.
            mAppLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleClickOrOverEvent();
                    clickReport();
                }
            });
        }
    }

    /**
     * 播放完成后弹出结束页提示框
     */
    private void showLastView() {
        // The popup is built once at full screen size and reused, while its views are looked up
        // and rebound every time it is shown.
        if (customPopWindow == null) {
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(Utils.getLayoutByName(this, "hx_pop_window_layout"))
                    .size(DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this))
                    .create();
        }
        customPopWindow.showAsDropDown(mAppLayout);
        View contentView = customPopWindow.getPopupWindow().getContentView();
        ImageView closeBtn = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_close"));
        ImageView bgIv = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_end_iv"));
        ImageView iconIv = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_app_info_icon"));
        TextView titleTv = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_app_info_title"));
        TextView descTv = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_app_info_desc"));
        RatingBar rating = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_rating_bar"));
        Button downloadBtn = contentView.findViewById(Utils.getIdByName(VideoActivity.this, "pop_dl_btn"));

        if (mZTRewardVideoAdInfo != null && mZTRewardVideoAdInfo.getVideo() != null) {
            String endImg = mZTRewardVideoAdInfo.getVideo().getEnd_img();
            String icon = mZTRewardVideoAdInfo.getVideo().getVideo_icon();
            String title = mZTRewardVideoAdInfo.getVideo().getVideo_title();
            String desc = mZTRewardVideoAdInfo.getVideo().getVideo_desc();
            // Close is the exit path because back is ignored: dismissing and finishing lead to
            // onDestroy, which sends action_ad_close and the close report once. These listeners
            // are only set when ad info exists.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customPopWindow != null) {
                        customPopWindow.dismiss();
                    }
                    finish();
                }
            });
            if (!TextUtils.isEmpty(endImg)) {
                mAQuery.id(bgIv).image(endImg, true, true);
            }
            if (!TextUtils.isEmpty(icon)) {
                mAQuery.id(iconIv).image(icon);
            }
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            if (!TextUtils.isEmpty(desc)) {
                descTv.setText(desc);
            }

            Drawable drawable = rating.getProgressDrawable();
            //给评分条的第三层（已评分的星星）着色
            if (drawable instanceof LayerDrawable) {
                // getDrawable(2) requires the progress drawable to have at least three layers.
                drawable = ((LayerDrawable) drawable).getDrawable(2);
                drawable.setColorFilter(Color.parseColor("#ffc600"), PorterDuff.Mode.SRC_ATOP);
            }
            rating.setRating((float) mZTRewardVideoAdInfo.getVideo().getEnd_rating());

            downloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleClickOrOverEvent();
                    clickReport();
                }
            });
        }
    }

    private void handleClickOrOverEvent() {
        // The click broadcast goes out on every click, even when curl is empty or actype matches
        // neither branch.
        sendAction("action_ad_clicked");
        // Navigation needs a non-empty curl and the video object, even for the H5 case that only
        // uses curl.
        if (mZTRewardVideoAdInfo != null && mZTRewardVideoAdInfo.getVideo() != null &&
                !TextUtils.isEmpty(mZTRewardVideoAdInfo.getCurl())) {
            String curl = mZTRewardVideoAdInfo.getCurl();
            if (mZTRewardVideoAdInfo.getActype() == 1) {// 跳转普通H5
                ClickInfo clickInfo = new ClickInfo();
                clickInfo.setCurl(curl);
                try {
                    // Failures while serializing or opening the page are only logged, so the
                    // caller still runs clickReport.
                    Utils.openDestUrlWebView(this, JsonUtil.toJSON(clickInfo));
                } catch (Exception e) {
                    ILog.p(e);
                }
            } else if (mZTRewardVideoAdInfo.getActype() == 3) {// 下载应用
                ZTRewardVideo video = mZTRewardVideoAdInfo.getVideo();
                AppDownloadInfo appDownloadInfo = new AppDownloadInfo();
                appDownloadInfo.setAppName(video.getVideo_title());
                // The package name is empty, and downloadApk gets 0, "" and 0L for its remaining
                // parameters; the lists from getStdt, getDwnt, getInst and getSist travel inside
                // the JSON extra.
                appDownloadInfo.setAppPkg("");
                appDownloadInfo.setCurl(curl);
                appDownloadInfo.setStdtList(mZTRewardVideoAdInfo.getStdt());
                appDownloadInfo.setDwntList(mZTRewardVideoAdInfo.getDwnt());
                appDownloadInfo.setInstList(mZTRewardVideoAdInfo.getInst());
                appDownloadInfo.setSistList(mZTRewardVideoAdInfo.getSist());
                String extra = JsonUtil.toJSON(appDownloadInfo);//额外

                // H5Manager is initialized with the application context before its download
                // manager is fetched.
                H5Manager.get().init(getApplicationContext());
                H5Manager.get().getAppDownloadManager().downloadApk(appDownloadInfo.getCurl(),
                        appDownloadInfo.getAppName(), appDownloadInfo.getAppPkg(), 0,
                        "", 0L, extra);
            }
        }
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    ///////////////////////////////////////////////////////////////////////////
// 流程上报接口
///////////////////////////////////////////////////////////////////////////

    //点击跳过 vkt
    private void skipReport() {
        // Each report method hands one tracking list from the ad info to HttpUtils.reportList and
        // does nothing when the ad info is null.
        if (mZTRewardVideoAdInfo != null) {
            HttpUtils.reportList(mZTRewardVideoAdInfo.getVkt());
        }
    }

    //视频开始播放 vst
    private void startReport() {
        // Sent together with showReport on the first poll at or past 1000 ms of playback.
        ILog.i("------- start report upload");
        if (mZTRewardVideoAdInfo != null) {
            HttpUtils.reportList(mZTRewardVideoAdInfo.getVst());
        }
    }

    //视频播放完成 vet
    private void endReport() {
        // Sent from the completion listener, so it also follows a playback error.
        ILog.i("------- end report upload");
        if (mZTRewardVideoAdInfo != null) {
            HttpUtils.reportList(mZTRewardVideoAdInfo.getVet());
        }
    }

    //视频关闭 vct
    private void closeReport() {
        // Sent once from onDestroy, behind mClose.
        ILog.i("------- close report upload");
        if (mZTRewardVideoAdInfo != null) {
            HttpUtils.reportList(mZTRewardVideoAdInfo.getVct());
        }
    }

    //广告展示上报 dspt
    private void showReport() {
        ILog.i("------- show report upload");
        if (mZTRewardVideoAdInfo != null) {
            HttpUtils.reportList(mZTRewardVideoAdInfo.getDspt());
        }
    }

    //点击上报接口 clit
    private void clickReport() {
        // Called after every app-info or download-button click, so repeated clicks are each
        // reported.
        ILog.i("------- click report upload");
        if (mZTRewardVideoAdInfo != null) {
            HttpUtils.reportList(mZTRewardVideoAdInfo.getClit());
        }
    }
////////////////////////////////////

    /**
     * 发送广播..
     */
    public void sendAction(String action) {
        // Passing 0 and null makes the full overload skip the error extras.
        sendAction(action, 0, null);
    }

    /**
     * 发送广播..
     */
    public void sendAction(String action, int errCode, String errMsg) {
        Intent intent = new Intent();
        intent.setAction(action);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(getPackageName());
        // Extras are attached only when both a non-zero code and a non-empty message are given.
        if (errCode != 0 && !TextUtils.isEmpty(errMsg)) {
            intent.putExtra("error_code", errCode);
            intent.putExtra("error_msg", errMsg);
        }
        sendBroadcast(intent);//发送广播
    }
}
