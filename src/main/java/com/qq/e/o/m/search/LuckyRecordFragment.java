/*
 * Lists the user's records inside a host screen and reloads them from the server on each resume
 * and on retry. onCreateView inflates the layout by name and finds the list, the empty text and
 * the error overlay. loadRecords sends the terminal info and the stored user id. Its callback then
 * shows the records through a LuckyRecordAdapter, shows the empty text, reveals the overlay for a
 * failed or unreadable answer, or shows a toast with the server message for a nonzero code.
 * refresh lets the host trigger the same reload.
 */
package com.qq.e.o.m.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.adapter.LuckyRecordAdapter;
import com.qq.e.o.minigame.data.api.GameLuckyRecordReq;
import com.qq.e.o.minigame.data.api.GameLuckyRecordResp;
import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

/**
 * 兑换记录页面
 */
public class LuckyRecordFragment extends Fragment {

    /**
     * These fields are set in onCreateView and stay null until the fragment's view has been
     * created.
     */
    public RecyclerView recordList;
    public TextView noRecordText;
    public RelativeLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout and ids are looked up by name through the host's context, which is present
        // because the fragment is attached when onCreateView runs.
        View root = inflater.inflate(Utils.getLayoutByName(this.getContext(), "hxg_fragment_lucky_record"), container, false);
        recordList = root.findViewById(Utils.getIdByName(this.getContext(), "rv_lucky_record"));
        noRecordText = root.findViewById(Utils.getIdByName(this.getContext(), "tv_no_record"));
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
            public void onClick(View v) {
                loadRecords();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always comes after onCreateView, so the view fields are set before the request
        // starts.
        refresh();
    }

    private void loadRecords() {
        // The empty text is hidden before each request, so an earlier "no records" message does
        // not stay on screen while new data loads.
        noRecordText.setVisibility(View.GONE);
        GameLuckyRecordReq req = new GameLuckyRecordReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(this.getContext()));
        String userId = Utils.getString(this.getContext(), "aHhfZ2FtZV91c2VyX2lk");
        req.setUserId(userId);
        HttpUtils.sendGameLuckyRecordReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int id, Throwable e) {
                showErrorLayout();
            }

            @Override
            public void onSuccess(int id, String result) {
                GameLuckyRecordResp resp = JsonUtil.parseObject(result, GameLuckyRecordResp.class);
                if (resp == null) {
                    showErrorLayout();
                    return;
                }
                // A nonzero code shows only a toast. The overlay and the earlier list keep the
                // visibility they had.
                if (resp.getErrorCode() == 0) {
                    errorLayout.setVisibility(View.GONE);
                    List<LuckyRecord> records = resp.getRecordList();
                    if(records != null && records.size() > 0) {
                        recordList.setVisibility(View.VISIBLE);
                        // Each success sets a new adapter, which replaces the earlier records
                        // instead of merging with them.
                        recordList.setAdapter(new LuckyRecordAdapter(LuckyRecordFragment.this.getContext(), records));
                    } else {
                        // The list is hidden here. A later non-empty result makes it visible
                        // again.
                        recordList.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.show(LuckyRecordFragment.this.getContext(), "兑换记录请求失败： " + resp.getErrorMessage());
                }
            }
        });
    }

    /**
     * The factory passes no arguments, so the fragment needs no bundle to be restored.
     */
    public static LuckyRecordFragment newInstance() {
        return new LuckyRecordFragment();
    }

    private void showErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public entry point for the host to reload the records. It does the same as tapping retry.
     */
    public void refresh() {
        loadRecords();
    }
}
