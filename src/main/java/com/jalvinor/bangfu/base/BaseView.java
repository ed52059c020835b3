package com.jalvinor.bangfu.base;

/**
 * View contract that receives its presenter.
 */
public interface BaseView<T> {

    /**
     * 设置Presenter
     *
     * @param presenter Presenter对象
     */
    void setPresenter(T presenter);

}
