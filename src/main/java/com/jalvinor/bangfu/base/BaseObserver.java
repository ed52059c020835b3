/*
 * RxJava observer base that passes onNext to onSuccess, and onError to onFailure together with the
 * current connectivity state. Any exception these callbacks throw is caught and its stack trace
 * printed. onSubscribe and onComplete do nothing.
 */
package com.jalvinor.bangfu.base;

import android.content.Context;

import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.NetworkUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Null when the no-arg constructor is used, and it is still passed to NetworkUtil and AppUtil
     * in onError.
     */
    public Context mContext;

    public BaseObserver() {
    }

    public BaseObserver(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T value) {
        try {
            onSuccess(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onSuccess(T result) throws Exception;

    public abstract void onFailure(Throwable e, boolean isNetWorkConnected) throws Exception;

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, NetworkUtil.isConnected(mContext));
            // Runs after onFailure with the error message, and is skipped if onFailure throws.
            AppUtil.invalidToken(mContext,e.getMessage());
        } catch (Exception clientException) {
            clientException.printStackTrace();
        }
    }
}
