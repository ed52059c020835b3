package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown over the usage-access settings: which app to find there. A tap closes it.
 */
public class TipActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        // Without the "name" extra, the text shows "[null]".
        tip.setText("请在列表中找到 [" + getIntent().getStringExtra("name") + "] 应用，并开启权限");
        tip.setOnClickListener(v -> finish());
        setContentView(tip);
    }
}
