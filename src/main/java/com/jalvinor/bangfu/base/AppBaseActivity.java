/*
 * Base for data-bound activities. onCreate registers the activity with AppManager, inflates
 * setLayout() into binding, then calls initParam() and initData() in that order; onDestroy unbinds
 * and unregisters. Subclasses also get fragment transaction helpers, a shared loading dialog,
 * keyboard hiding on touches and resources fixed to a font scale of 1.
 */
package com.jalvinor.bangfu.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvinor.bangfu.app.AppManager;
import com.jalvinor.bangfu.dialog.LoadingDialog;
import com.jalvinor.bangfu.utils.KeyboardUtil;
import com.jalvinor.bangfu.utils.StatusStyleUtil;

public abstract class AppBaseActivity<V extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until onCreate sets the content view. It stays null if the activity finishes early
     * because it was brought to front.
     */
    public V binding;

    public Context mContext;

    /**
     * No-op click hooks for subclasses to override; this class never calls them.
     */
    public void onClickView(View v) {
    }

    public void onFragmentClickView(View v) {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes at once, before
        // registration and binding. That is why onDestroy null-checks binding.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        //沉浸式
        StatusStyleUtil.setImmersiveStatusBar(this, true);
        AppManager.getAppManager().addActivity(this);
        mContext = this;

        // binding is assigned before initParam and initData run, so both can use it.
        binding = DataBindingUtil.setContentView(this, setLayout());
        initParam();
        initData();
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Ignores nonRoot and always passes true, so the task moves back even when this activity
        // is not the task root.
        return super.moveTaskToBack(true);
    }

    public abstract int setLayout();

    public abstract void initParam();

    public abstract void initData();

    public void addFragment(int frameLayoutId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(frameLayoutId, fragment);
        // Commits allowing state loss: called after state is saved, it does not throw, but the
        // change may be lost on restore. hideFragment and showFragment commit the same way.
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(int frameLayoutId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(frameLayoutId, fragment);
        // Plain commit(), unlike the other helpers, so calling this after the activity has saved
        // its state throws IllegalStateException.
        transaction.commit();
    }

    public void hideFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != binding) {
            binding.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
    }

    public void showLoadingDialog(String msg) {
        LoadingDialog.getInstance(mContext, msg).showDialog();
    }

    public void dismissLoadingDialog() {
        // Does nothing when there is no instance or it is not showing, so calling this with no
        // dialog open does no harm.
        LoadingDialog instance = LoadingDialog.getInstance(mContext);
        if (instance != null) {
            if (instance.isShowing()) instance.dismissDialog();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN. KeyboardUtil decides from the focused view and the touch
        // whether to hide the keyboard, and the event is still dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtil.isShouldHideKeyboard(v, ev)) {
                KeyboardUtil.hideKeyboard(v.getWindowToken(), mContext);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any non-default font scale, for example 1.3, is reset to 1 on every lookup, so sp text
        // sizes render as at scale 1 whatever the system setting.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration config = new Configuration();
            config.fontScale = 1;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * Hides the soft keyboard for the focused view, and does nothing when no view has focus or the
     * focused view has no window token.
     */
    public void hintKb() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View focus = getCurrentFocus();
            if (focus != null && focus.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(focus
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
