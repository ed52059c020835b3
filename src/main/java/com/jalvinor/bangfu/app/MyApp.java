/*
 * Application class that sets up the app's SDKs once per process and keeps a static handle to
 * itself in app. One SDK gets an early hook in attachBaseContext and its full setup in onCreate.
 * onCreate then sets up the web engine, the remaining SDKs, the database layer, the OAID lookup,
 * analytics and crash reporting, in that order.
 */
package com.jalvinor.bangfu.app;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IdSupplier;
import com.iBookStar.views.YmConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.Operator;

public class MyApp extends MultiDexApplication {
    /**
     * Set in onCreate, so it is null before then, including during attachBaseContext.
     */
    public static MyApp app;
    public String oaid = "";

    public static MyApp getApp() {
        return MyApp.app;
    }

    public void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        HXSdk.initEntry(base);
    }

    public String getOaid() {
        return this.oaid;
    }

    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so the OAID callback, which is given MyApp.app, gets a
        // non-null instance.
        app = this;

        QbSdk.initX5Environment(this, null);

        HXSdk.initSDK(this, "YOUR_HXSDK_APP_ID", "YOUR_HXSDK_CHANNEL");
        YmConfig.initNovel(this, "YOUR_YM_APP_ID");
        Operator.initialize(this);

        //oaid
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Runs only on Android 10 (Q) and later, so on older devices oaid stays empty. It also
            // stays empty until the callback delivers a non-null supplier.
            MdidSdkHelper.InitSdk(MyApp.app, true, (boolean b, IdSupplier idSupplier) -> {
                if (idSupplier == null) {
                    return;
                }
                MyApp.this.oaid = idSupplier.getOAID();
            });
        }

        //umeng
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
