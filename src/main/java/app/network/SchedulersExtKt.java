/*
 * Lets a Kotlin extension run an Observable through the ApiClient singleton's io transformer and
 * then its main transformer.
 */
package app.network;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulersExtKt {
    /**
     * 拓展api call 调度器
     */
    public static <T> Observable<T> applySchedulers(Observable<T> $this$applySchedulers) {
        // Rejects a null receiver with an exception that names it.
        Intrinsics.checkNotNullParameter($this$applySchedulers, "<this>");
        Observable<T> compose = $this$applySchedulers.compose(ApiClient.getInstance().getIoTransformer()).compose(ApiClient.getInstance().getMainTransformer());
        Intrinsics.checkNotNullExpressionValue(compose, "compose(...)");
        return compose;
    }
}
