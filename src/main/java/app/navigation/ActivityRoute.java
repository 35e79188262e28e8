/*
 * Value holder for one activity start: the Intent to send, the context that sends it, an optional
 * target class and a transition value. The launch code reads all four and clears ctx after
 * starting; setCtx is the only setter. equals, hashCode and toString cover all four fields.
 */
package app.navigation;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ActivityRoute {

    public final Intent intent;
    /**
     * Nullable, and reset to null after a launch. Launching needs it to be non-null whenever clazz
     * is set.
     */
    public ActivityContext ctx;
    public Class<?> clazz;
    public int anim;

    
    public final int getAnim() {
        return this.anim;
    }

    
    public final Class<?> getClazz() {
        return this.clazz;
    }

    
    public final ActivityContext getCtx() {
        return this.ctx;
    }

    
    public final void setCtx(ActivityContext activityContext) {
        this.ctx = activityContext;
    }

    
    public final Intent getIntent() {
        return this.intent;
    }
    public ActivityRoute(Intent intent, ActivityContext activityContext, Class<?> clazz, int anim) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.intent = intent;
        this.ctx = activityContext;
        this.clazz = clazz;
        this.anim = anim;
    }

    /**
     * Default-argument constructor. Mask bit 1 swaps the intent for a new empty Intent, and bit 8
     * forces anim to 0. So mask 9 with a null intent yields a fresh Intent and anim 0.
     */
    public ActivityRoute(Intent intent, ActivityContext activityContext, Class cls, int i, int i8, DefaultConstructorMarker defaultConstructorMarker) {
        this((i8 & 1) != 0 ? new Intent() : intent, activityContext, cls, (i8 & 8) != 0 ? 0 : i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRoute)) {
            return false;
        }
        ActivityRoute route = (ActivityRoute) other;
        if (!Intrinsics.areEqual(this.intent, route.intent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctx, route.ctx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clazz, route.clazz)) {
            return false;
        }
        return this.anim == route.anim;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31, and a null ctx or clazz adds 0. For example,
        // intent hash 1, no ctx, no class and anim 2 give ((1*31+0)*31+0)*31+2 = 29793.
        int hashCode = this.intent.hashCode() * 31;
        ActivityContext activityContext = this.ctx;
        int hashCode2 = (hashCode + (activityContext == null ? 0 : activityContext.hashCode())) * 31;
        Class<?> cls = this.clazz;
        return ((hashCode2 + (cls != null ? cls.hashCode() : 0)) * 31) + Integer.hashCode(this.anim);
    }

    @Override
    public String toString() {
        return "ActivityRoute(intent=" + this.intent + ", ctx=" + this.ctx + ", clazz=" + this.clazz + ", anim=" + this.anim + ")";
    }
}
