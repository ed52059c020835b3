/*
 * Shows a rule text passed in by the caller, rendered from HTML, under a fixed title. start stores
 * the text in the intent under one key. loadRule reads it back after onCreate has found the views
 * and turns the markup into styled text with Html.fromHtml.
 */
package com.qq.e.o.m.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.utils.Utils;

public class GameRuleActivity extends HXBaseActivity {

    public TextView titleText;
    public ImageView backButton;
    public TextView ruleText;

    /**
     * The rule is an HTML string. Plain text also works, because it has no tags to interpret.
     */
    public static void start(Context context, String rule) {
        Intent intent = new Intent(context, GameRuleActivity.class);
        intent.putExtra("key_game_rule", rule);
        context.startActivity(intent);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        ruleText = findViewById(Utils.getIdByName(this, "tv_rule"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_rule"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        // loadRule must run after initViews, since it writes into the title and rule views.
        loadRule();
        bindListeners();
    }

    private void loadRule() {
        String rule = getIntent().getStringExtra("key_game_rule");
        titleText.setText("幸运抽奖规则介绍");
        // Tags become styled spans, and plain newline characters are treated as spaces, so a line
        // break in the rule must be written as <br>.
        ruleText.setText(Html.fromHtml(rule));
    }
}
