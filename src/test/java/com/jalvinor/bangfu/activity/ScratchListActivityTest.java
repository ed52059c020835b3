/*
 * Scratches one card end to end for a new user. The maximum and the running coin total are read
 * from the server first. The card screen must show a four-character idiom. After scratching, the
 * notice dialog's coin amount must lie between 1 and the maximum and be added to the server's
 * total.
 */
package com.jalvinor.bangfu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jalvinor.bangfu.dialog.NoticeDialog;
import com.jalvinor.bangfu.fragment.Accounts;
import com.jalvinor.bangfu.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchListActivityTest {

    private final Host host = new Host();

    @Test
    public void aScratchedCardCreditsCoinsWithinTheMaximum() {
        Accounts.signUp(host, "13700000906");
        // The maximum comes back as a decimal string such as 500.0, so it is parsed as a double
        // and cut to an int.
        int max = (int) Double.parseDouble(Rewards.api().getGuagualeMaxCoin().blockingFirst().getData().toString());
        int before = Rewards.api().getMemberGuaInfo().blockingFirst().getData().getAllGuaGuaLeCoin();
        host.start(new Intent(RuntimeEnvironment.getApplication(), ScratchListActivity.class));

        host.tap("iv_scratch");   // the fullscreen video plays and closes, then the card opens
        ScratchOffActivity card = (ScratchOffActivity) host.top();
        // The reward text is split on spaces and its second word taken as the idiom; the first
        // shown character must occur in it.
        String idiom = card.binding.tvRewardStr.getText().toString().split(" ")[1];
        String shown = "" + card.binding.tvCy1.getText() + card.binding.tvCy2.getText() + card.binding.tvCy3.getText() + card.binding.tvCy4.getText();
        assertEquals(4, shown.length());
        assertTrue(idiom.indexOf(shown.charAt(0)) >= 0);

        host.drag("scratch_view", "all");
        assertTrue(host.top() instanceof ScratchListActivity);
        assertTrue(host.openDialog() instanceof NoticeDialog);
        // Every non-digit is stripped from the bonus text, so the number parses even with a label
        // around it.
        int coins = Integer.parseInt(((TextView) host.find("tv_dialog_bonus")).getText().toString().replaceAll("\\D", ""));
        assertTrue(coins >= 1 && coins <= max);
        assertEquals(before + coins, Rewards.api().getMemberGuaInfo().blockingFirst().getData().getAllGuaGuaLeCoin());
    }
}
