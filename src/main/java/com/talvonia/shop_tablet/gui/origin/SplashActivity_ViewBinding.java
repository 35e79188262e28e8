/*
 * Binds SplashActivity's required splash view from the source view into the activity. unbind nulls
 * the target reference before clearing the field, so a second call finds target null and throws
 * IllegalStateException instead of clearing again.
 */
package com.talvonia.shop_tablet.gui.origin;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;
        target.splash = Utils.findRequiredView(source, R.id.splash, "field 'splash'");
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.splash = null;
        }
    }
}
