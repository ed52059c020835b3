/*
 * Shows prizes that are redeemed by collecting fragments. Each row, built from hxg_item_chip, has
 * the prize icon and name, an owned/total fragment count, a nested grid of fragments drawn by
 * GridAdapter, and an exchange button shown once all fragments are owned. Tapping exchange opens
 * one of three input dialogs, chosen by prize type. A confirmed, valid entry hides the button,
 * resets the shown count to zero, and goes through exchange and submitExchange to send a
 * GameLuckyExchangeReq, whose outcome is reported by toast. The inner listener classes reach back
 * to the adapter's context, the row holder and the Fragment they were built for.
 */
package com.qq.e.o.minigame.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.model.Fragment;
import com.qq.ads.core.minigame.dialog.AddressExchangeDialog2;
import com.qq.ads.core.minigame.dialog.BaseDialog;
import com.qq.ads.core.minigame.dialog.PhoneExchangeDialog2;
import com.qq.ads.core.minigame.dialog.RemarkExchangeDialog2;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PrizeAdapter extends RecyclerView.Adapter<PrizeAdapter.PrizeViewHolder> {

    public Context context;

    public List<Fragment> fragments;


    public PrizeAdapter(Context context, List<Fragment> fragments) {

        this.context = context;

        // A null list becomes empty, so getItemCount returns 0 rather than failing.
        if (fragments == null) {

            fragments = new ArrayList<>();
        }

        this.fragments = fragments;
    }

    static class PrizeViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public RecyclerView fragmentList;
        public TextView fragmentCount;
        public TextView exchangeButton;

        /**
         * Views are resolved once by resource name. fragmentList is a nested RecyclerView that
         * gets its own layout manager and adapter on every bind.
         */
        public PrizeViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(Utils.getIdByName(context, "iv_prize_icon"));
            fragmentList = itemView.findViewById(Utils.getIdByName(context, "rv_fragment"));
            name = itemView.findViewById(Utils.getIdByName(context, "tv_prize_name"));
            fragmentCount = itemView.findViewById(Utils.getIdByName(context, "tv_prize_fragment"));
            exchangeButton = itemView.findViewById(Utils.getIdByName(context, "exchange_start"));
            TextView disabledExchangeButton = itemView.findViewById(Utils.getIdByName(context, "exchange_disabled"));
        }
    }

    @Override
    public int getItemCount() {

        return fragments.size();
    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(Utils.getLayoutByName(context, "hxg_item_chip"), parent, false);

        return new PrizeViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeViewHolder holder, int position) {

        Fragment fragment = fragments.get(position);

        int prizeId = fragment.getPrizeId();
        int prizeType = fragment.getPrizeType();
        String prizeName = fragment.getPrizeName();
        List<Integer> fragmentNoList = fragment.getFragmentNoList();
        int ownFragmentNumber = fragment.getOwnFragmentNumber();
        int countFragmentNumber = fragment.getCountFragmentNumber();

        Glide.with(context)
                .load(fragment.getPrizeIcon())
                .placeholder(Utils.getDrawableByName(context, "hxg_bg_item_lucky"))
                .error(Utils.getDrawableByName(context, "hxg_bg_item_lucky"))
                .into(holder.icon);

        holder.name.setText(prizeName);

        // The count line is HTML so the owned number alone can be colored. For example, 3 of 9
        // fragments renders as 已收集碎片：3/9 with the 3 in #1166FF.
        String htmlString = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", ownFragmentNumber, countFragmentNumber);

        holder.fragmentCount.setText(Html.fromHtml(htmlString));

        // The button appears only when owned is at least the total: 9/9 or 10/9 show it, and 8/9
        // hides it. Both branches set visibility because holders are reused.
        if (ownFragmentNumber < countFragmentNumber) {

            holder.exchangeButton.setVisibility(View.GONE);
        } else {

            holder.exchangeButton.setVisibility(View.VISIBLE);
        }

        // A new listener on each bind snapshots this row's prize type, name, total, holder,
        // Fragment and id, so the dialogs and callbacks work on the values seen at bind time.
        holder.exchangeButton.setOnClickListener(new PrizeClickListener(this, prizeType, prizeName, countFragmentNumber, holder, fragment, prizeId));

        // Lay the fragments out in a roughly square grid
        int spanCount = (int) Math.ceil(Math.sqrt(countFragmentNumber));

        // Column count works out as, for example, ceil(sqrt(9)) = 3 columns for 9 fragments and
        // ceil(3.16) = 4 for 10. The total must be at least 1, because GridLayoutManager rejects a
        // span count below 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        holder.fragmentList.setLayoutManager(gridLayoutManager);

        // GridAdapter receives the owned fragment numbers, the same layout manager and the total.
        // A fresh grid adapter replaces the previous one each time a row is bound.
        GridAdapter gridAdapter = new GridAdapter(context, fragmentNoList, gridLayoutManager, countFragmentNumber);

        holder.fragmentList.setAdapter(gridAdapter);
    }

    /**
     * Non-static so it can use the adapter's context for dialogs and toasts. The adapter field is
     * passed on to exchange when a request is sent.
     */
    private class PrizeClickListener implements View.OnClickListener {

        private final PrizeAdapter adapter;

        private int prizeType;

        private String prizeName;

        private int fragmentCount;

        private PrizeViewHolder holder;

        private Fragment fragment;

        private int prizeId;


        private PrizeClickListener(PrizeAdapter adapter, int prizeType, String prizeName, int fragmentCount, PrizeViewHolder holder, Fragment fragment, int prizeId) {

            this.adapter = adapter;
            this.prizeType = prizeType;
            this.prizeName = prizeName;
            this.fragmentCount = fragmentCount;
            this.holder = holder;
            this.fragment = fragment;
            this.prizeId = prizeId;
        }

        @Override
        public void onClick(View v) {

            // Type 1 asks for a phone number, type 2 for name, phone and address, and type 5 for a
            // free-text remark; any other type makes the click do nothing. Each dialog is set
            // non-cancelable, so back presses and outside taps do not close it; the callbacks
            // below dismiss it.
            if (prizeType == 1) {

                PhoneExchangeDialog2 d = new PhoneExchangeDialog2(context);
                d.setGoodsName(prizeName)
                        .setAmount(fragmentCount);
                d.setListener(new PhoneConfirmCallback(this, d));
                d.setCancelable(false);
                d.show();
            } else if (prizeType == 2) {

                AddressExchangeDialog2 d = new AddressExchangeDialog2(context);
                d.setGoodsName(prizeName)
                        .setAmount(fragmentCount);
                d.setListener(new AddressConfirmCallback(this, d));
                d.setCancelable(false);
                d.show();
            } else if (prizeType == 5) {

                RemarkExchangeDialog2 d = new RemarkExchangeDialog2(context);
                d.setGoodsName(prizeName)
                        .setAmount(fragmentCount);
                d.setListener(new RemarkConfirmCallback(this, d));
                d.setCancelable(false);
                d.show();
            }
        }

        private class PhoneConfirmCallback implements BaseDialog.ClickListener {

            private final PrizeClickListener clickListener;
            private final PhoneExchangeDialog2 phoneDialog;

            private PhoneConfirmCallback(PrizeClickListener clickListener, PhoneExchangeDialog2 phoneDialog) {

                this.clickListener = clickListener;
                this.phoneDialog = phoneDialog;
            }

            @Override
            public void onCancel(Dialog dialog) {

                dialog.dismiss();
            }

            /**
             * Invalid input shows a toast and leaves the dialog open for another try. A valid
             * number hides the exchange button and redraws the count as 0 of the total before the
             * request is sent, so the row looks spent right away. The Fragment object's own counts
             * are not changed here.
             */
            @Override
            public void onConfirm(Dialog dialog) {

                String phone = phoneDialog.getPhone();

                if (phone.isEmpty() || !Utils.isPhoneNumber(phone)) {


                    ToastUtil.show(context, "请输入正确的手机号码");
                } else {

                    clickListener.holder.exchangeButton.setVisibility(View.GONE);

                    String htmlString = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", 0, clickListener.fragment.getCountFragmentNumber());

                    clickListener.holder.fragmentCount.setText(Html.fromHtml(htmlString));

                    // Only the phone is sent; submitExchange skips the empty strings for name,
                    // address and remark.
                    exchange(clickListener.adapter, clickListener.prizeId, phone, "", "", "");

                    dialog.dismiss();
                }
            }
        }

        private class AddressConfirmCallback implements BaseDialog.ClickListener {

            private final PrizeClickListener clickListener;
            private final AddressExchangeDialog2 addressDialog;

            private AddressConfirmCallback(PrizeClickListener clickListener, AddressExchangeDialog2 addressDialog) {

                this.clickListener = clickListener;
                this.addressDialog = addressDialog;
            }

            @Override
            public void onCancel(Dialog dialog) {

                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {

                String name = addressDialog.getName();

                String phone = addressDialog.getPhone();

                String address = addressDialog.getAddress();

                // Checks run in order: name, phone, address. Only the first failure's toast is
                // shown, so an empty name with a bad phone reports only the name.
                if (name.isEmpty()) {

                    ToastUtil.show(context, "请输入您的姓名");
                } else if (phone.isEmpty() || !Utils.isPhoneNumber(phone)) {

                    ToastUtil.show(context, "请输入正确的手机号码");
                } else if (address.isEmpty()) {

                    ToastUtil.show(context, "请输入您的收货地址");
                } else {

                    clickListener.holder.exchangeButton.setVisibility(View.GONE);

                    String htmlString = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", 0, clickListener.fragment.getCountFragmentNumber());

                    clickListener.holder.fragmentCount.setText(Html.fromHtml(htmlString));

                    // Sends phone, name and address with an empty remark, after the same row reset
                    // as the phone flow.
                    exchange(clickListener.adapter, clickListener.prizeId, phone, name, address, "");

                    dialog.dismiss();
                }
            }
        }

        private class RemarkConfirmCallback implements BaseDialog.ClickListener {

            private final PrizeClickListener clickListener;
            private final RemarkExchangeDialog2 remarkDialog;

            private RemarkConfirmCallback(PrizeClickListener clickListener, RemarkExchangeDialog2 remarkDialog) {

                this.clickListener = clickListener;
                this.remarkDialog = remarkDialog;
            }

            @Override
            public void onCancel(Dialog dialog) {

                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {

                String remark = remarkDialog.getRemark();

                // Only emptiness is checked for the remark, so whitespace-only text passes.
                if (remark.isEmpty()) {

                    ToastUtil.show(context, "请输入收货信息");
                } else {

                    clickListener.holder.exchangeButton.setVisibility(View.GONE);

                    String htmlString = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", 0, clickListener.fragment.getCountFragmentNumber());

                    clickListener.holder.fragmentCount.setText(Html.fromHtml(htmlString));

                    // Sends only the remark; the three contact fields are empty and so are left
                    // unset on the request.
                    exchange(clickListener.adapter, clickListener.prizeId, "", "", "", remark);

                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Builds and sends the exchange request for prizeId. Terminal info and the user id, read by
     * Utils.getString with a fixed key, are always set, and each contact field is set only when
     * non-empty. The reply arrives in the HttpUtilsCallback, which reports success or the failure
     * reason by toast and does not touch the row.
     */
    private void submitExchange(int prizeId, String phone, String name, String address, String remark) {

        GameLuckyExchangeReq req = new GameLuckyExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setPrizeId(prizeId);
        if (!phone.isEmpty()) req.setContactPhone(phone);
        if (!name.isEmpty()) req.setContactName(name);
        if (!address.isEmpty()) req.setContactAddress(address);
        if (!remark.isEmpty()) req.setContactRemark(remark);
        HttpUtils.sendGameLuckyExchangeReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int requestCode, Throwable exception) {

                ToastUtil.show(context, "兑换失败：" + exception.getMessage());
            }

            @Override
            public void onSuccess(int requestCode, String response) {

                BaseResp baseResp = JsonUtil.parseObject(response, BaseResp.class);
                // The response body is parsed into BaseResp. Error code 0 means the exchange went
                // through; any other code shows the server's error message.
                if (baseResp.getErrorCode() == 0) {

                    ToastUtil.show(context, "兑换成功");
                } else {

                    ToastUtil.show(context, "兑换失败：" + baseResp.getErrorMessage());
                }
            }
        });
    }

    /**
     * Static entry point used by the confirm callbacks; it forwards to the given adapter's
     * submitExchange.
     */
    private static void exchange(PrizeAdapter adapter, int prizeId, String phone, String name, String address, String remark) {

        adapter.submitExchange(prizeId, phone, name, address, remark);
    }
}
