/*
 * Copies four launch values from the intent into public fields for subclasses, after
 * super.onCreate returns. The two int extras default to -1 when absent, and the two strings stay
 * null.
 */
package com.qq.e.o.simpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    public int mSDKType;
    public int mADType;
    public String mAppID;
    public String mPosID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            mSDKType = intent.getIntExtra("sdk_type", -1);
            mADType = intent.getIntExtra("ad_type", -1);
            mAppID = intent.getStringExtra("app_id");
            mPosID = intent.getStringExtra("pos_id");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
