/*
 * Singleton error callback for the product lookup stream: the generic invoke casts its argument to
 * Throwable, and the typed invoke does nothing, so each error is swallowed.
 */
package com.talvonia.shop_tablet.gui.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    // 错误被忽略
    public final void invoke(Throwable error) {
    }
}
