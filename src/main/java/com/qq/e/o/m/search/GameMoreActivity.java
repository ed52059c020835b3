/*
 * Shows a list of games handed over by the caller, with a type name as the title. start packs the
 * list as a Serializable extra and the name as a string extra. After onCreate finds the views,
 * loadGames reads both extras back and builds a TypeGameAdapter. No network request is made; the
 * data comes only from the intent.
 */
package com.qq.e.o.m.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.TypeGameAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.utils.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏分类页
 */
public class GameMoreActivity extends HXBaseActivity {

    public TextView titleText;
    public ImageView backButton;
    public RecyclerView moreGameList;

    /**
     * The list object must be Serializable, as ArrayList is, and so must its Gs elements, or the
     * cast or the writing of the extra fails.
     */
    public static void start(Context context, List<Gs> gameInfoList, String typeName) {
        Intent intent = new Intent(context, GameMoreActivity.class);
        intent.putExtra("key_game_data", (Serializable) gameInfoList);
        intent.putExtra("key_game_name", typeName);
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
        moreGameList = findViewById(Utils.getIdByName(this, "rv_more_game"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_more"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        initViews();
        // loadGames must run after initViews, because it writes into the title and list views
        // found there.
        loadGames();
        bindListeners();
    }

    private void loadGames() {
        // These keys must match the ones written in start. An intent without them yields a null
        // list and a null title.
        List<Gs> list = (List<Gs>) getIntent().getSerializableExtra("key_game_data");
        String typeName = getIntent().getStringExtra("key_game_name");
        titleText.setText(typeName);
        TypeGameAdapter typeGameAdapter = new TypeGameAdapter(this, list);
        moreGameList.setAdapter(typeGameAdapter);
    }
}
