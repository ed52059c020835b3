/*
 * Opens the web page screen the way the mine tab opens a task, with a title and an h5 URL. It
 * checks that the title is shown, that the WebView was last asked to load that URL, and that back
 * returns to the main screen.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.fragment.mine.MineFragment;
import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    private final Host host = new Host();

    @Test
    public void aTaskPageOpensWithItsTitleAndBackCloses() {
        Accounts.signUp(host, "13700000907");
        String url = ApiAddress.h5Api + "/invite.html";
        MineFragment.taskIntent(host.top(), "邀请好友", url);
        // taskIntent starts the page from the main screen, and settle runs before host.top() is
        // read and cast.
        host.settle();

        CommonWebViewActivity page = (CommonWebViewActivity) host.top();
        assertTrue(host.texts().contains("邀请好友"));
        // getView gives the WebView inside the binding's holder, so Robolectric's shadow can
        // report the last URL it was asked to load.
        assertEquals(url, shadowOf((WebView) page.binding.webView.getView()).getLastLoadedUrl());
        host.back();
        assertTrue(host.top() instanceof MainActivity);
    }
}
