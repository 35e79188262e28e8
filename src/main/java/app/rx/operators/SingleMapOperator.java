/*
 * Builds a Single that applies a mapper to its source's success value. Subscribing wraps the
 * downstream observer in MapSingleObserver and subscribes that wrapper to the source. The
 * Disposable and errors pass straight through, so disposing downstream disposes the source.
 */
package app.rx.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;

public final class SingleMapOperator<T ,R> extends Single<R> {
    public final SingleSource<? extends T> source;

    public final Function<? super T,? extends R> mapper;

    public SingleMapOperator(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> actual) {
        source.subscribe(new MapSingleObserver<T,R>(actual,mapper));
    }

    public static final class MapSingleObserver<T,R> implements SingleObserver<T>{

        public final SingleObserver<? super R> downstream;

        public final Function<? super T,? extends R> mapper;


        public MapSingleObserver(SingleObserver<? super R> downstream, Function<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        /**
         * For example, mapper x -> x * 2 on a success value of 3 sends 6 downstream. A null result
         * becomes a NullPointerException with the given message and goes to onError. throwIfFatal
         * rethrows fatal errors such as VirtualMachineError instead of delivering them. The return
         * keeps onSuccess from also reaching downstream after an error.
         */
        @Override
        public void onSuccess(T value) {
            R v;
            try {
                v = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            downstream.onSuccess(v);
        }
    }
}
