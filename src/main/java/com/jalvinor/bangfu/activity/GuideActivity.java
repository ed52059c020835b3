/*
 * Runs the first-launch guide. Splash data from the presenter supplies three image URLs, which are
 * shown as full-screen pages in a ViewPager. The enter button appears only on the last page.
 * Tapping it records that the guide has been seen, opens the login screen when no saved access
 * token exists and the main screen otherwise, and closes the guide. The pager adapter reads
 * imgList, so it is attached only after setSplash has filled that list.
 */
package com.jalvinor.bangfu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityGuideBinding;
import com.jalvinor.bangfu.entity.resp.LoginResp;
import com.jalvinor.bangfu.entity.resp.SplashResp;
import com.jalvinor.bangfu.module.GuideModel;
import com.jalvinor.bangfu.presenter.GuidePresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppBaseActivity<ActivityGuideBinding> implements GuideModel.View {

    public GuideModel.Presenter presenter;
    /**
     * Null until setSplash fills it with exactly three entries, in order.
     */
    public List<String> imgList;

    @Override
    public void initParam() {
        new GuidePresenter(mContext, this);
        presenter.getSplashData();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (R.id.tv_go == v.getId()) {

            // Stored before navigating, so the flag is written whichever screen opens next.
            SPUtil.setBoolean(mContext, "IS_FIRST_LOAD" , true);
            LoginResp loginResp = AppUtil.getLoginResp(mContext);
            // A missing login response and an empty token both count as logged out.
            if (loginResp == null || TextUtils.isEmpty(loginResp.getAccess_token())) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
            }
            // Closing the guide means back from the next screen does not return here.
            finish();
        }

    }

    @Override
    public void setSplash(SplashResp resp) {
        // A null response leaves the pager without an adapter, so no pages show.
        if (resp != null) {
            imgList = new ArrayList<>();
            imgList.add(resp.getLaunchImage1());
            imgList.add(resp.getLaunchImage2());
            imgList.add(resp.getLaunchImage3());
            initViewPager();
        }
    }

    private void initViewPager() {
        binding.vpViewPager.setAdapter(new ImageViewPagerAdapter());
        binding.vpViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (imgList != null && imgList.size() > 0) {
                    // With three images the last index is 2; every other page hides the button but
                    // keeps its space (INVISIBLE, not GONE).
                    int pageLast = imgList.size() - 1;
                    if (position == pageLast) {
                        binding.tvGo.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvGo.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 引导页图片适配器
     */
    public class ImageViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // imgList is non-null here because the adapter is created only after setSplash fills
            // it.
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page builds a new ImageView that fills the pager; Glide loads the URL into it
            // with centre cropping.
            ImageView imageView = new ImageView(GuideActivity.this);
            ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            Glide.with(mContext).load(imgList.get(position)).centerCrop().into(imageView);

            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, since that view is the page
            // object.
            container.removeView((View) object);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public void showDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(GuideModel.Presenter presenter) {
        this.presenter = presenter;
    }

}
