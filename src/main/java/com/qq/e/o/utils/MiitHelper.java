/*
 * Requests the device OAID through the MSA SDK and hands it to a caller-supplied updater.
 * getDeviceSupport starts the SDK with this object as its listener and only logs the code it
 * returns. The SDK then calls OnSupport, which passes the support flag and the OAID to the updater
 * when both the supplier and the updater are non-null.
 */
package com.qq.e.o.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdk;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {
  public AppIdsUpdater _listener;
  public MiitHelper(AppIdsUpdater updater) {

    this._listener = updater;
  }

  public interface AppIdsUpdater {
    void OnOaIdValid(boolean isValid, @NonNull String oaID);
  }

  private  int DirectCall(Context context) {
    return new MdidSdk().InitSdk(context, this);
  }

  private  int CallFromReflect(Context context) {
    return MdidSdkHelper.InitSdk(context, true, this);
  }

  @Override
  public void OnSupport(boolean isSupport, IdSupplier _supplier ) {
    // With a null supplier, nothing reaches the updater.
    if (_supplier == null) {
      return;
    }
    String oaid = _supplier.getOAID();
    AppIdsUpdater updater = _listener;
    if(updater != null){
      updater.OnOaIdValid(isSupport, oaid);
    }
  }

  public void getDeviceSupport(Context context) {
    int errCode = CallFromReflect(context);
    // 错误码取值来自 MSA SDK 初始化结果
    if (errCode == 1008612) {
      ILog.w("获取OAID：不支持的设备");
    } else if (errCode == 1008613) {
      ILog.w("获取OAID：加载配置文件出错");
    } else if (errCode == 1008611) {
      ILog.w("获取OAID：不支持的设备厂商");
    } else if (errCode == 1008614) {
      ILog.w("获取OAID：获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
    } else if (errCode == 1008615) {
      ILog.w("获取OAID：反射调用出错");
    } else {
      ILog.w("获取OAID：获取成功");
    }
  }
}
