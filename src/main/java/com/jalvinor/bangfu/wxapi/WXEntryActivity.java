package com.jalvinor.bangfu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvinor.bangfu.entity.resp.WxAuthResp;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.RxBusUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers a sign-in request here; the code goes on the bus as a WxAuthResp for the screen
 * that asked.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by the asking screen before the request: 1 log-in, 2 bind WeChat.
     */
    public static int WX_TYPE = 1;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = AppUtil.getIWXAPI(this);
        // An intent that WeChat's API does not handle closes the activity at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest answer when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a granted sign-in carries a code; a refused or cancelled one just closes.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // WX_TYPE is read when the answer arrives, so it must be set before the request. A
            // later request with another type changes it.
            RxBusUtil.getInstance().post(new WxAuthResp(((SendAuth.Resp) resp).code, WX_TYPE));
        }
        finish();
    }
}
