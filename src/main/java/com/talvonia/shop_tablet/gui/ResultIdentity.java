/*
 * Passes an observable through unchanged, so as a flatMap mapper it turns a stream of inner
 * observables into their emitted strings; one shared instance holds no state.
 */
package com.talvonia.shop_tablet.gui;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// flattens the inner observable emitted by UploadAvatar
public final class ResultIdentity extends Lambda<ObservableSource<? extends String>> implements Function1<Observable<String>, ObservableSource<? extends String>> {
    public static final ResultIdentity INSTANCE;

    public ResultIdentity() {
        super(1);
    }

    static {
        INSTANCE = new ResultIdentity();
    }

    @Override
    public final ObservableSource<? extends String> invoke(Observable<String> it) {
        return it;
    }
}
