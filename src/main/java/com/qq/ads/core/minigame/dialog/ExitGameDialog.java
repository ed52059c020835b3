/*
 * Asks the player to confirm leaving a game, showing a list of other games and, where configured,
 * a native ad. It is a plain Dialog with its own layout rather than a BaseDialog. What refusing or
 * confirming does is left to the Listener, since neither button dismisses the dialog itself. The
 * game list comes from HXGameSDK's exitGameList and is hidden together with its subtitle when
 * there are no entries.
 */
package com.qq.ads.core.minigame.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.minigame.HXGameManager;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.adapter.GameAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class ExitGameDialog extends Dialog {

    public Context context;

    public Listener listener;

    public ExitGameDialog(@NonNull Context context, Listener listener) {
        // The dialog style is resolved by name at runtime through Utils.getStyleByName.
        super(context, Utils.getStyleByName(context, "dialog_custom"));
        this.context = context;
        this.listener = listener;
    }

    /**
     * initViews must run after setContentView, because every view it finds lives in that layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context, "hxg_dialog_exit_game"));
        initViews();
    }

    public void initViews() {
        RecyclerView rvGame = findViewById(Utils.getIdByName(context, "rv_game"));
        TextView subTitle = findViewById(Utils.getIdByName(context, "tv_sub_title"));
        FrameLayout nativeContainer = findViewById(Utils.getIdByName(context, "native_container"));

        List<Gs> exitGameList = HXGameSDK.getInstance().exitGameList;
        // A null or empty list hides both the subtitle and the RecyclerView instead of showing an
        // empty list.
        if (exitGameList != null && exitGameList.size() > 0) {
            subTitle.setVisibility(View.VISIBLE);
            rvGame.setVisibility(View.VISIBLE);
            rvGame.setAdapter(new GameAdapter(context, exitGameList));
        } else {
            subTitle.setVisibility(View.GONE);
            rvGame.setVisibility(View.GONE);
        }

        findViewById(Utils.getIdByName(context, "tv_refuse"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With a null listener neither button does anything, and the dialog stays
                        // open.
                        if (listener != null) {
                            listener.onRefuse(ExitGameDialog.this);
                        }
                    }
                });

        findViewById(Utils.getIdByName(context, "tv_confirm"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onConfirm(ExitGameDialog.this);
                        }
                    }
                });

        // show a native ad only when one is configured for this position
        if (-1 != HXGameSDK.getInstance().getAdPosAndType(HXGameSDK.AD_POS.LEAVE_GAME)) {
            // Casts context to Activity, so whenever this ad position is configured the dialog
            // must have been built with an Activity; 280 and 0 are passed unchanged to the ad
            // loader.
            HXGameManager.getInstance().loadAndShowNativeAD((Activity) context, nativeContainer,
                    280, 0, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
        }
    }

    /**
     * Each callback receives the dialog itself so the handler can dismiss it.
     */
    public interface Listener {
        void onRefuse(ExitGameDialog dialog);

        void onConfirm(ExitGameDialog dialog);
    }
}
