/*
 * Shows the user's coin transaction history as a list, with an empty-state text and an error
 * overlay that offers a retry. onCreateView inflates the layout by resource name and keeps the
 * three views in fields. loadRecords runs on every onResume and from the retry button; its
 * callback switches which of the list, empty text and overlay is visible. An unparsable body or a
 * transport failure shows the overlay, while a non-zero error code only shows a toast with the
 * server's message.
 */
package com.qq.e.o.m.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.adapter.CoinRecordAdapter;
import com.qq.e.o.minigame.data.api.GameCoinRecordReq;
import com.qq.e.o.minigame.data.api.GameCoinRecordResp;
import com.qq.e.o.minigame.data.model.CoinRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class CoinRecordFragment extends Fragment {

    public CoinRecordFragment() {
    }

    /**
     * These views are assigned in onCreateView. loadRecords and its callback use them, so they are
     * only usable once the view exists, which the Fragment lifecycle guarantees before onResume.
     */
    public RecyclerView recordList;
    public TextView noRecordText;
    public RelativeLayout errorLayout;

    public static CoinRecordFragment newInstance() {
        return new CoinRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout and view ids are resolved by name at runtime through Utils rather than
        // through R constants, so these strings must match the resource names exactly.
        View view = inflater.inflate(Utils.getLayoutByName(getContext(), "hxg_fragment_coin_record"), container, false);
        recordList = view.findViewById(Utils.getIdByName(getContext(), "rv_coin_record"));
        noRecordText = view.findViewById(Utils.getIdByName(getContext(), "tv_no_record"));
        errorLayout = view.findViewById(Utils.getIdByName(getContext(), "rl_error"));

        // swallow clicks so they don't reach the views underneath
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Retry sends the same request again. The overlay stays visible until a response with
        // error code 0 hides it.
        view.findViewById(Utils.getIdByName(getContext(), "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRecords();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than once in onCreateView re-fetches the history each time the
        // fragment returns to the foreground.
        loadRecords();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void revealErrorLayout() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    private void loadRecords() {
        // The empty-state text is hidden first so that an earlier empty result does not stay on
        // screen while new data loads.
        noRecordText.setVisibility(View.GONE);
        GameCoinRecordReq req = new GameCoinRecordReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(getContext()));
        // The user id comes from Utils.getString with a fixed key; this code does not interpret
        // the value.
        req.setUserId(Utils.getString(getContext(), "aHhfZ2FtZV91c2VyX2lk"));

        HttpUtils.sendGameCoinRecordReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int code , String data) {
                GameCoinRecordResp resp = JsonUtil.parseObject(data, GameCoinRecordResp.class);
                // parseObject yields null when the body cannot be read as a GameCoinRecordResp,
                // and that case is handled like a network failure.
                if (resp == null) {
                    revealErrorLayout();
                    return;
                }
                // Error code 0 means success. Hiding the overlay here clears a failure left over
                // from an earlier attempt.
                if (resp.getErrorCode() == 0) {
                    errorLayout.setVisibility(View.GONE);
                    List<CoinRecord> records = resp.getRecordList();
                    // A null list and an empty list both count as "no records".
                    if (records != null && records.size() > 0) {
                        recordList.setVisibility(View.VISIBLE);
                        // A new adapter is built on every successful load, so the list shows
                        // exactly the latest response.
                        CoinRecordAdapter adapter = new CoinRecordAdapter(getContext(), records);
                        recordList.setAdapter(adapter);
                    } else {
                        recordList.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a server-side error the current views are left unchanged, and only the
                    // message, after a fixed prefix, is shown as a toast.
                    ToastUtil.show(getContext(), "金币记录请求失败： " + resp.getErrorMessage());
                }
            }

            @Override
            public void onFailed(int code , Throwable throwable) {
                revealErrorLayout();
            }
        });
    }
}
