/*
 * Lists the rewards for talent-level users, read from the launching intent, and lets the user
 * contact support or open a talent dialog. initParam pulls the reward list and the invite text
 * from the intent. initData splits the list into talent and normal rewards, works out each talent
 * reward's shown result against the matching normal reward, and binds only the talent rows. Both
 * dialog buttons need the cached version response and do nothing without it.
 */
package com.jalvinor.bangfu.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.MyTalentRewardAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityInviteTopDarenBinding;
import com.jalvinor.bangfu.dialog.ContactCustomerDialog;
import com.jalvinor.bangfu.dialog.TalentDialog;
import com.jalvinor.bangfu.entity.resp.MyRewardResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TalentActivity extends AppBaseActivity<ActivityInviteTopDarenBinding> {

    /**
     * Rewards from the "visitInfo" extra; when null or empty, no adapter is ever attached and the
     * list stays blank.
     */
    public List<MyRewardResp> rewardResps;
    public String darenPeople;
    public MyTalentRewardAdapter rewardAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_invite_top_daren;
    }

    @Override
    public void initData() {
        if (rewardResps != null && rewardResps.size() > 0){
            List<MyRewardResp> darenList = new ArrayList<>();
            List<MyRewardResp> normalList = new ArrayList<>();
            // An isTalent value of 1 marks a talent reward; any other value counts as normal.
            for (int i = 0; i < rewardResps.size(); i++) {
                if (rewardResps.get(i).getIsTalent() == 1){
                    darenList.add(rewardResps.get(i));
                }else {
                    normalList.add(rewardResps.get(i));
                }
            }
            // A normal reward matches when both type and isfirst are equal. The result is the
            // absolute difference of the two reward strings parsed as floats, turned back into a
            // string: talent "5" against normal "3" gives "2.0". If several normal rewards match,
            // the last one wins; with none, the talent reward itself is shown. A reward string
            // that is not a number makes parseFloat throw.
            for (int i = 0; i < darenList.size(); i++) {
                boolean isCal = false;
                for (int j = 0; j < normalList.size(); j++) {
                    if (darenList.get(i).getType() == normalList.get(j).getType() && darenList.get(i).getIsfirst() == normalList.get(j).getIsfirst()){
                        darenList.get(i).setResult(Math.abs(Float.parseFloat(darenList.get(i).getReward()) - Float.parseFloat(normalList.get(j).getReward())) +"");
                        isCal = true;
                    }
                }
                if (!isCal){
                    darenList.get(i).setResult(darenList.get(i).getReward());
                }
                if (isCal){
                    darenList.set(i,darenList.get(i));
                }
            }
            rewardAdapter = new MyTalentRewardAdapter(darenList);
            binding.rewardRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            binding.rewardRecycler.setAdapter(rewardAdapter);
        }
    }

    @Override
    public void initParam(){
        // Unchecked cast; the caller must put a serializable List of MyRewardResp under
        // "visitInfo".
        rewardResps = (List<MyRewardResp>) getIntent().getSerializableExtra("visitInfo");
        darenPeople = getIntent().getStringExtra("darenPeople");
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()){
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_contact_customer:
                NewVersion newVersionResp = AppUtil.getNewVersionResp(mContext);
                if (newVersionResp == null) break;
                String customerPhone = newVersionResp.getSupplyPhone();
                ContactCustomerDialog customerDialog = new ContactCustomerDialog(mContext);
                customerDialog.setPhone(customerPhone);
                // Confirming in the dialog dials the support phone taken from the cached version
                // response.
                customerDialog.setListener(() -> {
                    AppUtil.callPhone(mContext,customerPhone);
                });
                customerDialog.show();
                break;
            case R.id.tv_talent:
                NewVersion version = AppUtil.getNewVersionResp(mContext);
                if (version == null) break;
                TalentDialog talentDialog = new TalentDialog(mContext);
                talentDialog.setQQ(version.getSupplyQQ());
                talentDialog.setInvitePeople(darenPeople);
                talentDialog.show();
                break;
        }
    }
}
