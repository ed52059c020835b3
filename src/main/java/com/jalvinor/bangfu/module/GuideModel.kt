package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.SplashResp

/**
 * Contract for the splash screen: getSplashData is the single request, and setSplash takes a
 * non-null SplashResp.
 */
interface GuideModel {

    interface View : BaseView<Presenter> {

        fun setSplash(data: SplashResp)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {

        fun getSplashData()
    }
}
