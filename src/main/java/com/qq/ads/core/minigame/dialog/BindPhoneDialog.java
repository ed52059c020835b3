/*
 * Logs a user in by binding a phone number with a verification code. The get-code button validates
 * the number and calls sendVerifyCode, and a successful reply starts a 60-second countdown on that
 * button. The confirm button hands the phone and code to bindPhone. On success the returned user
 * id is kept in HXGameSDK and persisted under the key that the exchange dialogs read back, and
 * goldNumber is refreshed. dismiss stops any running countdown so the button returns to its idle
 * state.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.api.BaseResp;
import com.qq.e.o.minigame.data.api.GameBindPhoneReq;
import com.qq.e.o.minigame.data.api.GameBindPhoneResp;
import com.qq.e.o.minigame.data.api.GameVerifyCodeReq;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class BindPhoneDialog extends BaseDialog {
    public EditText phoneEdit;
    public EditText codeEdit;
    public TextView getCodeButton;
    /**
     * Non-null only from a successful code request until dismiss clears it.
     */
    public CountDownTimer countDownTimer;
    public BindPhoneDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * This dialog returns its margins as a plain 36 with no dpToPx conversion.
     */
    @Override
    public int getTopMargin() {
        return 36;
    }

    @Override
    public String getTitle() {
        return "登录账号";
    }

    @Override
    public String getButtonText() {
        return "立即登录";
    }

    @Override
    public String getBottomText() {
        return "";
    }

    @Override
    public int getBottomTextColor() {
        return Color.WHITE;
    }

    /**
     * Both inputs are trimmed before sending, so leading or trailing spaces do not reach the
     * server.
     */
    private void bindPhone() {
        GameBindPhoneReq req = new GameBindPhoneReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(getContext()));
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setMobile(getPhoneInput().trim());
        req.setCode(getCodeInput().trim());
        HttpUtils.sendGameBindPhoneReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int i, Throwable e) {
                ToastUtil.show(getContext(), "登录失败 :" + e.getMessage());
            }

            @Override
            public void onSuccess(int code, String jsonData) {
                GameBindPhoneResp resp =
                        JsonUtil.parseObject(jsonData, GameBindPhoneResp.class);
                if (resp.getErrorCode() == 0) {
                    // The phone is read again from the input field when the response arrives,
                    // trimmed the same way as in the request.
                    HXGameSDK.phone = getPhoneInput().trim();
                    HXGameSDK.userId = resp.getUserId();
                    // Persists the new user id under the key that the exchange dialogs pass to
                    // setUserId, so later exchanges are made for this account.
                    Utils.setString(context, "aHhfZ2FtZV91c2VyX2lk", resp.getUserId());
                    HXGameSDK.goldNumber = resp.getGoldNumber();
                    ToastUtil.show(getContext(), "登录成功");
                } else {
                    ToastUtil.show(getContext(), "登录失败:" + resp.getErrorMessage());
                }
            }
        });
    }

    private void requestVerifyCode() {
        sendVerifyCode();
    }

    private String getCodeInput() {
        return codeEdit.getText().toString();
    }

    private String getPhoneInput() {
        return phoneEdit.getText().toString();
    }

    /**
     * The button is disabled before the request so repeated taps cannot send a second one. Each
     * failure path re-enables it, while success keeps it disabled until the countdown's onFinish.
     */
    private void sendVerifyCode() {
        getCodeButton.setEnabled(false);
        GameVerifyCodeReq req = new GameVerifyCodeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(getContext()));
        req.setMobile(getPhoneInput().trim());

        HttpUtils.sendGameVerifyCodeReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int i, Throwable e) {
                getCodeButton.setEnabled(true);
                ToastUtil.show(getContext(), "获取验证码失败:" + e.getMessage());
            }

            @Override
            public void onSuccess(int code, String jsonData) {
                BaseResp opCodeResp =
                        JsonUtil.parseObject(jsonData, BaseResp.class);
                if (opCodeResp.getErrorCode() == 0) {
                    // 60 second resend countdown shown on the button
                    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Shows whole seconds left, truncated by integer division: 59500 ms
                            // remaining displays 59.
                            getCodeButton.setText(String.format(Locale.getDefault(), "%d", (int) (millisUntilFinished / 1000)));
                        }

                        @Override
                        public void onFinish() {
                            getCodeButton.setEnabled(true);
                            getCodeButton.setText("获取验证码");
                        }
                    }.start();
                } else {
                    getCodeButton.setEnabled(true);
                    ToastUtil.show(getContext(), "获取验证码失败:" + opCodeResp.getErrorMessage());
                }
            }
        });
    }

    @Override
    public void onCloseClick() {
        super.onCloseClick();
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (null != countDownTimer) {
            // stop the countdown and reset the button state
            countDownTimer.cancel();
            // CountDownTimer.cancel does not invoke onFinish, so it is called directly here to run
            // the reset.
            countDownTimer.onFinish();
            // Cleared so a later dismiss skips this block.
            countDownTimer = null;
        }
    }

    /**
     * Sends the bind request and dismisses right after, so the login result is reported only
     * through toasts.
     */
    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        bindPhone();
        dismiss();
    }

    @Override
    public int getBottomMargin() {
        return 36;
    }

    @Override
    public int getRightMargin() {
        return 36;
    }

    @Override
    public int getLeftMargin() {
        return 36;
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(com.qq.e.o.utils.Utils.
                getLayoutByName(context, "hxg_dialog_bind_phone"), null);
    }

    /**
     * The get-code listener first rejects an empty number, then one failing Utils.isPhoneNumber,
     * each with its own toast; only a number passing both reaches requestVerifyCode.
     */
    @Override
    public void bindContent(View contentView) {
        phoneEdit = contentView.findViewById(com.qq.e.o.utils.Utils.getIdByName(context, "et_phone"));
        codeEdit = contentView.findViewById(com.qq.e.o.utils.Utils.getIdByName(context, "et_code"));
        getCodeButton = contentView.findViewById(com.qq.e.o.utils.Utils.getIdByName(context, "tv_get_code"));
        // Starts enabled, the same state that the failure paths and onFinish restore.
        getCodeButton.setEnabled(true);
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(getPhoneInput())) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!com.qq.e.o.utils.Utils.isPhoneNumber(getPhoneInput())) {
                    Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                requestVerifyCode();
            }
        });
    }
}
