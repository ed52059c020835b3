/*
 * Base for data-bound fragments that loads data lazily. onCreateView inflates getLayoutId() into
 * binding and calls initParam(). lazyLoadData() runs once per view lifetime, from
 * onActivityCreated or setUserVisibleHint, whichever first sees both a created view and a visible
 * fragment. onDestroyView clears the flags, so a recreated view loads again.
 */
package com.jalvinor.bangfu.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvinor.bangfu.dialog.LoadingDialog;

public abstract class AppBaseFragment<V extends ViewDataBinding> extends Fragment {

    public V binding;

    public View convertView;
    /**
     * Mirrors the latest visibility hint, including false, whether or not data has loaded.
     */
    public boolean isLoadView;
    public boolean mIsViewCreated;//UI是否被创建
    /**
     * Keeps setUserVisibleHint from calling lazyLoadData twice between onCreateView and
     * onDestroyView.
     */
    public boolean mIsStartLoading;
    /**
     * This is static, so it holds the activity of whichever fragment created its view or resumed
     * most recently. It is shared by all fragments.
     */
    public static Context mContext;

    public void onClickView(View v) {
    }

    public boolean isLoadView() {
        return isLoadView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        convertView = binding.getRoot();
        mContext = getActivity();
        mIsViewCreated = true;
        initParam();
        return convertView;
    }

    public abstract void initParam();

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            mContext = getActivity();
        }
    }

    @Override
    @TargetApi(15)
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles a fragment that is visible from the start: a setUserVisibleHint(true) that
        // arrived before the view existed found mIsViewCreated false and loaded nothing.
        if (getUserVisibleHint()) {
            lazyLoadData();
            mIsStartLoading = true;
        }
    }

    public abstract int getLayoutId();

    public abstract void lazyLoadData();

    public void addFragment(int frameLayoutId, Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(frameLayoutId, fragment);
        // Uses the child fragment manager, so the frame id must belong to this fragment's own
        // layout. The commit allows state loss.
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(int frameLayoutId, Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(frameLayoutId, fragment);
        // Plain commit(), so this throws IllegalStateException once the host has saved its state.
        transaction.commit();
    }

    public void hideFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isLoadView = isVisibleToUser;
        if (isVisibleToUser) {
            // For example, a pager page whose view already exists loads here when it becomes
            // visible. Hiding it and showing it again finds mIsStartLoading true and skips the
            // load.
            if (mIsViewCreated && !mIsStartLoading) {
                lazyLoadData();
                mIsStartLoading = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next view created for this fragment loads its data again.
        mIsViewCreated = false;
        mIsStartLoading = false;
        if (null != binding) {
            binding.unbind();
        }
    }

    /**
     * Static, so it uses whichever activity last set mContext, not necessarily this fragment's
     * host.
     */
    public static void showLoadingDialog(String msg) {
        LoadingDialog.getInstance(mContext, msg).showDialog();
    }

    public void dismissLoadingDialog() {
        LoadingDialog instance = LoadingDialog.getInstance(mContext);
        if (instance != null) {
            if (instance.isShowing()) instance.dismissDialog();
        }
    }
}
