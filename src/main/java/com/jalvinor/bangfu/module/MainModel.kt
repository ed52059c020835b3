/*
 * Contract for version checks: getNewVersion takes no arguments, and setNewVersion takes a
 * non-null NewVersion without MineModel's isUser flag.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.NewVersion

interface MainModel {

    interface View : BaseView<Presenter> {

        fun setNewVersion(version: NewVersion)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {

        fun getNewVersion()
    }
}
