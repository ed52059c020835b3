/*
 * Shows the mini-game home screen: a titled header, a section list filled from HXGameSDK, a
 * recent-games strip, and entry buttons that each start another activity. After the view is
 * created, setupViews starts loadGameList, which asks the SDK to initialise the game list. On
 * success it reads the SDK's homeList, interleaves empty native-ad sections between the game
 * sections, hands the result to a SectionAdapter and loads a page-level ad. The SDK's homeList,
 * recentGameList and phone fields are read directly, and every view lookup uses the context stored
 * in onAttach, so onAttach must run before onCreateView. Destroying the fragment destroys its ads
 * and the SDK instance.
 */
package com.qq.e.o.minigame.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.m.search.GameChallengeActivity;
import com.qq.e.o.m.search.LuckyActivity;
import com.qq.e.o.m.search.NewGameActivity;
import com.qq.e.o.m.search.PersonalCenterActivity;
import com.qq.e.o.m.search.GameSearchActivity;
import com.qq.e.o.m.search.GameSignActivity;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.adapter.RecentGameAdapter;
import com.qq.e.o.minigame.adapter.SectionAdapter;
import com.qq.e.o.minigame.data.model.Gs;
import com.qq.e.o.minigame.data.model.Hxms;
import com.qq.ads.core.minigame.dialog.BindPhoneDialog;
import com.qq.e.o.minigame.interfaces.GameInitCallback;
import com.qq.e.o.minigame.interfaces.GameNativeAdCompleteCallback;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXGameHomeFragment extends Fragment {

    /**
     * Argument key under which newInstance stores the header title that onCreate reads back.
     */
    public static final String GAME_HOME_TITLE = "game_home_title";

    /**
     * Set in onAttach and used for resource lookups, activity launches, and as the Activity that
     * the SDK and ad calls receive through a cast.
     */
    public Context context;

    public String gameTitle;
    public TextView title;
    public TextView personalButton;
    public FrameLayout searchLayout;
    public RecyclerView homeRecycler;

    public LinearLayout recentLayout;
    public RecyclerView recentRecycler;
    public LinearLayout loadingLayout;
    public RelativeLayout errorLayout;

    public SectionAdapter homeAdapter;

    /**
     * A successful load creates at most one of these two, chosen by the configured ad type;
     * onDestroy destroys whichever one is non-null.
     */
    public InterstitialAD interstitialAd = null;
    public FullscreenVideoAD fullscreenVideoAd = null;

    public HXGameHomeFragment() {
        // Required empty public constructor
    }

    /**
     * Passes an empty title, which onCreate replaces with the default title.
     */
    public static HXGameHomeFragment newInstance() {
        return newInstance("");
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param gameHomeTitle the title of game list
     * @return A new instance of fragment HXGameHomeFragment.
     */
    public static HXGameHomeFragment newInstance(String gameHomeTitle) {
        HXGameHomeFragment fragment = new HXGameHomeFragment();
        Bundle args = new Bundle();
        args.putString(GAME_HOME_TITLE, gameHomeTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null or empty title, including the empty one from the no-argument newInstance, gets
        // the same default as a fragment created without arguments.
        if (getArguments() != null) {
            gameTitle = getArguments().getString(GAME_HOME_TITLE);
            if (gameTitle == null || gameTitle.isEmpty()) {
                gameTitle = "游戏首页";
            }
        } else {
            this.gameTitle = "游戏首页";
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout and view ids are resolved by resource name at runtime, so these names must
        // match existing resources.
        View root = inflater.inflate(Utils.getLayoutByName(context, "hxg_fragment_game_home"), container, false);

        title = root.findViewById(Utils.getIdByName(context, "tv_title"));
        personalButton = root.findViewById(Utils.getIdByName(context, "tv_personal"));
        searchLayout = root.findViewById(Utils.getIdByName(context, "fl_search"));
        homeRecycler = root.findViewById(Utils.getIdByName(context, "rv_home"));
        recentLayout = root.findViewById(Utils.getIdByName(context, "ll_recent"));
        recentRecycler = root.findViewById(Utils.getIdByName(context, "rv_recent"));
        loadingLayout = root.findViewById(Utils.getIdByName(context, "ll_loading"));
        errorLayout = root.findViewById(Utils.getIdByName(context, "rl_error"));

        personalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no phone number bound, the user sees a non-cancelable bind dialog instead
                // of the personal center.
                if (HXGameSDK.phone == null) {
                    Dialog dialog = new BindPhoneDialog(context);
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    startActivity(new Intent(context, PersonalCenterActivity.class));
                }
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GameSearchActivity.class));
            }
        });
        root.findViewById(Utils.getIdByName(context, "tv_game_challenge")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // game challenge
                startActivity(new Intent(context, GameChallengeActivity.class));
            }
        });
        root.findViewById(Utils.getIdByName(context, "tv_sign")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sign
                startActivity(new Intent(context, GameSignActivity.class));
            }
        });
        root.findViewById(Utils.getIdByName(context, "tv_lucky")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // lucky
                startActivity(new Intent(context, LuckyActivity.class));
            }
        });
        root.findViewById(Utils.getIdByName(context, "tv_new_game")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // new game
                startActivity(new Intent(context, NewGameActivity.class));
            }
        });
        root.findViewById(Utils.getIdByName(context, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-runs the whole load, including the loading state, ad-slot insertion and ad
                // requests.
                loadGameList();
            }
        });
        // The empty listener makes the error overlay clickable, so taps on it are consumed instead
        // of reaching the list beneath.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs here rather than in onCreateView, so every view bound there exists before the
        // title is set and loading starts.
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        if (fullscreenVideoAd != null) {
            fullscreenVideoAd.destroy();
        }

        // Notifies the host's game-info callback, if one is registered, that the list closed, then
        // tears down the SDK instance this fragment used.
        if (HXGameSDK.getGameInfoCallback() != null) {
            HXGameSDK.getGameInfoCallback().onGameListClose();
        }
        HXGameSDK.getInstance().destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the recent strip each time the fragment returns to the foreground, for example
        // after an activity it started closes.
        refreshRecentGames();
    }

    private void setupViews() {
        title.setText(gameTitle);
        personalButton.setVisibility(View.VISIBLE);
        personalButton.setText("个人中心");
        searchLayout.requestFocus();
        loadGameList();
    }

    private void loadGameList() {
        setLoading(true);
        // On failure, showError hides the loading view and shows the retry overlay; on success,
        // the loading state ends before the list is built.
        HXGameSDK.getInstance().initGameList((Activity) context, new GameInitCallback() {
            @Override
            public void onSuccess(String msg) {
                setLoading(false);
                // This is the SDK's own list object, so the ad slots inserted below are added to
                // HXGameSDK's homeList itself.
                List<Hxms> gameSectionList = HXGameSDK.getInstance().homeList;
                // A single section, an empty list or null gets no ad slots; with null or empty,
                // showHomeList leaves the recycler without a new adapter.
                if (gameSectionList != null && gameSectionList.size() > 1) {
                    final int size = gameSectionList.size();
                    // Inserting from the end keeps earlier indices valid. With 3 sections A,B,C:
                    // insert at 2 then 1 gives A,ad,B,ad,C.
                    for (int i = size - 1; i >= 1; i--) {
                        Hxms gameSection = new Hxms();
                        gameSection.setGs(new ArrayList<Gs>());
                        gameSection.setStyle(6); // native ad slot
                        gameSectionList.add(i, gameSection);
                    }
                    showHomeList(gameSectionList);
                    loadAd();
                    // Native ads are requested only when the ad config map holds an entry for key
                    // 45, with one request per inserted slot.
                    if (HXADConfig.gadsMap.get(45) != null) {
                        for (int i = 0; i < size - 1; i++) {
                            // Each request captures its slot number, from 0 to size-2, so ads that
                            // arrive in any order go to their own slot. With sections A,B,C the
                            // slots sit at list indices 1 and 3 and get numbers 0 and 1.
                            final int position = i;
                            HXGameSDK.getInstance().loadNativeAD((Activity) context, new GameNativeAdCompleteCallback() {
                                @Override
                                public void onNativeAdComplete(View view) {
                                    // homeAdapter is the one set by showHomeList above, because
                                    // this branch always has at least two sections.
                                    homeAdapter.addNativeView(position, view);
                                }
                            });
                        }
                    }
                } else {
                    showHomeList(gameSectionList);
                    loadAd();
                }
            }

            @Override
            public void onFailed() {
                showError();
            }
        });
    }

    private void loadAd() {
        // Asks the SDK which ad type is configured for the list-insert position.
        int type = HXGameSDK.getInstance().getAdPosAndType(HXGameSDK.AD_POS.LIST_INSERT);
        // Only an interstitial or a fullscreen video is loaded here; any other type loads no
        // page ad.
        if (type == HXADConfig.AD_TYPE.INTERSTITIAL) {
            interstitialAd = new InterstitialAD((Activity) context, null, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
            interstitialAd.loadAD();
        } else if (type == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO) {
            fullscreenVideoAd = new FullscreenVideoAD((Activity) context, null, HXADConfig.AD_COMPONENT.COMPONENT_GAME);
            fullscreenVideoAd.loadAD();
        }
    }

    /**
     * The personal-center button is hidden while loading and shown again once loading ends.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            loadingLayout.setVisibility(View.VISIBLE);
            personalButton.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            personalButton.setVisibility(View.VISIBLE);
        }
    }

    private void showError() {
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        personalButton.setVisibility(View.GONE);
    }

    /**
     * Clears the error overlay left by a failed attempt. Each call with a non-empty list replaces
     * any earlier SectionAdapter.
     */
    private void showHomeList(List<Hxms> homeList) {
        errorLayout.setVisibility(View.GONE);
        personalButton.setVisibility(View.VISIBLE);
        if (homeList != null && homeList.size() > 0) {
            homeAdapter = new SectionAdapter(context, homeList);
            homeRecycler.setAdapter(homeAdapter);
        }
        refreshRecentGames();
    }

    private void refreshRecentGames() {
        // Reads the SDK's current recent list on every call and builds a new adapter from it; an
        // empty or null list hides the whole recent section.
        List<Gs> recentGames = HXGameSDK.getInstance().recentGameList;
        if (recentGames != null && recentGames.size() > 0) {
            recentLayout.setVisibility(View.VISIBLE);
            RecentGameAdapter recentGameAdapter = new RecentGameAdapter(context, recentGames);
            recentRecycler.setAdapter(recentGameAdapter);
        } else {
            recentLayout.setVisibility(View.GONE);
        }

    }

}
