/*
 * Adapts SeriesListFragment.onAddClick to a one-argument Kotlin function: invoke casts its
 * argument to String, calls onAddClick on the constructor's receiver and returns Unit.
 */
package app.ui.product;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
/**
 * 加入购物车按钮的回调，转到 SeriesListFragment.onAddClick
 */
public final class SeriesAddClickHandler extends FunctionReferenceImpl implements Function1 {
    public SeriesAddClickHandler(Object receiver) {
        super(1, receiver, SeriesListFragment.class, "onAddClick", "onAddClick(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String code) {
        ((SeriesListFragment) this.receiver).onAddClick(code);
    }
}
