package com.jalvinor.bangfu.utils;

import com.jalvinor.bangfu.fragment.high.HighMakeNewFragment;

/**
 * Hands the OAID from MiitHelper to the offer-wall page; "NO" when the device offers none.
 */
public class DeviceIdCallback implements MiitHelper.AppIdsUpdater {

    private final HighMakeNewFragment fragment;

    public DeviceIdCallback(HighMakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnOaIdValid(boolean isValid, String oaID) {
        // An invalid result sends "NO" even when an id came along; the two empty strings fill the
        // remaining arguments.
        fragment.handleSignResult(isValid, isValid ? oaID : "NO", "", "");
    }
}
