/*
 * Runs the walk-to-earn screen. It counts steps through a bound step service and shows steps,
 * distance, calories and a progress ring. Steps above the conversion rate become up to four
 * claimable coin bubbles. The rate arrives first through setConvertRate, and only then is the step
 * service bound, so every step callback sees a set rate. Claiming a bubble sends its coins to the
 * presenter and opens a notice dialog that can play a fullscreen video. The service binding and
 * native ad are released when the view is destroyed.
 */
package com.jalvinor.bangfu.fragment.home;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.activity.WebViewActivity;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentWalkBinding;
import com.jalvinor.bangfu.dialog.NoticeDialog;
import com.jalvinor.bangfu.entity.resp.VisitInfoResp;
import com.jalvinor.bangfu.module.WalkModel;
import com.jalvinor.bangfu.presenter.WalkPresenter;
import com.jalvinor.bangfu.step.service.StepService;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.DateUtil;
import com.jalvinor.bangfu.utils.HxSDKUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.utils.RunUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.text.NumberFormat;
import java.util.Date;
import java.util.List;

public class WalkFragment extends AppBaseFragment<FragmentWalkBinding> implements WalkModel.View {

    public WalkModel.Presenter presenter;

    /**
     * Steps per coin, parsed in setConvertRate; it stays 0 until then.
     */
    public int convertRate;

    public NativeAD nativeAD;

    public NoticeDialog dialog;

    public FullscreenVideoAD videoAD;

    public MainActivity mainActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_walk;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initParam() {
        // The presenter object is not kept here; the field is assigned only in setPresenter.
        new WalkPresenter(mContext, this);

        // The host must be a MainActivity; loading dialogs, ads, the service binding and
        // navigation all go through this reference.
        if (mainActivity == null)
            mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void lazyLoadData() {
        // initData runs before the requests, so bubbles start hidden and the daily coin count is
        // checked before any step count can arrive.
        initData();

        presenter.getConvertRate();

        presenter.getVisitInfo();

        noticeHxVideo();
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_get_coins:
                // The button claims the first visible bubble in the order one, two, third, four,
                // and shows a toast when none is visible.
                if (binding.tvStepOne.getVisibility() == View.VISIBLE) {
                    claimBubble(1);
                } else if (binding.tvStepTwo.getVisibility() == View.VISIBLE) {
                    claimBubble(2);
                } else if (binding.tvStepThird.getVisibility() == View.VISIBLE) {
                    claimBubble(3);
                } else if (binding.tvStepFour.getVisibility() == View.VISIBLE) {
                    claimBubble(4);
                } else {
                    ToastUtil.showMsg(mContext, "没有可领取的金币");
                }
                break;
            case R.id.tv_raiders:
                WebViewActivity.getInstanceActivity(mContext, ApiAddress.h5Api + ApiAddress.walkDetail, "走路赚钱攻略");
                break;
            case R.id.tv_invite:
                mainActivity.selectVisitFragment();
                break;
            case R.id.tv_step_one:
                claimBubble(1);
                break;
            case R.id.tv_step_two:
                claimBubble(2);
                break;
            case R.id.tv_step_third:
                claimBubble(3);
                break;
            case R.id.tv_step_four:
                claimBubble(4);
                break;
        }
    }

    @Override
    public void showDialog() {
        mainActivity.showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        mainActivity.dismissLoadingDialog();
    }

    @Override
    public void setPresenter(WalkModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setConvertRate(String rate) {
        if (!TextUtils.isEmpty(rate)) {
            // A non-numeric rate throws here; an empty one leaves the rate at 0 and the step
            // service unbound.
            convertRate = Integer.parseInt(rate);
            binding.tvConvertStep.setText(String.format(mContext.getResources().getString(R.string.over_one), rate));
            // Activity recognition is a runtime permission from Android 10 (Q) on, so older
            // versions bind the service directly; a refusal sends the user to this app's settings
            // page instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RxPermissions supportRequest = new RxPermissions(mainActivity);
                supportRequest.request("android.permission.ACTIVITY_RECOGNITION").subscribe(granted -> {
                    if (!granted) {
                        ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.not_permission));
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + mainActivity.getPackageName()));
                        startActivity(intent);
                    } else {
                        setupService();
                    }
                });
            } else {
                setupService();
            }
        }
    }

    // 计步服务连接，连接后注册步数回调
    public ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder binder) {
            ((StepService.StepBinder) binder).getService().registerCallback(count -> {
                if (isBind) setStepCount(count);
            });
        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * True only after a successful bind and until onDestroyView; the step callback checks it.
     */
    public boolean isBind = false;

    // 绑定并开启计步服务
    final void setupService() {
        Intent intent = new Intent(mainActivity, StepService.class);
        // The result of bindService decides whether onDestroyView unbinds later; startService
        // keeps the service running on its own, apart from the binding.
        isBind = mainActivity.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        mainActivity.startService(intent);
    }

    // 显示步数
    public void setStepCount(int count) {
        binding.tvStep.setText(count + "");
        double gl = RunUtil.getDistanceByStep(count);
        binding.tvGli.setText(NumberUtil.formatNumber(gl));
        double kll = RunUtil.getCalorieByDistance(gl);
        binding.tvKlli.setText(NumberUtil.formatNumber(kll));
        NumberFormat numberFormat = NumberFormat.getInstance();
        // Integer math maps 6000 steps to 60: 3000 steps gives 3000*60/6000 = 30, which is
        // formatted and parsed back for the progress ring.
        String s = numberFormat.format(count * 60 / 6000);
        binding.mainViewMai.setProgressValue(Integer.parseInt(s));
        // Below the conversion rate, neither bubbles nor the tvMin value are updated.
        if (count >= convertRate) {
            // Steps are capped at 6000 and then sorted into levels: under 500 is 1, 500 to 1499 is
            // 2, 1500 to 3499 is 3, and 3500 to 6000 is 4.
            int newStep = count >= 6000 ? 6000 : count;
            int out = 0;
            if (newStep < 500) {
                out = 1;
            } else if (499 < newStep && newStep < 1500) {
                out = 2;
            } else if (1499 < newStep && newStep < 3500) {
                out = 3;
            } else if (3499 < newStep && newStep < 6001) {
                out = 4;
            }
            // Capped steps divided by the rate, minus the stored EX_COINS; for example, 2000 steps
            // at a rate of 100 with 5 stored gives level 3 and 20 - 5 = 15.
            checkStepRate(out, newStep / convertRate - SPUtil.getInt(mContext, "EX_COINS", 0));
            // Capped steps divided by 125, so 2000 steps shows 16.
            int min = newStep / 125;
            binding.tvMin.setText(min + "");
        }
    }

    private void initData() {
        binding.tvStep.setText("0");
        binding.mainViewMai.setProgressValue(0);
        binding.tvStepOne.setVisibility(View.INVISIBLE);
        binding.tvStepTwo.setVisibility(View.INVISIBLE);
        binding.tvStepThird.setVisibility(View.INVISIBLE);
        binding.tvStepFour.setVisibility(View.INVISIBLE);
        // The native ad shows itself once preloaded; when closed, it reports the close to the
        // presenter and preloads again for the next showing.
        nativeAD = HxSDKUtil.getHxNativeAD(mainActivity, binding.nativeContainer, 0, 0, 9, new HxSDKUtil.HxNativeListener() {
            @Override
            public void onPreload() {
                nativeAD.showAD();
            }

            @Override
            public void onADClosed() {
                presenter.haixingCallBack(2, 1);
                nativeAD.preloadAD();
            }
        });
        nativeAD.preloadAD();
        // 如果日期更新了，把原计步器置0
        if (!SPUtil.getString(mContext, "DATE_COINS", DateUtil.getDateToStr(new Date())).equals(DateUtil.getDateToStr(new Date()))) {
            SPUtil.setInt(mContext, "EX_COINS", 0);
        }
    }

    private void checkStepRate(int level, int stepNow) {
        // The list from AppUtil.dealNumber holds one value per bubble position; zero values leave
        // their bubble unchanged rather than hiding it.
        List<Integer> list = AppUtil.dealNumber(stepNow, level);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != 0) {
                    // Positions map to bubbles out of name order: 0 is one, 1 is third, 2 is two
                    // and 3 is four.
                    if (i == 0) {
                        binding.tvStepOne.setVisibility(View.VISIBLE);
                        binding.tvStepOne.setText(list.get(i) + "");
                        TranslateAnimation animation = AppUtil.getStepAnim();
                        binding.tvStepOne.startAnimation(animation);
                    } else if (i == 1) {
                        binding.tvStepThird.setVisibility(View.VISIBLE);
                        binding.tvStepThird.setText(list.get(i) + "");
                        TranslateAnimation animation = AppUtil.getStepAnim();
                        binding.tvStepThird.startAnimation(animation);
                    } else if (i == 2) {
                        binding.tvStepTwo.setVisibility(View.VISIBLE);
                        binding.tvStepTwo.setText(list.get(i) + "");
                        TranslateAnimation animation = AppUtil.getStepAnim();
                        binding.tvStepTwo.startAnimation(animation);
                    } else if (i == 3) {
                        binding.tvStepFour.setVisibility(View.VISIBLE);
                        binding.tvStepFour.setText(list.get(i) + "");
                        TranslateAnimation animation = AppUtil.getStepAnim();
                        binding.tvStepFour.startAnimation(animation);
                    }
                }
            }
        }
    }

    private void claimBubble(int bubble) {
        // The bubble's text is its coin amount; the bubble is hidden before the check, so an empty
        // or 0 bubble disappears without a claim.
        String number = "";
        if (1 == bubble) {
            number = binding.tvStepOne.getText().toString();
            binding.tvStepOne.clearAnimation();
            binding.tvStepOne.setVisibility(View.INVISIBLE);
        } else if (2 == bubble) {
            binding.tvStepTwo.clearAnimation();
            binding.tvStepTwo.setVisibility(View.INVISIBLE);
            number = binding.tvStepTwo.getText().toString();
        } else if (3 == bubble) {
            binding.tvStepThird.clearAnimation();
            binding.tvStepThird.setVisibility(View.INVISIBLE);
            number = binding.tvStepThird.getText().toString();
        } else if (4 == bubble) {
            binding.tvStepFour.clearAnimation();
            binding.tvStepFour.setVisibility(View.INVISIBLE);
            number = binding.tvStepFour.getText().toString();
        }
        if (TextUtils.isEmpty(number) || "0".equals(number)) {
            ToastUtil.showMsg(mContext, "金币已领取完了");
            return;
        }
        showNoticeDialog(number);
        // Bubble text is set only from integers in checkStepRate, so it parses back as the coin
        // count.
        presenter.walkGetCoin(Integer.parseInt(number));
    }

    private void noticeHxVideo() {
        videoAD = HxSDKUtil.getHxFullscreenVideo(mainActivity, new HxSDKUtil.HxVideoListener() {
            @Override
            public void onPreload() {
                // Dismisses the loading dialog that the notice dialog's showVideo opened.
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
                ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.app_load_failed));
            }

            @Override
            public void onADClosed() {
                // Reports the close to the presenter and preloads the next video, so a later
                // showVideo can play it at once.
                presenter.haixingCallBack(3, 1);
                videoAD.preloadAD();
            }
        });
        videoAD.preloadAD();
    }

    @Override
    public void setVisitInfo(VisitInfoResp resp) {
        if (resp != null) {
            // The reward value from the response fills the invite text's format string.
            binding.tvInvite.setText(String.format(mContext.getResources().getString(R.string.walk_invite_text), resp.getJianglijinbi()));
        }
    }

    @Override
    public void callBackSuc(int doubtType, String money) {
        // Only type 3 with a non-empty amount reopens the notice dialog; 3 is the value this class
        // passes when the fullscreen video closes.
        if (3 == doubtType && !TextUtils.isEmpty(money)) {
            WalkFragment.this.showNoticeDialog(money);
        }
    }

    private void showNoticeDialog(String number) {
        // One dialog is reused; its bonus and listener are replaced on each call, so the latest
        // amount is shown.
        if (dialog == null)
            dialog = new NoticeDialog(mContext, mainActivity);
        dialog.setBonusValue(number);
        dialog.setListener(new NoticeDialog.DialogDisListener() {
            @Override
            public void dialogDismiss() {
                // Closing the dialog starts the ring's random rotation, which onDestroyView stops.
                binding.mainViewMai.startRandomRotate();
            }

            @Override
            public void showVideo() {
                showLoadingDialog(mContext.getResources().getString(R.string.app_loading));
                // A preloaded video plays at once; otherwise it is loaded, and the loading dialog
                // stays up until onPreload or onFailed dismisses it.
                if (videoAD.isPreloaded()) {
                    videoAD.showAD(mainActivity);
                } else {
                    videoAD.loadAD();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds only if the bind succeeded, and clears isBind so the service callback stops
        // updating this view.
        if (isBind) {
            mainActivity.unbindService(conn);
            isBind = false;
        }
        binding.mainViewMai.closeRandomRotate();
        // The native ad is released with the view; onDestroy releases it again when the fragment
        // itself goes.
        if (nativeAD != null) {
            nativeAD.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAD != null) {
            nativeAD.destroy();
        }
    }
}
