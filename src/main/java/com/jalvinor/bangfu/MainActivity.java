/*
 * Runs the app's bottom-menu navigation, keeping one lazily created fragment per tab in mFragments
 * and switching between them by hiding the old one and adding or showing the new one. Radio-group
 * checks and the separate red packet entry both reach addOrShowFragment through currentIndex and
 * oldIndex, and the public select methods drive the same path by checking a menu button in code.
 * On start it asks for runtime permissions and, once all are granted, initialises two SDK managers
 * with the logged-in user id. The presenter supplies version info that may open an update dialog,
 * and back presses go through a double-press exit check.
 */
package com.jalvinor.bangfu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.drabevia.sdk.mduisdk.AdManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.weltazo.mengplus.manager.WeltaZoManager;
import com.jalvinor.bangfu.app.AppManager;
import com.jalvinor.bangfu.app.MyApp;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.ActivityMainBinding;
import com.jalvinor.bangfu.dialog.NewVersionDialog;
import com.jalvinor.bangfu.entity.resp.LoginResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.fragment.high.HighMakeNewFragment;
import com.jalvinor.bangfu.fragment.home.HomeFragment;
import com.jalvinor.bangfu.fragment.invite.RewardMakeFragment;
import com.jalvinor.bangfu.fragment.mine.MineFragment;
import com.jalvinor.bangfu.fragment.packet.RedPacketFragment;
import com.jalvinor.bangfu.module.MainModel;
import com.jalvinor.bangfu.presenter.MainPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.LogUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

public class MainActivity extends AppBaseActivity<ActivityMainBinding>
        implements MainModel.View {

    /**
     * Indexed by tab: 0 home, 1 high, 2 red packet, 3 invite, 4 mine; a slot stays null until that
     * tab is first shown.
     */
    public AppBaseFragment[] mFragments = new AppBaseFragment[5];


    /**
     * currentIndex is the tab in front and oldIndex the one shown before it; both start at 0
     * because the home fragment is added first.
     */
    public int currentIndex = 0;
    public int oldIndex = 0;
    public MainModel.Presenter presenter;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initParam() {
        // The presenter is only built here; the presenter field is filled through setPresenter,
        // and initData reads it.
        new MainPresenter(mContext, this);
        // Home is created eagerly so slot 0 is non-null for the casts in the menu listener and in
        // selectHomeClickFragment.
        if (mFragments[0] == null) {
            mFragments[0] = new HomeFragment();
            addFragment(R.id.frameLayout, mFragments[currentIndex]);
        }
        initCheckPermission();
    }

    @Override
    public void initData() {
        presenter.getNewVersion();//更新版本
        // Menu ids map to slots and skip 2, which only the red packet entry in onClickView
        // reaches; an unmatched id leaves i at 0 and shows home.
        binding.layoutMenu.rgBottomMenu.setOnCheckedChangeListener((group, checkedId) -> {
            int i = 0;
            if (checkedId == -1) return; // clearCheck (the red packet entry) selects no tab
            switch (checkedId) {
                case R.id.rb_home:
                    i = 0;
                    break;
                case R.id.rb_high:
                    i = 1;
                    break;
                case R.id.rb_invite:
                    i = 3;
                    break;
                case R.id.rb_mine:
                    i = 4;
                    break;
            }
            // oldIndex is saved before currentIndex changes so that addOrShowFragment hides the
            // page that was in front; going from mine to high passes (1, 4).
            oldIndex = currentIndex;
            currentIndex = i;
            //展示fragment界面
            addOrShowFragment(currentIndex, oldIndex);
            //点击首页的时候，重新刷新下
            if (i==0){
                ((HomeFragment) mFragments[0]).selectClickMeFragment();
            }

        });
    }

    /**
     * Hides the old index's fragment first, then shows the current one, creating and adding it on
     * its first visit; when both indexes are equal, as with a second tap on the red packet entry
     * (2, 2), the same fragment is hidden and then shown again.
     */
    private void addOrShowFragment(int currentIndex, int oldIndex) {
        if (mFragments[oldIndex] != null) hideFragment(mFragments[oldIndex]);
        if (mFragments[currentIndex] == null) {
            if (currentIndex == 0) {
                mFragments[0] = new HomeFragment();
                addFragment(R.id.frameLayout, mFragments[0]);
            } else if (currentIndex == 1) {
                mFragments[1] = new HighMakeNewFragment();
                addFragment(R.id.frameLayout, mFragments[1]);
            } else if (currentIndex == 2) {
                mFragments[2] = new RedPacketFragment();
                addFragment(R.id.frameLayout, mFragments[2]);
            } else if (currentIndex == 3) {
                mFragments[3] = new RewardMakeFragment();
                addFragment(R.id.frameLayout, mFragments[3]);
            } else if (currentIndex == 4) {
                mFragments[4] = new MineFragment();
                addFragment(R.id.frameLayout, mFragments[4]);
            }
        } else {
            showFragment(mFragments[currentIndex]);
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.layout_packet:
                // Clearing the group fires the menu listener with -1, which returns early, so no
                // tab button stays checked while the red packet page is in front.
                binding.layoutMenu.rgBottomMenu.clearCheck();
                oldIndex = currentIndex;
                currentIndex = 2;
                addOrShowFragment(currentIndex, oldIndex);
                oldIndex = currentIndex;
                break;
        }
    }

    @Override
    public void onFragmentClickView(View view) {
        super.onFragmentClickView(view);

        // Clicks from fragments go only to the fragment currently in front, and are skipped if its
        // slot is still empty.
        if (mFragments[currentIndex] != null) {
            mFragments[currentIndex].onClickView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求返回成功后切换到高额页
        if (requestCode == 274 && resultCode == RESULT_OK) {
            selectHFragment();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑计步服务
        try {
            // The walk fragment's service connection is unbound only if its isBind flag is set;
            // any exception is caught and printed so onDestroy still returns normally.
            if (mFragments[0] != null && ((HomeFragment) mFragments[0]).getWalkFragment().isBind) {
                unbindService(((HomeFragment) mFragments[0]).getWalkFragment().conn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }


    @SuppressLint("CheckResult")
    private void initCheckPermission() {
        // The request emits a single boolean that is true only when every listed permission is
        // granted; one denial sends the user to this app's settings page and closes the activity.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.not_permission));
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        finish();
                    } else {
                        //幂动广告初始化
                        LoginResp resp = AppUtil.getLoginResp(mContext);
                        // The login response and device id are read only after the permissions are
                        // granted, and the user id is turned into text by string concatenation.
                        String devices = AppUtil.getDeviceId(mContext);
                        LogUtil.d("-------初始化幂动-------->" + resp.getUser_id());
                        AdManager.getInstance(this).init(this, "YOUR_MDAD_APP_ID",
                                resp.getUser_id() + "", "YOUR_MDAD_APP_KEY", devices, null);

                        //WeltaZo 初始化
                        String oaid = MyApp.getApp().getOaid();
                        // This second SDK gets the OAID from the application object, passed with
                        // an "oaid," prefix.
                        WeltaZoManager.init(mContext, "YOUR_WELTAZO_APP_ID", resp.getUser_id() + "",
                                "YOUR_WELTAZO_APP_KEY", "oaid," + oaid, null);
                    }
                });
    }

    @Override
    public void setPresenter(MainModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setNewVersion(NewVersion newVersion) {
        if (newVersion != null) {
            // The version info is stored before any comparison, so it is saved even when no dialog
            // is shown.
            SPUtil.putObject(mContext, newVersion);
            String[] localVersion = AppUtil.getVersionName(mContext).split("\\.");
            String[] netVersion = newVersion.getVersions().split("\\.");

            if (localVersion.length > 0 && netVersion.length > 0) {

                // Parts are compared from the left and the first one that differs decides, so
                // server 1.0.5 against local 1.1.0 is not newer.
                int compare = 0;
                // Only the shared leading parts are compared, so 1.0 against 1.0.1 ends with
                // compare at 0 and shows no dialog.
                for (int i = 0; i < Math.min(netVersion.length, localVersion.length) && compare == 0; i++) {
                    compare = Integer.compare(Integer.parseInt(netVersion[i]), Integer.parseInt(localVersion[i]));
                }
                if (compare > 0) {
                    // A newer version opens the dialog only when isStrongUpdate equals 1; any
                    // other value shows nothing.
                    if (newVersion.getIsStrongUpdate() == 1) {
                        NewVersionDialog dialog = new NewVersionDialog(mContext);
                        dialog.setNewVersion(newVersion);
                        dialog.show();
                    }
                }
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed by returning true; the app exits only when
        // AppUtil.doubleClickExit returns true, first finishing the activities tracked by
        // AppManager and telling the ad manager the app is exiting.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (AppUtil.doubleClickExit(mContext)) {
                AppManager.getAppManager().finishAllActivity();
                AdManager.getInstance(this).onAppExit();
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 切换到首页并选择其中的子页面
     */
    public void selectHomeClickFragment(int type) {
        // If home was not already checked, this check runs the menu listener, which selects the
        // click-me child page; types 2 and 4 then switch to another child page, and any other type
        // adds nothing more.
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_home);
        if (1 == type) {
            ((HomeFragment) mFragments[0]).selectClickMeFragment();//去做任务
        } else if (2 == type) {
            ((HomeFragment) mFragments[0]).selectFastFragment();//快速赚钱
        } else if (4 == type) {
            ((HomeFragment) mFragments[0]).selectWalkFragment();//走路
        }
    }

    public void selectHFragment() {
        // Checking the button goes through the menu listener, so the fragment is created or shown
        // just as a tap would do it.
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_high);
    }

    public void selectVisitFragment() {
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_invite);
    }

    /**
     * 跳转到红包页
     */
    public void selectSignFragment() {
        // callOnClick runs whatever click listener is attached to the red packet entry, without a
        // real press.
        binding.layoutMenu.layoutPacket.callOnClick();
    }

    /**
     * 跳转到我的
     */
    public void selectMineFragment() {
        binding.layoutMenu.rgBottomMenu.check(R.id.rb_mine);
    }






}
