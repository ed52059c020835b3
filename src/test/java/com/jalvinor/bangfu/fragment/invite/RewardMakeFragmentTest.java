package com.jalvinor.bangfu.fragment.invite;

import static org.junit.Assert.assertTrue;

import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.network.RetrofitHttp;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The invite tab of the server's test account, once a new user has bound its invite code.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardMakeFragmentTest {

    private final Host host = new Host();

    /** A new user binds the test account's code; then the test account logs in. Returns the friend's name. */
    private String inviteAFriendAndLogIn(String phone) {
        Accounts.signUp(host, phone);
        // The binding goes through the API under the new user's session, before the test account
        // logs in on the same host.
        RetrofitHttp.getInstance().initRetrofit().bindingVisitCode(Accounts.SEEDED_CODE).blockingFirst();
        Accounts.logIn(host);
        host.tap("rb_invite");
        // The friend shows as "用户" and the last four digits: "13700000802" gives "0802".
        return "用户" + phone.substring(7);
    }

    @Test
    public void invitePageShowsTheCodeProfitsAndTalents() {
        inviteAFriendAndLogIn("13700000802");
        List<String> texts = host.texts();
        assertTrue(texts.containsAll(Arrays.asList("首次提现任务", "1.00元", "上限1元")));
        assertTrue(texts.contains("小白"));
        // The invite code shows only after this image is tapped.
        host.tap("red_black_png");
        assertTrue(host.texts().contains(Accounts.SEEDED_CODE));
    }

    @Test
    public void friendsListShowsTheInvitedFriend() {
        String friend = inviteAFriendAndLogIn("13700000803");
        host.tap("invite_friend_detail");
        assertTrue(host.texts().contains(friend));
    }
}
