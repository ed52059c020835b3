/*
 * Dialog that shows the invite code as text and draws the invite link as a 300 by 300 QR bitmap.
 * setInviteCode keeps the code. setInviteUrl appends the code to the link, encodes it with ZXing's
 * QRCodeWriter and paints each pixel black or white.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.api.ApiAddress;

/**
 * The invite link as a QR code to scan, with the invite code under it.
 */
public class QrCodeDialog extends Dialog {

    private String inviteCode;

    public QrCodeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_qr_code);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public void setInviteCode(String inviteCode) {
        // Kept for setInviteUrl; a later change does not redraw the code image.
        this.inviteCode = inviteCode;
        ((TextView) findViewById(R.id.tv_dialog_code)).setText(inviteCode);
    }

    /**
     * Call after setInviteCode: the code is the invite page with the code.
     */
    public void setInviteUrl(String inviteUrl) {
        try {
            // The 300 by 300 size requested here must match the bitmap and the loops below,
            // because the matrix is read at every pixel.
            BitMatrix matrix = new QRCodeWriter().encode(inviteUrl + ApiAddress.inviteCode + inviteCode, BarcodeFormat.QR_CODE, 300, 300);
            // RGB_565 has no alpha, which is enough for black and white.
            Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    // A set bit is a dark module; x is the column and y the row, for 90,000 calls
                    // in total.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.iv_dialog_qr)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On an encoding failure the stack trace is printed and the image stays as it was.
            e.printStackTrace();
        }
    }
}
