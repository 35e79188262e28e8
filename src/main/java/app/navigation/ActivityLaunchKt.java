package app.navigation;

import android.content.ComponentName;
import android.content.Intent;

import com.talvonia.shop_tablet.gui.origin.DialogActivity;

import i3.l_2;

import j3.m_2;

import result.ActivityResult;

import x2.r_2;

public final class ActivityLaunchKt {

    /**
     * Each bit of i8 picks a default: 1 sets i to Integer.MAX_VALUE (no result), 2 a default
     * DialogActivity.Option, 4 a placeholder callback. obj is unused.
     */
    public static void launch$default(IntentWrap intentWrap, int i, DialogActivity.Option option, l_2 function1, int i8, Object obj) {
        if ((i8 & 1) != 0) {
            i = Integer.MAX_VALUE;
        }
        if ((i8 & 2) != 0) {
            option = new DialogActivity.Option(0, 0.6f, 0.0f, false, 13, null);
        }
        if ((i8 & 4) != 0) {
            function1 = new l_2() {
                @Override
                public Object invoke(Object obj2) {
                    invoke((ActivityResult) obj2);
                    return r_2.a;
                }
                public final void invoke(ActivityResult it) {
                    m_2.g(it, "it");
                }
            };
        }
        launch(intentWrap, i, option, function1);
    }

    public static void launch(IntentWrap intentWrap, int i, DialogActivity.Option option, l_2<? super ActivityResult, r_2> function1) {
        m_2.g(intentWrap, "<this>");
        m_2.g(function1, "next");
        // A null option adds no options extra.
        if (option != null) {
            intentWrap.getIntent().putExtra("extra_activity_options", option);
        }
        // Extras are written into the wrapped Intent itself, before it is started.
        intentWrap.getIntent().putExtra("Transition", intentWrap.getAnim());
        Class<?> targetClass = intentWrap.getClazz();
        // Without a class, the intent keeps whatever component or action it already has.
        if (targetClass != null) {
            Intent intent = intentWrap.getIntent();
            ActivityContext ctx = intentWrap.getCtx();
            m_2.d(ctx);
            intent.setComponent(new ComponentName(ctx.toContext(), targetClass));
        }
        // Integer.MAX_VALUE means no result is expected
        if (i == Integer.MAX_VALUE) {
            ActivityContext ctx2 = intentWrap.getCtx();
            // A null ctx skips the start without error.
            if (ctx2 != null) {
                ctx2.startActivityProxy(intentWrap.getIntent());
            }
        } else {
            ActivityContext ctx3 = intentWrap.getCtx();
            if (ctx3 != null) {
                ctx3.startActivityForResultProxy(intentWrap.getIntent(), i, function1);
            }
        }
        // After launching, the wrap no longer references the context. This also changes its equals
        // and hashCode.
        intentWrap.setCtx(null);
    }
}
