package com.qq.e.o.minigame.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.o.minigame.HXActivityManager;

/**
 * Base of the mini-game screens: each one is kept in HXActivityManager's stack while it lives, so a
 * task's "start" button can find the game home and close the screens above it.
 */
public class HXBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HXActivityManager.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        HXActivityManager.getInstance().finishActivity(this);
        super.onDestroy();
    }
}
