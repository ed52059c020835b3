/*
 * Runs one scratch card. It picks a random coin reward up to the maxCoin passed in and lays out a
 * four-slot character puzzle from the presenter's strings. It asks the presenter to redeem the
 * reward once the scratch view reports completion. setCyuData fills one to three slots, in green,
 * with shuffled characters of the first string, and the rest with shuffled characters of the
 * second. When the presenter confirms through setCoinSuc, the reward goes back to the caller as
 * the "callCoin" extra with RESULT_OK.
 */
package com.jalvinor.bangfu.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityScratchOffBinding;
import com.jalvinor.bangfu.dialog.ContactCustomerDialog;
import com.jalvinor.bangfu.module.ScratchModel;
import com.jalvinor.bangfu.presenter.ScratchPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.view.YScratchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScratchOffActivity extends AppBaseActivity<ActivityScratchOffBinding> implements ScratchModel.View {

    public ScratchModel.Presenter presenter;

    /**
     * Starts at 1 but initData always overwrites it.
     */
    public int randomCoin = 1;

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void initData() {
        randomCoin = getIntent().getIntExtra("maxCoin", 0);
        // Math.random() is in [0,1), so the product plus one is in [1, max+1) and the cast yields
        // 1..max. With max 500 and 0.9993 this gives 500.65, then 500; with max 0 or no extra it
        // is always 1.
        randomCoin = (int) (Math.random() * randomCoin + 1);
        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            // Without a type the view keeps its layout text.
            binding.tvCoinNum.setText(type);
        }
    }

    @Override
    public void initParam() {
        new ScratchPresenter(mContext, this);

        // The puzzle strings arrive through setCyuData.
        presenter.randomCyuStr();

        binding.scratchView.setScratchListener(new YScratchView.ScratchListener() {
            @Override
            public void startT() {
                binding.textView.setVisibility(View.GONE);
            }

            @Override
            public void finish() {
                // Fires when scratching completes; success returns through setCoinSuc.
                presenter.coinDuihuan(randomCoin);
            }
        });
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_contact_customer:
                // Does nothing when no version response is cached; otherwise its supply phone is
                // shown and dialled on confirm.
                if (AppUtil.getNewVersionResp(mContext) == null) break;
                String mobile = AppUtil.getNewVersionResp(mContext).getSupplyPhone();
                ContactCustomerDialog contactCustomerDialog = new ContactCustomerDialog(mContext);
                contactCustomerDialog.setPhone(mobile);
                contactCustomerDialog.setListener(() -> AppUtil.callPhone(mContext, mobile));
                contactCustomerDialog.show();
                break;
        }
    }

    @Override
    public void setCoinSuc() {
        Intent intent = new Intent();
        // Sent as a string; ScratchListActivity ignores an empty value.
        intent.putExtra("callCoin", randomCoin + "");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setCyuData(List<String> chars) {
        if (chars != null && chars.size() > 0) {
            // The first string is formatted into scratch_hint3 and rendered as HTML.
            String string = String.format(mContext.getResources().getString(R.string.scratch_hint3), chars.get(0));
            binding.tvRewardStr.setText(Html.fromHtml(string));

            List<String> titleChars = new ArrayList<>();
            for (int i = 0; i < chars.get(0).length(); i++) {
                titleChars.add(String.valueOf(chars.get(0).charAt(i)));
            }
            Collections.shuffle(titleChars);

            List<String> everChars = new ArrayList<>();
            // Reads a second entry, so the list must hold at least two strings.
            for (int i = 0; i < chars.get(1).length(); i++) {
                everChars.add(String.valueOf(chars.get(1).charAt(i)));
            }
            Collections.shuffle(everChars);

            // 1-3个正确
            int j = (int) (Math.random() * 3 + 1);
            // j is 1, 2 or 3, because Math.random()*3+1 lies in [1,4) and the cast truncates. The
            // first j shuffled characters of the first string are taken, so that string needs at
            // least j characters.
            List<String> trueChars = new ArrayList<>();
            for (int i = 0; i < j; i++) {
                trueChars.add(titleChars.get(i));
            }

            // Correct characters fill the slots from tvCy1 forward and are marked green.
            if (trueChars.size() == 1) {
                binding.tvCy1.setText(trueChars.get(0));
                binding.tvCy1.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else if (trueChars.size() == 2) {
                binding.tvCy1.setText(trueChars.get(0));
                binding.tvCy1.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                binding.tvCy2.setText(trueChars.get(1));
                binding.tvCy2.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            } else if (trueChars.size() == 3) {
                binding.tvCy1.setText(trueChars.get(0));
                binding.tvCy1.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                binding.tvCy2.setText(trueChars.get(1));
                binding.tvCy2.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                binding.tvCy3.setText(trueChars.get(2));
                binding.tvCy3.setTextColor(ContextCompat.getColor(mContext, R.color.green));
            }

            // The other 4−j slots get filler. For example, j=1 gives k=3, which fills tvCy2 to
            // tvCy4, so everChars needs at least k characters.
            setSYTxt(everChars, 4 - j);
        }
    }

    /**
     * Fills k slots counted back from tvCy4, so they meet the green ones exactly. For example, k=2
     * fills tvCy3 and tvCy4 after j=2 filled tvCy1 and tvCy2. Values outside 1..3 leave the slots
     * unchanged.
     */
    private void setSYTxt(List<String> everChars, int k) {
        if (1 == k) {
            binding.tvCy4.setText(everChars.get(0));
        } else if (2 == k) {
            binding.tvCy3.setText(everChars.get(0));
            binding.tvCy4.setText(everChars.get(1));
        } else if (3 == k) {
            binding.tvCy2.setText(everChars.get(0));
            binding.tvCy3.setText(everChars.get(1));
            binding.tvCy4.setText(everChars.get(2));
        }
    }

    @Override
    public void showDialog(String msg) {
        // The message is ignored; the loading dialog always gets an empty string.
        showLoadingDialog("");
    }

    @Override
    public void setPresenter(ScratchModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_scratch_off;
    }
}
