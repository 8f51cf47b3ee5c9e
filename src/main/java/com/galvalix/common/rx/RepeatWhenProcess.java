/*
 * Supplies the notification handler for RxJava's repeatWhen or retryWhen. Each incoming
 * notification is paired with the next number from 1 to mRepeatCount and turned into a timer of
 * mDelay milliseconds, so the source is resubscribed after each delay. Once the range runs out,
 * zipWith completes and the repeating ends.
 */
package com.galvalix.common.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RepeatWhenProcess implements Function<Observable<?>, ObservableSource<Long>> {
    private int mRepeatCount;
    private long mDelay;

    public RepeatWhenProcess(int repeatCount, int delayMillis) {
        this.mRepeatCount = repeatCount;
        this.mDelay = delayMillis;
    }

    @Override
    public ObservableSource<Long> apply(Observable<?> objectObservable) throws Exception {
        // Example: repeatCount 3 and delayMillis 500 allow at most three resubscriptions, each 500
        // ms after its notification. The fourth notification meets an exhausted range, and the
        // sequence completes.
        return objectObservable.zipWith(Observable.range(1, mRepeatCount), new BiFunction<Object, Integer, Integer>() {
            @Override
            public Integer apply(Object o, Integer integer) throws Exception {
                return integer;
            }
        }).flatMap(new Function<Integer, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Integer retryCount) throws Exception {
                return Observable.timer(mDelay, TimeUnit.MILLISECONDS);
            }
        });
    }
}
