package com.jalvinor.bangfu.fragment.high;

import static com.jalvinor.bangfu.MainActivityTest.logIn;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.start.Host;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.DeviceIdCallback;
import com.jalvinor.bangfu.utils.MiitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The high tab's offer wall. Its host is outside, so only the address the code builds is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class HighMakeNewFragmentTest {

    private final Host host = new Host();

    @Test
    public void theOfferWallAddressCarriesTheUsersParameters() {
        MainActivity main = logIn(host);
        // permit needs a pending permission request; the main screen makes one after log-in.
        host.permit(true);
        host.tap("rb_high");
        // Index 1 of the main screen's fragments is the high tab.
        HighMakeNewFragment high = (HighMakeNewFragment) main.mFragments[1];
        // a phone that offers an advertising id: the MSA SDK hands it to the app's helper
        new MiitHelper(new DeviceIdCallback(high)).OnSupport(true, () -> "oaid-7");
        // Lets the fragment build its address and give it to the web view.
        host.settle();
        // Robolectric's WebView loads nothing, so getUrl returns the address the fragment built.
        Uri url = Uri.parse(high.getWV().getUrl());
        assertEquals("app.91taojin.com.cn", url.getHost());
        assertEquals(AppUtil.getLoginResp(main).getUser_id() + "", url.getQueryParameter("userid"));
        // The advertising id handed in above must reach the address unchanged.
        assertEquals("oaid-7", url.getQueryParameter("deviceid"));
    }
}
