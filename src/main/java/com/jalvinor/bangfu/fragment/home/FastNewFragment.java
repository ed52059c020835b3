/*
 * Hosts a task fragment supplied by AdManager inside fast_frame, showing a loading dialog for one
 * second while the fragment starts.
 */
package com.jalvinor.bangfu.fragment.home;

import android.os.Handler;

import com.drabevia.sdk.mduisdk.AdManager;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentFastNewBinding;

public class FastNewFragment extends AppBaseFragment<FragmentFastNewBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast_new;
    }

    @Override
    public void initParam() {
        // The dialog is dismissed on a fixed one-second timer, not when the embedded fragment
        // finishes loading.
        showLoadingDialog("");
        new Handler().postDelayed(() -> {
            dismissLoadingDialog();
        }, 1000);
    }

    @Override
    public void lazyLoadData() {
        addFragment(R.id.fast_frame, AdManager.getInstance(mContext).getCpaTaskFragment());
    }
}
