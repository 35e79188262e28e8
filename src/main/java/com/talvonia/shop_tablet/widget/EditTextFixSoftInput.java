/*
 * An EditText that runs an optional callback when Back is released, in the pre-IME pass before an
 * open input method receives the key.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextFixSoftInput extends EditText {
    public Function0<Unit> action;

    public EditTextFixSoftInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextFixSoftInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event,"event");
        // Only the key-up matches, so one Back press runs the callback once rather than on both
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (action != null) {
                // 点击返回的时候，进行一些逻辑处理
                action.invoke();
            }
        }
        // The superclass result is returned, so the callback never consumes the key and the key
        // still goes on to the input method.
        return super.onKeyPreIme(keyCode, event);
    }

    public final Function0<Unit> getAction() {
        return action;
    }

    public final void setAction(Function0<Unit> action) {
        this.action = action;
    }
}
