package com.qq.e.o.utils.crash;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.qq.e.o.d.a.AdCrashRequest;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.utils.Utils;

/**
 * 未捕获异常上报（101004），之后交给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();
    public Context mContext;
    public Thread.UncaughtExceptionHandler mDefaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (mContext != null) return;
        mContext = context.getApplicationContext();
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AdCrashRequest req = new AdCrashRequest();
        req.setHm(Build.PRODUCT);
        req.setHt(Build.MODEL);
        req.setOv("android_" + Build.VERSION.RELEASE);
        req.setPkg(mContext.getPackageName());
        req.setCh(Utils.getString(mContext, "YV92X2No"));
        req.setCid(Utils.getString(mContext, "YV92X2Nw"));
        req.setSvm("10.4.3");
        req.setDesp(Log.getStackTraceString(e));
        HttpUtils.sendAdCrashReq(req, null);
        if (mDefaultHandler != null) mDefaultHandler.uncaughtException(t, e);
    }
}
