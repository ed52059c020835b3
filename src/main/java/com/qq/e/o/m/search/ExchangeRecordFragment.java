/*
 * Fetches the current user's exchange records over HTTP and shows them in a list, an empty-state
 * text or an error overlay. onCreateView inflates a layout and finds views by resource names
 * resolved at runtime, storing them in fields. loadRecords runs on every onResume and on each
 * retry tap, and its callback decides which of the three views is visible. onCreateView must run
 * before loadRecords, because loadRecords and its callbacks use those fields.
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
import com.qq.e.o.minigame.adapter.ExchangeRecordAdapter;
import com.qq.e.o.minigame.data.api.GameExchangeRecordReq;
import com.qq.e.o.minigame.data.api.GameExchangeRecordResp;
import com.qq.e.o.minigame.data.model.ExchangeRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class ExchangeRecordFragment extends Fragment {
    /**
     * Assigned in onCreateView; loadRecords and its callbacks expect these to be non-null.
     */
    public RecyclerView recyclerView;
    public TextView noRecordText;
    public RelativeLayout errorLayout;
    public ExchangeRecordFragment() {
    }

    public static ExchangeRecordFragment newInstance() {
        return new ExchangeRecordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Layout and view ids are looked up by name through Utils rather than through generated
        // constants; attachToRoot is false because the fragment's container attaches the returned
        // view.
        View root = inflater.inflate(Utils.getLayoutByName(getContext(),"hxg_fragment_exchange_record"), container,
                false);

        recyclerView = root.findViewById(Utils.getIdByName(getContext(),"rv_exchange_record"));
        noRecordText = root.findViewById(Utils.getIdByName(getContext(),"tv_no_record"));
        errorLayout = root.findViewById(Utils.getIdByName(getContext(),"rl_error"));
        // Consumes clicks so they do not reach the views beneath the error layout
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Retry repeats the same request; the error overlay is hidden again only when a later
        // response has error code 0.
        View retryTv = root.findViewById(Utils.getIdByName(getContext(),"tv_retry"));
        retryTv.setOnClickListener(new View.OnClickListener() {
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
        // Reloading on each resume refreshes the list whenever the fragment returns to the
        // foreground.
        loadRecords();
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void loadRecords(){
        // Hides the empty-state text before the request so a stale one does not show while
        // loading; the list's visibility is left as it was.
        noRecordText.setVisibility(View.GONE);
        GameExchangeRecordReq req = new GameExchangeRecordReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(getContext()));
        // The user id is read from stored data under the key exactly as written.
        req.setUserId(Utils.getString(getContext(),"aHhfZ2FtZV91c2VyX2lk"));
        HttpUtils.sendGameExchangeRecordReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(
                    int statusCode,
                    Throwable e
            ) {
                // On a network failure only the overlay is shown; the list and text keep their
                // current state.
                showErrorLayout();
            }

            @Override
            public void onSuccess(
                    int statusCode,
                    String json
            ) {
                GameExchangeRecordResp resp = JsonUtil.parseObject(json,GameExchangeRecordResp.class);
                // A response that cannot be parsed is handled like a network failure.
                if (resp == null) {
                    showErrorLayout();
                    return;
                }
                if(resp.getErrorCode()==0){
                    errorLayout.setVisibility(View.GONE);
                    List<ExchangeRecord> recordList = resp.getRecordList();
                    // A null or empty list selects the empty state: for 0 records the list is
                    // hidden and the text shown.
                    if(recordList!=null&&recordList.size()>0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        // A new adapter is set on each load, replacing the previous data.
                        recyclerView.setAdapter(new ExchangeRecordAdapter(getContext(),recordList));
                    }else{
                        recyclerView.setVisibility(View.GONE);
                        noRecordText.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A non-zero error code only shows a toast with the server message; the views
                    // keep their current visibility.
                    ToastUtil.show(getContext(),"兑换记录请求失败： "+resp.getErrorMessage());
                }
            }
        });
    }

    /**
     * Only shows the overlay; hiding it happens in the success branch of loadRecords.
     */
    private void showErrorLayout(){
        errorLayout.setVisibility(View.VISIBLE);
    }
}
