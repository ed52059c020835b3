/*
 * Reads an Android Uri's query parameters into an AdInfo.ShareInfoBuilder and opens a dialog from
 * it. The string, int and double readers all go through getQueryParameter, but only the string
 * reader catches errors. getAppInfo is shared by dealAppInfo and dealDetailAppInfo, and each of
 * those creates a new dialog from the activity given to the constructor. Each dialog is kept in
 * its own field, and cancelDialog reaches only the one in mDialog.
 */
package com.drabevia.sdk.mduisdk.model;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.CpaDialog;
import com.drabevia.sdk.mduisdk.CpaTaskDetailDialog;
import com.drabevia.sdk.mduisdk.common.AdInfo;
import com.drabevia.sdk.mduisdk.net.Logger;

import java.net.URLDecoder;

public class CpaWebModel {
    public static final String TAG = "CpaWebModel";
    /**
     * Host activity passed to every dialog this class creates.
     */
    public Activity mACtivity;
    /**
     * Overwritten on each dealAppInfo call, so cancelDialog can only reach the most recent dialog.
     */
    public CpaDialog mDialog;
    public CpaTaskDetailDialog cpaTaskDetailDialog;

    public CpaWebModel(Activity activity) {
        this.mACtivity = activity;
    }

    /**
     * An absent or empty key gives "". A malformed escape such as "%zz" makes decode throw, which
     * is caught, so the raw value is returned undecoded.
     */
    public String getValueByKey(Uri uri, String key) {
        String result = "";
        try {
            result = uri.getQueryParameter(key);

            //当result为null时，为空字符串
            if (TextUtils.isEmpty(result)) {
                return "";
            }
            //避免出现类似符号问题，解码处理
            result = URLDecoder.decode(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike getValueByKey there is no try block, so a value such as "1.5" or "abc" throws
     * NumberFormatException out to getAppInfo and its caller.
     */
    public int getIntValueByKey(Uri uri, String key) {
        String result = uri.getQueryParameter(key);
        int number = 0;
        //当result为空时，返回0
        if (TextUtils.isEmpty(result)) {
            return number;
        }
        number = Integer.valueOf(result);

        return number;
    }

    /**
     * Same contract as getIntValueByKey: absent or empty gives 0.0, and unparsable text throws.
     */
    private double getDoubleValueByKey(Uri uri, String key) {
        String result = uri.getQueryParameter(key);
        double number = 0;
        //当result为空时，返回0
        if (TextUtils.isEmpty(result)) {
            return number;
        }
        number = Double.valueOf(result);

        return number;
    }

    public AdInfo.ShareInfoBuilder getAppInfo(Uri uri) {
        AdInfo.ShareInfoBuilder shareInfoBuilder = new AdInfo.ShareInfoBuilder();
        // With isSignType=1 the activities come from sign_activities; any other value, including
        // absence, reads activities.
        shareInfoBuilder.setActivities("1".equals(getValueByKey(uri, "isSignType")) ? getValueByKey(uri, "sign_activities") : getValueByKey(uri, "activities"));
        shareInfoBuilder.setName(getValueByKey(uri, "name"));
        shareInfoBuilder.setIsUpdateInstall(getIntValueByKey(uri, "is_update_install"));
        shareInfoBuilder.setDuration(getIntValueByKey(uri, "duration"));
        shareInfoBuilder.setSignDuration(getIntValueByKey(uri, "sign_duration"));
        shareInfoBuilder.setPrice(getValueByKey(uri, "price"));
        shareInfoBuilder.setUprice(getDoubleValueByKey(uri, "uprice"));
        shareInfoBuilder.setTime(getValueByKey(uri, "time"));
        shareInfoBuilder.setExdw(getValueByKey(uri, "exdw"));
        shareInfoBuilder.setDownloadType(getValueByKey(uri, "downloadType"));
        shareInfoBuilder.setUsignPriceTotal(getDoubleValueByKey(uri, "usign_price_total"));
        shareInfoBuilder.setSignPriceTotalExdw(getValueByKey(uri, "sign_price_total_exdw"));
        shareInfoBuilder.setUpriceAll(getDoubleValueByKey(uri, "uprice_all"));
        shareInfoBuilder.setDownloaded(getIntValueByKey(uri, "downloaded"));
        shareInfoBuilder.setExchange(getDoubleValueByKey(uri, "exchange"));
        shareInfoBuilder.setPriceAllExdw(getValueByKey(uri, "price_all_exdw"));
        shareInfoBuilder.setFrom(getValueByKey(uri, "from"));
        shareInfoBuilder.setId(getValueByKey(uri, "id"));
        shareInfoBuilder.setDescription(getValueByKey(uri, "description"));
        shareInfoBuilder.setLogo(getValueByKey(uri, "logo"));
        shareInfoBuilder.setDownloadLink(getValueByKey(uri, "download_link"));
        shareInfoBuilder.setSize(getValueByKey(uri, "size"));
        shareInfoBuilder.setPackageName(getValueByKey(uri, "package_name"));
        shareInfoBuilder.setType(getValueByKey(uri, "type"));
        shareInfoBuilder.setPriceDeep(getValueByKey(uri, "price_deep"));
        return shareInfoBuilder;
    }

    public void dealAppInfo(Uri uri) {
        AdInfo.ShareInfoBuilder builder = getAppInfo(uri);
        Logger.info(TAG, "data:" + builder.toString());
        // A new dialog is built and shown unless the builder's display type is exactly "2";
        // otherwise nothing is shown.
        if (!"2".equals(builder.getDisplayType())) {
            mDialog = new CpaDialog(mACtivity);
            mDialog.showDialog(builder, "1".equals(getValueByKey(uri, "isSignType")));
        }
    }

    public void dealDetailAppInfo(Uri uri) {
        AdInfo.ShareInfoBuilder builder = getAppInfo(uri);
        Logger.info(TAG, "data:" + builder.toString());
        if (!"2".equals(builder.getDisplayType())) {
            cpaTaskDetailDialog = new CpaTaskDetailDialog(mACtivity);
            // The isSignType flag is read again from the Uri, not from the builder.
            cpaTaskDetailDialog.showDialog(builder, "1".equals(getValueByKey(uri, "isSignType")));
        }
    }

    /**
     * Only the dialog from dealAppInfo is dismissed, and only while it is showing;
     * cpaTaskDetailDialog is left alone.
     */
    public void cancelDialog() {
        if (mDialog != null && mDialog.isDialogShowing()) {
            mDialog.dismissDialog();
        }
    }
}
