/*
 * Shows a list of winners fetched from the server each time the fragment resumes or the retry view
 * is tapped. onCreateView inflates the layout by name and finds the list and the error overlay.
 * loadWinningList sends only the terminal info, with no user id. Its callback sets a new adapter
 * on code 0, reveals the overlay for a failed or unreadable answer, and shows a toast with the
 * server's message for any other code.
 */
package com.qq.e.o.m.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.adapter.WinningAdapter;
import com.qq.e.o.minigame.data.api.GameLuckyListReq;
import com.qq.e.o.minigame.data.api.GameLuckyListResp;
import com.qq.e.o.minigame.data.model.Winning;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

/**
 * 中奖名单页面
 */
public class WinningListFragment extends Fragment {

    /**
     * These fields are set in onCreateView and are null before the fragment's view exists.
     */
    public RecyclerView list;
    public RelativeLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(Utils.getLayoutByName(this.getContext(), "hxg_fragment_lucky_list"), container, false);
        list = root.findViewById(Utils.getIdByName(this.getContext(), "rv_lucky_list"));
        errorLayout = root.findViewById(Utils.getIdByName(this.getContext(), "rl_error"));
        View retry = root.findViewById(Utils.getIdByName(this.getContext(), "tv_retry"));
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swallow clicks on the error overlay
            }
        });
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadWinningList();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume brings the list up to date whenever the fragment becomes active
        // again.
        loadWinningList();
    }

    private void loadWinningList() {
        GameLuckyListReq luckyListReq = new GameLuckyListReq();
        // requireContext throws IllegalStateException when the fragment is not attached. Here it
        // runs from onResume or from a click on the fragment's own view.
        luckyListReq.setTerminalInfo(TInfoUtil.getTInfo(this.requireContext()));
        HttpUtils.sendGameLuckyListReq(luckyListReq, new HttpUtilsCallback() {
            @Override
            public void onFailed(int id, Throwable e) {
                showErrorLayout();
            }

            @Override
            public void onSuccess(int id, String result) {
                GameLuckyListResp resp = JsonUtil.parseObject(result, GameLuckyListResp.class);
                // A null result from JsonUtil.parseObject is treated as a failed request and shows
                // the overlay.
                if (resp == null) {
                    showErrorLayout();
                    return;
                }
                if(resp.getErrorCode() == 0) {
                    errorLayout.setVisibility(View.GONE);
                    List<Winning> winningList = resp.getWinningList();
                    // A new adapter replaces the old one on every successful load, so the list is
                    // never merged with earlier results. The list's own context still holds when
                    // the fragment was detached before the answer came.
                    list.setAdapter(new WinningAdapter(list.getContext(), winningList));
                } else {
                    // A nonzero code shows only a toast. The overlay and any earlier list keep the
                    // state they had.
                    ToastUtil.show(WinningListFragment.this.getContext(), "中奖名单请求失败： " + resp.getErrorMessage());
                }
            }
        });
    }

    /**
     * The factory passes no arguments, so the fragment needs no bundle to be restored.
     */
    public static WinningListFragment newInstance() {
        return new WinningListFragment();
    }

    private void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }
}
