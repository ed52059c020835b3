/*
 * Empty placeholder screen that only inflates its layout; it loads no data and reads nothing from
 * its intent.
 */
package com.jalvinor.bangfu.activity;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityTestBinding;

public class TestActivity extends AppBaseActivity<ActivityTestBinding> {
    @Override
    public int setLayout() {
        return R.layout.activity_test;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initParam() {
    }
}
