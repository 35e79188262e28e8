/*
 * Makes the upstream subscribe on RxJava's io scheduler, so a network call starts off the main
 * thread; ComputationScheduler then moves delivery back to the main thread.
 */
package app.rx.schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes the call on the io scheduler.
 */
public class IoScheduler<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io());
    }
}
