/*
 * Lists a user's prize records with name, date and a colored state label, and turns each record's
 * details link into a RecordClickListener. The dialogs that listener opens report back through the
 * static getContext and sendExchange helpers. submitExchange then builds a request from the stored
 * user id, the record id and whichever contact fields the dialog filled in, posts it, and reports
 * the server's answer in a toast.
 */
package com.qq.e.o.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LuckyRecordAdapter extends RecyclerView.Adapter<LuckyRecordAdapter.RecordViewHolder> {

    public Context context;
    public List<LuckyRecord> records;

    public LuckyRecordAdapter(@NonNull Context context, List<LuckyRecord> records) {
        this.context = context;
        this.records = records == null ? new ArrayList<>() : records;
    }

    /**
     * Static accessor so the listener and dialog callbacks can reach the context for dialogs and
     * toasts.
     */
    public static Context getContext(LuckyRecordAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    // lets the dialog callbacks submit an exchange request
    public static void sendExchange(LuckyRecordAdapter adapter, int recordId, String contactPhone, String contactName, String address, String remark) {
        // Forwards to the private submitExchange. The shown callers pass empty strings for fields
        // they did not collect, since submitExchange calls isEmpty on every string argument.
        adapter.submitExchange(recordId, contactPhone, contactName, address, remark);
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_lucky_record"), parent, false);
        return new RecordViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        LuckyRecord record = this.records.get(position);

        int recordId = record.getRecordId();
        String name = record.getPrizeName();
        int state = record.getState();
        int type = record.getPrizeType();

        holder.name.setText(name);
        holder.date.setText(record.getCreateTime());
        if (1 == state || 3 == type || 4 == type) { // 状态为1或奖品类型为3、4时不显示详情
            holder.details.setVisibility(View.GONE);
            holder.state.setTextColor(ContextCompat.getColor(this.context, Utils.getColorByName(context, "hxg_color_545454")));
        } else {
            holder.details.setVisibility(View.VISIBLE);
            // Hidden-detail rows use one fixed color; for rows with details, state 3 and state 2
            // each get their own color and any other state a third.
            if (3 == state) {
                holder.state.setTextColor(ContextCompat.getColor(this.context, Utils.getColorByName(context, "hxg_color_ff2a2a")));
            } else if (2 == state) {
                holder.state.setTextColor(ContextCompat.getColor(this.context, Utils.getColorByName(context, "hxg_color_1166ff")));
            } else {
                holder.state.setTextColor(ContextCompat.getColor(this.context, Utils.getColorByName(context, "hxg_color_e13ef9")));
            }
        }
        holder.state.setText(record.getStateName());
        // A new listener is attached on every bind with this record's values, so a recycled row
        // never acts on the record it showed before. It is set even when the link is hidden.
        holder.details.setOnClickListener(new RecordClickListener(this, state, type, name, recordId, record));
    }

    private void submitExchange(int recordId, String contactPhone, String contactName, String address, String remark) {
        GameLuckyExchangeReq req = new GameLuckyExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // The user id is read from local storage under an encoded key.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setRecordId(recordId);
        // Empty fields are left unset, so the request carries only what the dialog gathered; a
        // phone-only prize sends just the phone.
        if (!contactPhone.isEmpty()) {
            req.setContactPhone(contactPhone);
        }
        if (!contactName.isEmpty()) {
            req.setContactName(contactName);
        }
        if (!address.isEmpty()) {
            req.setContactAddress(address);
        }
        if (!remark.isEmpty()) {
            req.setContactRemark(remark);
        }

        HttpUtils.sendGameLuckyExchangeReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int requestCode, Throwable e) {
                // Network failures show the exception message in a toast; nothing is retried.
                ToastUtil.show(context, "兑换失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(int requestCode, String response) {
                // Error code 0 means success; any other code shows the server's error message.
                BaseResp baseResp = JsonUtil.parseObject(response, BaseResp.class);
                if (baseResp.getErrorCode() == 0) {
                    ToastUtil.show(context, "兑换成功");
                } else {
                    ToastUtil.show(context, "兑换失败：" + baseResp.getErrorMessage());
                }
            }
        });
    }

    /**
     * Binds the four text views by resource name.
     */
    static class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView name, date, state, details;

        public RecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            date = itemView.findViewById(Utils.getIdByName(context, "tv_date"));
            state = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            details = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
        }
    }
}
