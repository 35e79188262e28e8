/*
 * Wraps the fragment's onItemConfirmClick as a Kotlin three-argument function so the adapter can
 * hold it as its confirm-button listener; the fragment passed in becomes the bound receiver, and
 * each call unboxes the position from Number before forwarding.
 */
package app.service;

import android.view.View;

import com.talvonia.shop_tablet.pojo.func.ServiceBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemConfirmClickRef extends FunctionReferenceImpl implements Function3 {
    public ItemConfirmClickRef(Object fragment) {
        super(3, fragment, ServiceListFragment.class, "onItemConfirmClick", "onItemConfirmClick(Landroid/view/View;ILcom/talvonia/shop_tablet/pojo/func/ServiceBean;)V", 0);
    }

    @Override
    public Object invoke(Object view, Object position, Object bean) {
        invoke((View) view, ((Number) position).intValue(), (ServiceBean) bean);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, ServiceBean bean) {
        ((ServiceListFragment)(this.receiver)).onItemConfirmClick(view, position, bean);
    }
}
