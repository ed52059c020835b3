/*
 * Hosts one of four record lists in a shared container and sets the title to match it. launch
 * stores an integer record type in the intent. loadFragment maps that type to
 * ExchangeRecordFragment, LuckyRecordFragment, CoinRecordFragment or WinningListFragment, and the
 * back button finishes the activity.
 */
package com.qq.e.o.m.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qq.e.o.minigame.R;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.utils.Utils;

public class GameRecordActivity extends HXBaseActivity {

    /**
     * The intent key is shared by launch and loadFragment, so both always agree.
     */
    private static final String KEY_RECORD_TYPE = "key_record_type";

    public TextView titleView;

    public ImageView backButton;

    public static void launch(Context context, int recordType) {
        Intent intent = new Intent(context, GameRecordActivity.class);
        intent.putExtra(KEY_RECORD_TYPE, recordType);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_common"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // bindViews must run first, because loadFragment sets titleView's text.
        bindViews();
        loadFragment();
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
    }

    private void loadFragment() {
        // When the extra is missing, the type defaults to 1001, the exchange records. For example,
        // launch(context, 1003) shows CoinRecordFragment with the title "金币明细", and any value
        // outside 1001 to 1003, such as 7, falls through to WinningListFragment.
        int recordType = getIntent().getIntExtra(KEY_RECORD_TYPE, 1001);
        Fragment fragment;
        String title ;
        if (1001 == recordType) {
            fragment = ExchangeRecordFragment.newInstance();
            title = "兑换记录";
        } else if(1002 == recordType) {
            fragment = LuckyRecordFragment.newInstance();
            title = "中奖记录";
        } else if(1003 == recordType) {
            fragment = CoinRecordFragment.newInstance();
            title = "金币明细";
        } else {
            fragment = WinningListFragment.newInstance();
            title = "中奖名单";
        }
        // The fragment is added only when the container does not already hold a restored
        // instance.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // The container is referenced through R.id, unlike the name-based lookups elsewhere.
            // On recreation the restored fragment stays and the newly built one is never added,
            // while the title is still set from the intent.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
        titleView.setText(title);
    }
}
