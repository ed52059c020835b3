/*
 * Shows the mini-game list screen. Creating the view finds the list and asks the shared HXADGameH5
 * singleton for the game catalogue, and the adapter is built only if that request succeeds. Each
 * resume loads a list-page ad whose type comes from the ad settings the singleton fetched, then
 * refreshes the adapter with the catalogue plus a recent-games group. Teardown can be triggered by
 * three lifecycle callbacks; it destroys those ads and tells the game delegate that the list
 * closed, and a flag makes it run once.
 */
package com.qq.e.o.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.d.m.GameInfo;
import com.qq.e.o.game.data.Hxms;
import com.qq.e.o.game.interfaces.HXInterfaceGameInit;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXADFragmentGameList extends Fragment {

    /**
     * Set by destroy() and never cleared. Ad cleanup and the gameListClose notification therefore
     * happen at most once per fragment instance, even though onDestroyView, onDestroy and a
     * removing onPause all call destroy().
     */
    public boolean _b_is_destroy = false;

    public InterstitialAD ad_interstitial = null;
    public FullscreenVideoAD ad_fullscreen = null;

    public ListView lvGameList;
    public GameListAdapter gameListAdapter;

    public Context mContext;

    // 返回新对象
    public static HXADFragmentGameList newInstance() {
        return new HXADFragmentGameList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used for resource lookups by name and later cast to Activity, so the host must be an
        // Activity.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout and the list id are resolved by name at runtime through Utils, and this needs
        // mContext from onAttach. Because the parent is null, the XML root's layout params are not
        // applied.
        View view = inflater.inflate(Utils.getLayoutByName(mContext,"hx_mini_game_list_fragment"), null);
        //1. 初始化ui
        initViews(view);
        //2. 初始化数据
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fragment that is being removed tears down here, before onDestroyView; the flag turns
        // the later calls into no-ops.
        if(isRemoving())
            destroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so a new list-page ad object is created each
        // time the screen returns to the foreground.
        openFragmentListAD();
        // The adapter stays null until the catalogue request succeeds, so a resume before that, or
        // after a failure, skips the refresh.
        if(gameListAdapter != null)
        {
            gameListAdapter.refresh(addRecentData());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initViews(View view) {
        lvGameList = view.findViewById(Utils.getIdByName(mContext, "lv_game"));
    }

    private void initData() {
        // The JSON string passed to initSuccess is ignored, and the adapter reads the singleton's
        // gameList through addRecentData. LIST_NATIVE does not start the video preloads that init
        // performs for LIST_INSERT. If the request fails, the list gets no adapter.
        HXADGameH5.getInstance().init((Activity) mContext, HXADGameH5.AD_POS.LIST_NATIVE, new HXInterfaceGameInit() {
            @Override
            public void initSuccess(String strGames) {
                gameListAdapter = new GameListAdapter(mContext, addRecentData());
                lvGameList.setAdapter(gameListAdapter);
            }

            @Override
            public void initFail() {
            }
        });
    }

    /**
     * Prepends to a copy so the singleton's list order is left alone. For example, three catalogue
     * groups plus saved recent games give four entries, with the recent group at index 0. With no
     * catalogue yet, the result is empty.
     */
    private List<Hxms> addRecentData() {
        List<Hxms> list = new ArrayList<>();
        List<Hxms> list2 = HXADGameH5.getInstance().gameList;
        if (list2 != null) {
            list.addAll(list2);
            // 最近在玩的游戏放在列表首位
            Hxms recentGroup = genRecentGameData();
            if (recentGroup != null) {
                list.add(0, recentGroup);
            }
        }
        return list;
    }

    private Hxms genRecentGameData() {
        // A null result from GameReport makes this return null, and addRecentData then leaves the
        // recent group out.
        List<GameInfo> gList = GameReport.loadGameData(mContext, HXADGameH5.getInstance().gameList);
        if (gList == null) {
            return null;
        }
        Hxms recentGroup = new Hxms();
        recentGroup.setMn("最近在玩");
        recentGroup.setSt(0);
        recentGroup.setGs(gList);
        return recentGroup;
    }


    private void openFragmentListAD()
    {
        // A position with no matching settings entry yields -1, which matches neither branch, so
        // no list-page ad is created.
        int adType = HXADGameH5.getInstance().getAdPosAndType(HXADGameH5.AD_POS.LIST_INSERT);
        if (adType == HXADConfig.AD_TYPE.INTERSTITIAL)
        {
            //用户打开游戏中心 列表样式
           ad_interstitial = new InterstitialAD((Activity)mContext, null, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
           ad_interstitial.loadAD();
        }
        else if (adType == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO)
        {
            ad_fullscreen  = new FullscreenVideoAD((Activity)mContext, null, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
            ad_fullscreen.loadAD();
        }
    }

    private void destroy()
    {
        if (_b_is_destroy)
            return;
        // Either ad field can still be null if its type was never configured for this position.
        if (ad_interstitial != null)
            ad_interstitial.destroy();
        if (ad_fullscreen != null)
            ad_fullscreen.destroy();
        //通知 CP 游戏中心销毁
        if (HXADGameH5.getInstance().cp_game_delegate != null)
            HXADGameH5.getInstance().cp_game_delegate.gameListClose();
        _b_is_destroy = true;
    }
}
