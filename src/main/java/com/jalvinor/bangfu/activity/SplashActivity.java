/*
 * Shows a splash ad inside the layout's frame container and then routes the user to the guide,
 * login or main screen. Routing starts when the ad finishes, is skipped or fails to load. The ad
 * object reports back through the SplashADListener callbacks implemented here, and those callbacks
 * are the only place navigation starts. The back and home keys are swallowed so the user cannot
 * leave this screen while the ad runs.
 */
package com.jalvinor.bangfu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivitySplashBinding;
import com.jalvinor.bangfu.entity.resp.LoginResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.LogUtil;
import com.jalvinor.bangfu.utils.SPUtil;

public class SplashActivity extends AppBaseActivity<ActivitySplashBinding> implements SplashADListener {

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initParam() {
        // The ad is given the frame container to draw into and this activity as its listener; the
        // instance itself is not kept.
        new SplashAD(this, binding.frame, this);
    }

    @Override
    public void onADPresent() {
        setTheme(R.style.AppSplash);
        LogUtil.d("广告成功展示时调用");
    }

    @Override
    public void onADTimeOver() {//广告结束时自动跳转
        nextActivity();
        LogUtil.d("广告倒计时结束回调");
    }

    @Override
    public void onADClicked() {
        LogUtil.d("广告被点击时调用");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the key, so back does not close the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //do nothing
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onADSkip() {
        nextActivity();
        LogUtil.d("广告点击跳过时调用");
    }

    @Override
    public void onNoAD(AdError adError) {//没有广告时直接跳转
        nextActivity();
    }

    /**
     * Goes to the guide while IS_FIRST_LOAD is not true. Otherwise it goes to login when there is
     * no cached login response or its access token is empty, and to main in every other case.
     * finish() keeps the splash out of the back stack.
     */
    private void nextActivity(){
        if (!SPUtil.getBoolean(mContext, "IS_FIRST_LOAD")) {
            startActivity(new Intent(mContext,GuideActivity.class));
        }else {
            LoginResp loginResp = AppUtil.getLoginResp(mContext);
            if (loginResp == null){
                startActivity(new Intent(mContext, LoginActivity.class));
            }else {
                if (TextUtils.isEmpty(loginResp.getAccess_token())){
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
            }
        }
        finish();
    }

    @Override
    public void initData() {
    }
}
