/*
 * Builds an Android PopupWindow through a builder. The builder fills the fields of a single
 * CustomPopWindow, and create() turns them into the PopupWindow. showAsDropDown and showAtLocation
 * call mPopupWindow directly, so create() must run first. dismiss() is the only method that checks
 * for a missing window.
 */
package com.qq.e.o.ads.v2.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow built step by step: content view, size, focus and outside touch.
 */
public class CustomPopWindow {
    public Context mContext;
    public View mContentView;
    /**
     * Width and height stay 0 unless size() is called, and they are passed to PopupWindow exactly
     * as given.
     */
    public int mWidth;
    public int mHeight;
    /**
     * Both flags default to true and change only through the builder setters.
     */
    public boolean mFocusable = true;
    public boolean mOutsideTouchable = true;
    public PopupWindow mPopupWindow;

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {
        public CustomPopWindow mWindow = new CustomPopWindow();

        public PopupWindowBuilder(Context context) {
            mWindow.mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        /**
         * Inflates with a null root, so layout attributes on the layout's root view are not
         * applied. The context is the one passed to the builder constructor.
         */
        public PopupWindowBuilder setView(int layoutId) {
            mWindow.mContentView = LayoutInflater.from(mWindow.mContext).inflate(layoutId, null);
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWindow.mWidth = width;
            mWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setFocusable(boolean focusable) {
            mWindow.mFocusable = focusable;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mWindow.mOutsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Setter order does not matter because every value is read here. Calling create() again
         * builds a new PopupWindow and replaces the reference to the old one.
         */
        public CustomPopWindow create() {
            CustomPopWindow w = mWindow;
            w.mPopupWindow = new PopupWindow(w.mContentView, w.mWidth, w.mHeight, w.mFocusable);
            w.mPopupWindow.setOutsideTouchable(w.mOutsideTouchable);
            return w;
        }
    }
}
