/*
 * Maps layout ids and layout tag strings to the androidx data binding classes for 40 layouts. A
 * layout id is first turned into a local number from 1 to 40 by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag against the expected string
 * and builds the matching BindingImpl. getLayoutId goes the other way, turning a tag string back
 * into a layout id through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. The tables are filled in static initializers, and the code here only reads them
 * afterwards.
 */
package com.jalvinor.bangfu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvinor.bangfu.databinding.ActivityBalanceDetailBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityBannerDetailBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityBindingPhoneBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityCbzLayoutBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityCoinsSyBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityCommonWebviewBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityExchangeWithdrawBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityFriendDetailBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityGuideBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityInviteTopDarenBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityLoginCodeBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityMainBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityModifyPwdBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityProPriBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityScratchListBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityScratchOffBindingImpl;
import com.jalvinor.bangfu.databinding.ActivitySettingBindingImpl;
import com.jalvinor.bangfu.databinding.ActivitySplashBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityTestBindingImpl;
import com.jalvinor.bangfu.databinding.ActivityWithdrawRecordBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentClickMeBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentFastBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentFastNewBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentHighBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentHighMakeGameBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentHighMakeParentBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentHighMakeParentNewBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentHomeBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentInviteMakeBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentMineBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentMoneyRankBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentPlayingBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentWalkBindingImpl;
import com.jalvinor.bangfu.databinding.FragmentWxRedPackageLayoutBindingImpl;
import com.jalvinor.bangfu.databinding.ViewHomeTopLayoutBindingImpl;
import com.jalvinor.bangfu.databinding.ViewJjTaskLayoutBindingImpl;
import com.jalvinor.bangfu.databinding.ViewMainBottomMenusBindingImpl;
import com.jalvinor.bangfu.databinding.ViewRcTaskLayoutBindingImpl;
import com.jalvinor.bangfu.databinding.ViewTjTaskLayoutBindingImpl;
import com.jalvinor.bangfu.databinding.ViewXsTaskLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this package's layouts. For a layout to bind, four things must line up: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. If any one is missing, that layout falls through to a null result or a 0
 * id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers for the 40 layouts run from 1 to 40 with no gaps or repeats. They must stay
   * above 0, because getDataBinder treats 0 from the SparseIntArray lookup as "not one of ours". A
   * constant of 0 would make its layout unreachable, and a duplicate would send two layouts to the
   * same switch case.
   */
  public static final int LAYOUT_ACTIVITYBALANCEDETAIL = 1;

  public static final int LAYOUT_ACTIVITYBANNERDETAIL = 2;

  public static final int LAYOUT_ACTIVITYBINDINGPHONE = 3;

  public static final int LAYOUT_ACTIVITYCBZLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYCOINSSY = 5;

  public static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 6;

  public static final int LAYOUT_ACTIVITYEXCHANGEWITHDRAW = 7;

  public static final int LAYOUT_ACTIVITYFRIENDDETAIL = 8;

  public static final int LAYOUT_ACTIVITYGUIDE = 9;

  public static final int LAYOUT_ACTIVITYINVITETOPDAREN = 10;

  public static final int LAYOUT_ACTIVITYLOGINCODE = 11;

  public static final int LAYOUT_ACTIVITYMAIN = 12;

  public static final int LAYOUT_ACTIVITYMODIFYPWD = 13;

  public static final int LAYOUT_ACTIVITYPROPRI = 14;

  public static final int LAYOUT_ACTIVITYSCRATCHLIST = 15;

  public static final int LAYOUT_ACTIVITYSCRATCHOFF = 16;

  public static final int LAYOUT_ACTIVITYSETTING = 17;

  public static final int LAYOUT_ACTIVITYSPLASH = 18;

  public static final int LAYOUT_ACTIVITYTEST = 19;

  public static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 20;

  public static final int LAYOUT_FRAGMENTCLICKME = 21;

  public static final int LAYOUT_FRAGMENTFAST = 22;

  public static final int LAYOUT_FRAGMENTFASTNEW = 23;

  public static final int LAYOUT_FRAGMENTHIGH = 24;

  public static final int LAYOUT_FRAGMENTHIGHMAKEGAME = 25;

  public static final int LAYOUT_FRAGMENTHIGHMAKEPARENT = 26;

  public static final int LAYOUT_FRAGMENTHIGHMAKEPARENTNEW = 27;

  public static final int LAYOUT_FRAGMENTHOME = 28;

  public static final int LAYOUT_FRAGMENTINVITEMAKE = 29;

  public static final int LAYOUT_FRAGMENTMINE = 30;

  public static final int LAYOUT_FRAGMENTMONEYRANK = 31;

  public static final int LAYOUT_FRAGMENTPLAYING = 32;

  public static final int LAYOUT_FRAGMENTWALK = 33;

  public static final int LAYOUT_FRAGMENTWXREDPACKAGELAYOUT = 34;

  public static final int LAYOUT_VIEWHOMETOPLAYOUT = 35;

  public static final int LAYOUT_VIEWJJTASKLAYOUT = 36;

  public static final int LAYOUT_VIEWMAINBOTTOMMENUS = 37;

  public static final int LAYOUT_VIEWRCTASKLAYOUT = 38;

  public static final int LAYOUT_VIEWTJTASKLAYOUT = 39;

  /**
   * Highest local number. It equals the entry count, which matches the initial capacities of 40
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  public static final int LAYOUT_VIEWXSTASKLAYOUT = 40;

  /**
   * Turns a layout resource id, as passed to getDataBinder, into the local number the switch uses.
   * It is a SparseIntArray, so get on a missing key returns 0 rather than throwing, and the
   * callers depend on that. It is public and mutable, but the code here only writes to it in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Fills the id table once, when the class is initialized and before any method can run. The
    // key is the layout's resource id and the value is its local constant. For example, the
    // activity_main layout maps to 12.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detail, LAYOUT_ACTIVITYBALANCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_banner_detail, LAYOUT_ACTIVITYBANNERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cbz_layout, LAYOUT_ACTIVITYCBZLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coins_sy, LAYOUT_ACTIVITYCOINSSY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_withdraw, LAYOUT_ACTIVITYEXCHANGEWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_detail, LAYOUT_ACTIVITYFRIENDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_top_daren, LAYOUT_ACTIVITYINVITETOPDAREN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_pri, LAYOUT_ACTIVITYPROPRI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_list, LAYOUT_ACTIVITYSCRATCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scratch_off, LAYOUT_ACTIVITYSCRATCHOFF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_click_me, LAYOUT_FRAGMENTCLICKME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast, LAYOUT_FRAGMENTFAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_new, LAYOUT_FRAGMENTFASTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high, LAYOUT_FRAGMENTHIGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_make_game, LAYOUT_FRAGMENTHIGHMAKEGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_make_parent, LAYOUT_FRAGMENTHIGHMAKEPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_high_make_parent_new, LAYOUT_FRAGMENTHIGHMAKEPARENTNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_make, LAYOUT_FRAGMENTINVITEMAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_rank, LAYOUT_FRAGMENTMONEYRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playing, LAYOUT_FRAGMENTPLAYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_walk, LAYOUT_FRAGMENTWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wx_red_package_layout, LAYOUT_FRAGMENTWXREDPACKAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_layout, LAYOUT_VIEWHOMETOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jj_task_layout, LAYOUT_VIEWJJTASKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_bottom_menus, LAYOUT_VIEWMAINBOTTOMMENUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rc_task_layout, LAYOUT_VIEWRCTASKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tj_task_layout, LAYOUT_VIEWTJTASKLAYOUT);
        // Last of the 40 puts. A layout added without a line here gets 0 back from get and is
        // never bound by this mapper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xs_task_layout, LAYOUT_VIEWXSTASKLAYOUT);
  }

  /**
   * Returns two other mappers, from androidx.databinding.library.baseAdapters and
   * com.chad.library, as this mapper's dependencies. A new list is built on each call and is not
   * cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the name for a variable id by reading InnerBrLookup.sKeys. SparseArray.get returns null
   * for a key it does not hold. So 0 gives "_all", 1 gives "stateModel", and 2 or any other int
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and runs its static block. Later calls reuse
    // the filled array.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding object for a single inflated root view. It returns null when the layout id
   * is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag is not the one expected for that layout. Otherwise it
   * returns a new BindingImpl constructed from bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key gives 0 from SparseIntArray.get, and no LAYOUT_ constant is 0. So an unknown
    // id simply skips the block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts from this table reach the tag check. Views of other layouts are not checked for
    // a tag at all.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the "layout/<name>_0" string that selects the BindingImpl.
      // Without a tag no case could match, so a null tag fails at once with its own message
      // instead of the per-layout one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. The only values that pass the > 0 test are the 40 constants
      // put into the table, and each has a case below that returns or throws.
      switch(localizedLayoutId) {
        // Each case follows this pattern: compare the tag with one fixed string and build one
        // class. Calling equals on the literal means a tag that is not a String just fails to
        // match. For example, id R.layout.activity_balance_detail gives 1, and tag
        // "layout/activity_balance_detail_0" builds ActivityBalanceDetailBindingImpl.
        case  LAYOUT_ACTIVITYBALANCEDETAIL: {
          if ("layout/activity_balance_detail_0".equals(tag)) {
            return new ActivityBalanceDetailBindingImpl(bindingComponent, view);
          }
          // A tag that is present but different from the expected string lands here, and the
          // message includes the tag that was received to help trace a layout/tag mismatch.
          throw new IllegalArgumentException("The tag for activity_balance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANNERDETAIL: {
          if ("layout/activity_banner_detail_0".equals(tag)) {
            return new ActivityBannerDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_banner_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGPHONE: {
          if ("layout/activity_binding_phone_0".equals(tag)) {
            return new ActivityBindingPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCBZLAYOUT: {
          if ("layout/activity_cbz_layout_0".equals(tag)) {
            return new ActivityCbzLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cbz_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINSSY: {
          if ("layout/activity_coins_sy_0".equals(tag)) {
            return new ActivityCoinsSyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coins_sy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEWITHDRAW: {
          if ("layout/activity_exchange_withdraw_0".equals(tag)) {
            return new ActivityExchangeWithdrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDDETAIL: {
          if ("layout/activity_friend_detail_0".equals(tag)) {
            return new ActivityFriendDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITETOPDAREN: {
          if ("layout/activity_invite_top_daren_0".equals(tag)) {
            return new ActivityInviteTopDarenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_top_daren is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.activity_main) looks up 12, reaches this
        // case, and with tag "layout/activity_main_0" returns new ActivityMainBindingImpl(c, v).
        // Any other non-null tag throws below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPRI: {
          if ("layout/activity_pro_pri_0".equals(tag)) {
            return new ActivityProPriBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_pri is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHLIST: {
          if ("layout/activity_scratch_list_0".equals(tag)) {
            return new ActivityScratchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCRATCHOFF: {
          if ("layout/activity_scratch_off_0".equals(tag)) {
            return new ActivityScratchOffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scratch_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLICKME: {
          if ("layout/fragment_click_me_0".equals(tag)) {
            return new FragmentClickMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_click_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAST: {
          if ("layout/fragment_fast_0".equals(tag)) {
            return new FragmentFastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTNEW: {
          if ("layout/fragment_fast_new_0".equals(tag)) {
            return new FragmentFastNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGH: {
          if ("layout/fragment_high_0".equals(tag)) {
            return new FragmentHighBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_high is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHMAKEGAME: {
          if ("layout/fragment_high_make_game_0".equals(tag)) {
            return new FragmentHighMakeGameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_high_make_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHMAKEPARENT: {
          if ("layout/fragment_high_make_parent_0".equals(tag)) {
            return new FragmentHighMakeParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_high_make_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHMAKEPARENTNEW: {
          if ("layout/fragment_high_make_parent_new_0".equals(tag)) {
            return new FragmentHighMakeParentNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_high_make_parent_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEMAKE: {
          if ("layout/fragment_invite_make_0".equals(tag)) {
            return new FragmentInviteMakeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_make is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONEYRANK: {
          if ("layout/fragment_money_rank_0".equals(tag)) {
            return new FragmentMoneyRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYING: {
          if ("layout/fragment_playing_0".equals(tag)) {
            return new FragmentPlayingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALK: {
          if ("layout/fragment_walk_0".equals(tag)) {
            return new FragmentWalkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXREDPACKAGELAYOUT: {
          if ("layout/fragment_wx_red_package_layout_0".equals(tag)) {
            return new FragmentWxRedPackageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wx_red_package_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETOPLAYOUT: {
          if ("layout/view_home_top_layout_0".equals(tag)) {
            return new ViewHomeTopLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_home_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJJTASKLAYOUT: {
          if ("layout/view_jj_task_layout_0".equals(tag)) {
            return new ViewJjTaskLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_jj_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBOTTOMMENUS: {
          if ("layout/view_main_bottom_menus_0".equals(tag)) {
            return new ViewMainBottomMenusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_main_bottom_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRCTASKLAYOUT: {
          if ("layout/view_rc_task_layout_0".equals(tag)) {
            return new ViewRcTaskLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rc_task_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTJTASKLAYOUT: {
          if ("layout/view_tj_task_layout_0".equals(tag)) {
            return new ViewTjTaskLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tj_task_layout is invalid. Received: " + tag);
        }
        // Case 40, the last entry in the table. The tag string must be identical to the one in
        // InnerLayoutIdLookup for view_xs_task_layout, or the two directions of lookup disagree.
        case  LAYOUT_VIEWXSTASKLAYOUT: {
          if ("layout/view_xs_task_layout_0".equals(tag)) {
            return new ViewXsTaskLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_xs_task_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case inside the switch
    // either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. It returns 0 for a null tag and for
   * any tag not in the table. For example, "layout/fragment_home_0" gives R.layout.fragment_home,
   * while "fragment_home" without the prefix and suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 without touching InnerLayoutIdLookup.
    // The class is therefore not initialized by this call.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Unboxing that straight into an int would throw
    // NullPointerException, so the null is turned into 0 on the next line.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding given as an array of root views. It returns null for a null or empty
   * array and for an id not in the table. For an id in the table it throws RuntimeException if
   * views[0] has no tag, and otherwise falls through to return null, as no case here builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view carries a tag.
    return null;
  }

  /**
   * Holds the names read by convertBrIdToString. Being a nested class, it is initialized on first
   * access, so the array is filled the first time that method runs.
   */
  private static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 names "_all" and key 1 names "stateModel". No other key is put, so every other id
      // reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "stateModel");
    }
  }

  /**
   * Maps each "layout/<name>_0" tag to its layout resource id for getLayoutId. It is initialized
   * lazily on the first getLayoutId call with a non-null tag. Keys are compared with String.equals
   * through HashMap, so the tag must match exactly, including case.
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // These tag strings are the same literals the switch in getDataBinder compares against.
      // Changing one side without the other makes getLayoutId and getDataBinder disagree for that
      // layout.
      sKeys.put("layout/activity_balance_detail_0", R.layout.activity_balance_detail);
      sKeys.put("layout/activity_banner_detail_0", R.layout.activity_banner_detail);
      sKeys.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      sKeys.put("layout/activity_cbz_layout_0", R.layout.activity_cbz_layout);
      sKeys.put("layout/activity_coins_sy_0", R.layout.activity_coins_sy);
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_exchange_withdraw_0", R.layout.activity_exchange_withdraw);
      sKeys.put("layout/activity_friend_detail_0", R.layout.activity_friend_detail);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_invite_top_daren_0", R.layout.activity_invite_top_daren);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_pwd_0", R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_pro_pri_0", R.layout.activity_pro_pri);
      sKeys.put("layout/activity_scratch_list_0", R.layout.activity_scratch_list);
      sKeys.put("layout/activity_scratch_off_0", R.layout.activity_scratch_off);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/fragment_click_me_0", R.layout.fragment_click_me);
      sKeys.put("layout/fragment_fast_0", R.layout.fragment_fast);
      sKeys.put("layout/fragment_fast_new_0", R.layout.fragment_fast_new);
      sKeys.put("layout/fragment_high_0", R.layout.fragment_high);
      sKeys.put("layout/fragment_high_make_game_0", R.layout.fragment_high_make_game);
      sKeys.put("layout/fragment_high_make_parent_0", R.layout.fragment_high_make_parent);
      sKeys.put("layout/fragment_high_make_parent_new_0", R.layout.fragment_high_make_parent_new);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_make_0", R.layout.fragment_invite_make);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_money_rank_0", R.layout.fragment_money_rank);
      sKeys.put("layout/fragment_playing_0", R.layout.fragment_playing);
      sKeys.put("layout/fragment_walk_0", R.layout.fragment_walk);
      sKeys.put("layout/fragment_wx_red_package_layout_0", R.layout.fragment_wx_red_package_layout);
      sKeys.put("layout/view_home_top_layout_0", R.layout.view_home_top_layout);
      sKeys.put("layout/view_jj_task_layout_0", R.layout.view_jj_task_layout);
      sKeys.put("layout/view_main_bottom_menus_0", R.layout.view_main_bottom_menus);
      sKeys.put("layout/view_rc_task_layout_0", R.layout.view_rc_task_layout);
      sKeys.put("layout/view_tj_task_layout_0", R.layout.view_tj_task_layout);
      // Last of the 40 entries, the same count and order as INTERNAL_LAYOUT_ID_LOOKUP. A duplicate
      // key here would silently replace the earlier value.
      sKeys.put("layout/view_xs_task_layout_0", R.layout.view_xs_task_layout);
    }
  }
}
