package com.galvalix.common.mvp;

public interface IView {

    void showLoading();

    void hideLoading();

    void killMyself();
}
