/*
 * Starts the activity that an ActivityRoute describes, through the route's ActivityContext.
 * launch$default fills in omitted arguments chosen by a bit mask and then calls launch. launch
 * puts the dialog option and transition extras on the route's own Intent, binds the target class,
 * and picks a plain start or a for-result start by the request code. Each launch then clears the
 * route's context.
 */
package app.navigation;

import android.content.ComponentName;
import android.content.Intent;

import com.talvonia.shop_tablet.gui.origin.DialogActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import result.ActivityResult;

import kotlin.Unit;
public final class ActivityLaunchKt {

    /**
     * Bit 1 defaults the request code, bit 2 the option and bit 4 the callback. For example, i8 =
     * 6 keeps the caller's code but supplies a new Option and a callback that ignores its result.
     */
    public static void launch$default(ActivityRoute route, int i, DialogActivity.Option option, Function1 function1, int i8, Object obj) {
        if ((i8 & 1) != 0) {
            i = Integer.MAX_VALUE;
        }
        if ((i8 & 2) != 0) {
            option = new DialogActivity.Option();
        }
        if ((i8 & 4) != 0) {
            function1 = new Function1() {
                @Override
                public Object invoke(Object obj2) {
                    invoke((ActivityResult) obj2);
                    return Unit.INSTANCE;
                }
                public final void invoke(ActivityResult it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                }
            };
        }
        launch(route, i, option, function1);
    }

    public static void launch(ActivityRoute route, int i, DialogActivity.Option option, Function1<? super ActivityResult, Unit> function1) {
        Intrinsics.checkNotNullParameter(route, "<this>");
        Intrinsics.checkNotNullParameter(function1, "next");
        if (option != null) {
            route.getIntent().putExtra("extra_activity_options", option);
        }
        route.getIntent().putExtra("Transition", route.getAnim());
        Class<?> targetClass = route.getClazz();
        // Without a class, the Intent's component is left as the caller set it.
        if (targetClass != null) {
            Intent intent = route.getIntent();
            ActivityContext ctx = route.getCtx();
            Intrinsics.checkNotNull(ctx);
            intent.setComponent(new ComponentName(ctx.toContext(), targetClass));
        }
        // Integer.MAX_VALUE means no result is expected
        if (i == Integer.MAX_VALUE) {
            ActivityContext ctx2 = route.getCtx();
            if (ctx2 != null) {
                ctx2.startActivityProxy(route.getIntent());
            }
        } else {
            ActivityContext ctx3 = route.getCtx();
            if (ctx3 != null) {
                ctx3.startActivityForResultProxy(route.getIntent(), i, function1);
            }
        }
        // Because the context is dropped, a second launch of the same route throws at the context
        // check if a class is set, and otherwise starts nothing.
        route.setCtx(null);
    }
}
