package com.galvalix.common.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the view and the presenter's requests; onDestroy disposes the requests and drops the
 * view, so late replies find mRootView null.
 */
public class BasePresenter<V extends IView> implements IPresenter {

    protected final String TAG = getClass().getSimpleName();
    protected V mRootView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        mDisposables.clear();
        mRootView = null;
    }
}
