package com.galvalix.common.interfaces;

import io.reactivex.disposables.Disposable;

/**
 * Owns requests and disposes them when it goes away.
 */
public interface DisposableHandler {
    void addDisposable(Disposable disposable);
}
