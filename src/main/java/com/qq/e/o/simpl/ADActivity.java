/*
 * Hosts an activity whose behaviour comes from a delegate chosen by name through an intent extra.
 * onCreate registers the activity with ActivityManager, looks up the delegate and calls it around
 * the base onCreate. Later lifecycle callbacks reach the delegate only when one was found.
 */
package com.qq.e.o.simpl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.qq.e.o.utils.ActivityManager;
import com.qq.e.o.utils.ILog;

public class ADActivity extends BaseActivity {

    public IActivity mDelegate;
    /**
     * True between onResume and onPause, as read by isForeground.
     */
    public boolean mIsForeground = false;

    public boolean isForeground() {
        return mIsForeground;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ILog.e("-------ADActivity onCreate-------");
        ActivityManager.addActivity(this);
        Intent intent = getIntent();
        if (intent == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        // Without a delegate name the method returns right after super.onCreate, so the delegate
        // lifecycle calls are skipped.
        String delegateName = intent.getStringExtra("activity_delegate_name");
        ILog.e("delegateName is " + delegateName);
        if (TextUtils.isEmpty(delegateName)) {
            super.onCreate(savedInstanceState);
            return;
        }
        // A null from the factory leaves mDelegate null, so every later callback skips delegation.
        mDelegate = ActivityFactory.getActivityDelegate(delegateName);
        if (mDelegate != null) {
            mDelegate.onBeforeCreate(this, savedInstanceState);
        }
        // onBeforeCreate runs before this call, and setParams runs after it, because the base
        // onCreate fills mSDKType, mADType, mAppID and mPosID from the intent.
        super.onCreate(savedInstanceState);
        if (mDelegate != null) {
            mDelegate.setParams(mSDKType, mADType, mAppID, mPosID);
            mDelegate.onCreate(this, savedInstanceState);
            mDelegate.onAfterCreate(this, savedInstanceState);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDestroy(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsForeground = false;
        if (mDelegate != null) {
            mDelegate.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsForeground = true;
        if (mDelegate != null) {
            mDelegate.onResume(this);
        }
    }


}
