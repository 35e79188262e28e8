/*
 * Lets callers get a Context and start activities from an implementing host such as BaseFragment,
 * either fire-and-forget or with a callback that receives the ActivityResult.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ActivityContext {
    Context toContext();

    void startActivityProxy(Intent intent);

    void startActivityForResultProxy(Intent intent, int i, Function1<? super ActivityResult, Unit> function1);
}
