/*
 * Exposes a SingleSource as an Observable: a success arrives downstream as one onNext followed by
 * onComplete, and an error arrives as onError. WrappingObserver serves both as the Single's
 * observer and as the Disposable handed downstream, so downstream disposal reaches the source.
 */
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class SingleWrapper<T> extends Observable<T>  {
    public final SingleSource<? extends T> source;

    public SingleWrapper(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(createObserver(observer));
    }

    public static <T> SingleObserver<T> createObserver(Observer<? super T> s){
        return new WrappingObserver<T>(s);
    }

    /**
     * Wraps a SingleObserver and exposes it as an Observer.
     */
    public static final class WrappingObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T>{

        /**
         * Needed because DeferredScalarDisposable is Serializable through AtomicInteger.
         */
        private static final long serialVersionUID = 3786543492451018833L;

        /**
         * 上游
         */
        public Disposable upstream;

        public WrappingObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        /**
         * Marks this disposed so that a late success is dropped and a late error goes to
         * RxJavaPlugins, then cancels the Single's subscription.
         */
        @Override
        public void dispose() {
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while upstream is null. A second Disposable is disposed and
            // reported, so downstream.onSubscribe runs only once, with this as its handle.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // complete emits onNext(value) and then onComplete, unless this was disposed first.
            complete(value);
        }
    }
}
