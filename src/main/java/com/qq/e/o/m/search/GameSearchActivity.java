/*
 * Search screen with two ways into one request. The user can type a keyword and press search, or
 * tap a hot-search tag, which also copies its name into the box. search() posts the keyword with
 * terminal info. It then either fills the RecyclerView with a TypeGameAdapter or shows the
 * no-result text. Hot tags come from HXGameSDK.hotSearchList; when that list is null or empty, the
 * whole hot section is hidden.
 */
package com.qq.e.o.m.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.TypeGameAdapter;
import com.qq.e.o.minigame.data.api.GameSearchReq;
import com.qq.e.o.minigame.data.api.GameSearchResp;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.views.HXFlowLayout;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

/**
 * Game search: the hot searches from the home response as tags, and a keyword search whose results
 * open the game page.
 */
public class GameSearchActivity extends HXBaseActivity {

    public EditText searchEdit;
    public RecyclerView resultList;
    public TextView noResultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_search"));
        searchEdit = findViewById(Utils.getIdByName(this, "et_search"));
        resultList = findViewById(Utils.getIdByName(this, "rv_search"));
        noResultText = findViewById(Utils.getIdByName(this, "tv_no_result"));
        ((TextView) findViewById(Utils.getIdByName(this, "tv_title"))).setText("搜索游戏");
        findViewById(Utils.getIdByName(this, "iv_return")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(Utils.getIdByName(this, "tv_search")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before sending, and an empty keyword is still sent as a
                // request.
                search(searchEdit.getText().toString().trim());
            }
        });
        showHotSearches();
    }

    private void showHotSearches() {
        // Read once in onCreate, so later changes to the shared list appear only when the activity
        // is created again.
        List<Gs> hotList = HXGameSDK.getInstance().hotSearchList;
        if (hotList == null || hotList.isEmpty()) {
            findViewById(Utils.getIdByName(this, "ll_hot")).setVisibility(View.GONE);
            return;
        }
        HXFlowLayout hotLayout = findViewById(Utils.getIdByName(this, "fl_hot"));
        // 4dp converted to pixels. For example, at density 3 the margin is 12px and the horizontal
        // padding 36px.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (Gs game : hotList) {
            final TextView tag = new TextView(this);
            tag.setText(game.getGn());
            tag.setPadding(margin * 3, margin, margin * 3, margin);
            // The id is looked up by name and applied as the tag's background resource.
            tag.setBackgroundResource(Utils.getColorByName(this, "hxg_color_1166ff"));
            tag.setTextColor(0xFFFFFFFF);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The box is filled first so it matches the keyword that is searched.
                    searchEdit.setText(tag.getText());
                    search(tag.getText().toString());
                }
            });
            // HXFlowLayout reads margins from its children's layout params.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            // The tags keep the order of hotList.
            hotLayout.addView(tag, params);
        }
    }

    private void search(String keywords) {
        GameSearchReq req = new GameSearchReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this));
        req.setKeywords(keywords);
        HttpUtils.sendGameSearchReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int code, String data) {
                GameSearchResp resp = JsonUtil.parseObject(data, GameSearchResp.class);
                List<Gs> games = resp.getGameList();
                // Results show only when the error code is 0 and the list is non-empty. Any other
                // outcome, including an empty list, goes to the no-result state.
                if (resp.getErrorCode() == 0 && games != null && games.size() > 0) {
                    // Each search builds a new adapter, which replaces the previous results.
                    resultList.setAdapter(new TypeGameAdapter(GameSearchActivity.this, games));
                    resultList.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                } else {
                    showNoResult();
                }
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                // A network failure looks the same to the user as a search with no matches.
                showNoResult();
            }
        });
    }

    private void showNoResult() {
        resultList.setVisibility(View.GONE);
        noResultText.setVisibility(View.VISIBLE);
    }
}
