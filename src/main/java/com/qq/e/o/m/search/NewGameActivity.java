/*
 * Shows the new-game list held on the HXGameSDK singleton and makes no network request. onCreate
 * inflates the layout and finds the views, then calls loadNewGames. That method either builds a
 * PlayerGameAdapter over the list, or hides the list and shows the empty text when the list is
 * null or empty.
 */
package com.qq.e.o.m.search;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.PlayerGameAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.utils.Utils;

import java.util.List;

/**
 * 新游戏页面
 */
public class NewGameActivity extends HXBaseActivity {

    public TextView titleText;
    public ImageView backButton;
    public TextView noNewText;
    public RecyclerView gameList;

    private void loadNewGames() {
        // The field is read once, at creation. If a different list is assigned to it later, that
        // list is not shown until the screen is created again.
        List<Gs> newGameList = HXGameSDK.getInstance().newGameList;
        titleText.setText("新游戏");
        // A null list and a list of size 0 are both treated as having no new games.
        if(newGameList == null || newGameList.size() == 0) {
            gameList.setVisibility(View.GONE);
            noNewText.setVisibility(View.VISIBLE);
        } else {
            PlayerGameAdapter adapter = new PlayerGameAdapter(this, newGameList);
            gameList.setAdapter(adapter);
        }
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
        noNewText = findViewById(Utils.getIdByName(this, "tv_no_new"));
        gameList = findViewById(Utils.getIdByName(this, "rv_new_game"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_new"));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        // loadNewGames must follow initViews, because it writes into the views found there.
        loadNewGames();
        bindListeners();
    }
}
