/*
 * Shows the user's masked phone number, coin balance and whether today's sign-in is done, and
 * links to the sign-in, daily task, challenge and record screens. onCreate inflates the layout,
 * finds the views, sets the title and wires the click handlers. onResume and the retry view call
 * loadUserInfo, which sends the terminal info and the stored user id. A readable answer with code
 * 0 goes through updateUserInfo to showUserInfo, which hides the overlay and fills the views; a
 * failure or any other answer goes through showError to the overlay. Because it reloads on each
 * resume, the balance and sign-in state are fresh after returning from a linked screen.
 */
package com.qq.e.o.m.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.data.api.GameInitResp;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

/**
 * 个人中心
 */
public class PersonalCenterActivity extends HXBaseActivity {
    /**
     * All view fields are set in initViews. The click handlers and showUserInfo depend on them
     * being set first.
     */
    public TextView titleText;
    public ImageView backButton;
    public TextView userIdText;
    public TextView coinCountText;
    public RelativeLayout signLayout;
    public TextView signedText;
    public FrameLayout dailyGameLayout;
    public FrameLayout challengeLayout;
    public TextView luckyRecordText;
    public TextView coinDetailsText;
    public TextView exchangeRecordText;
    public RelativeLayout errorLayout;

    private void initViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        userIdText = findViewById(Utils.getIdByName(this, "tv_user_id"));
        coinCountText = findViewById(Utils.getIdByName(this, "tv_coin_count"));
        signLayout = findViewById(Utils.getIdByName(this, "rl_sign"));
        signedText = findViewById(Utils.getIdByName(this, "tv_signed"));
        dailyGameLayout = findViewById(Utils.getIdByName(this, "fl_game_daily"));
        challengeLayout = findViewById(Utils.getIdByName(this, "fl_game_challenge"));
        luckyRecordText = findViewById(Utils.getIdByName(this, "tv_lucky_record"));
        coinDetailsText = findViewById(Utils.getIdByName(this, "tv_coin_details"));
        exchangeRecordText = findViewById(Utils.getIdByName(this, "tv_exchange_record"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));
        // The retry view sits inside the error overlay layout and reruns the same request that
        // onResume makes.
        View retry = findViewById(Utils.getIdByName(this, "tv_retry"));
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadUserInfo();
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swallow clicks on the error overlay
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_personal"));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Unlike the other screens here, no light-status-bar flag is set, so the status icons
            // stay light. LAYOUT_STABLE keeps the content insets steady while the system bars show
            // or hide.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        setTitle();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * This must run after initViews, since each listener is attached to a field that method sets.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        signedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, GameSignActivity.class));
            }
        });
        dailyGameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, DailyTaskActivity.class));
            }
        });
        challengeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PersonalCenterActivity.this, GameChallengeActivity.class));
            }
        });
        luckyRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three record entries open GameRecordActivity and differ only by the code
                // passed: 1002 here, then 1003 and 1001 below.
                GameRecordActivity.launch(PersonalCenterActivity.this, 1002);
            }
        });
        coinDetailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRecordActivity.launch(PersonalCenterActivity.this, 1003);
            }
        });
        exchangeRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameRecordActivity.launch(PersonalCenterActivity.this, 1001);
            }
        });
    }

    /**
     * This static forwarder is called from the callback and passes the three values on unchanged.
     */
    private static void updateUserInfo(PersonalCenterActivity activity, String phone, Double goldNumber, int todayState) {
        activity.showUserInfo(phone, goldNumber, todayState);
    }

    private void loadUserInfo() {
        GameInitReq initReq = new GameInitReq();
        initReq.setTerminalInfo(TInfoUtil.getTInfo(this));
        String userId = Utils.getString(this, "aHhfZ2FtZV91c2VyX2lk");
        initReq.setUserId(userId);
        HttpUtils.sendGameInitReq(initReq, new HttpUtilsCallback() {
            @Override
            public void onFailed(int id, Throwable e) {
                // e.getMessage() can be null, and string concatenation then prints it as null.
                ILog.e("小游戏个人中心初始化失败:" + id + ", " + e.getMessage());
                showError(PersonalCenterActivity.this);
            }

            @Override
            public void onSuccess(int id, String result) {
                GameInitResp resp = JsonUtil.parseObject(result, GameInitResp.class);
                // Only error code 0 updates the views. Any other code, or an unreadable answer,
                // shows the error overlay, so the values shown earlier stay behind it.
                if (resp != null && resp.getErrorCode() == 0) {
                    String phone = resp.getPhone();
                    // The balance stays a boxed Double until it reaches Utils.formatDouble in
                    // showUserInfo.
                    Double goldNumber = resp.getGoldNumber();
                    int todayState = resp.getTodayState();
                    updateUserInfo(PersonalCenterActivity.this, phone, goldNumber, todayState);
                } else {
                    showError(PersonalCenterActivity.this);
                }
            }
        });
    }

    private static void showError(PersonalCenterActivity activity) {
        activity.showErrorLayout();
    }

    private void setTitle() {
        titleText.setText("个人中心");
    }

    private void showUserInfo(String phone, Double goldNumber, int todayState) {
        // Hiding the overlay here clears an error left by an earlier failed load, once a good
        // answer arrives.
        errorLayout.setVisibility(View.GONE);
        // The phone number is masked by Utils.hidePhoneNumber before display, so this method never
        // puts the raw number on screen.
        userIdText.setText(Utils.hidePhoneNumber(phone));
        // The balance goes in through %s, so any rounding comes from Utils.formatDouble and not
        // from the format string.
        coinCountText.setText(String.format(Locale.getDefault(),"金币：%s", Utils.formatDouble(goldNumber)));
        // A todayState of 1 hides the sign-in prompt. Any other value, 0 included, shows it.
        if (todayState == 1) {
            signLayout.setVisibility(View.GONE);
        } else {
            signLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }
}
