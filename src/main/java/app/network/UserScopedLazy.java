/*
 * Lazily creates a value with initializer and caches it per user. The constructor records the
 * current user's code, and getValue, the Kotlin property-delegate entry point, compares that code
 * with App's current user on each read. A differing non-null code drops the cache, so the next
 * read rebuilds the value. A null current user keeps the old value.
 */
package app.network;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.pojo.entity.User;

import app.shared.util.AppLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * 按当前用户缓存的值，用户切换后重新创建
 */
public final class UserScopedLazy<T> {
    public Function0<? extends T> initializer;
    public T cachedValue;
    public String userCode;

    public UserScopedLazy(Function0<? extends T> initializer) {
        User user = App.Companion.self();
        userCode = user != null ? user.getUserCode() : null;
        this.initializer = initializer;
    }

    /**
     * Ignores the user entirely. A null result is not cached, so initializer runs again on every
     * call.
     */
    public T get(){
        if(cachedValue != null){
            return cachedValue;
        }

        cachedValue = initializer.invoke();
        AppLog.debug("api create ->[ "+cachedValue+"]");
        return cachedValue;

    }

    public T getValue(Object thisRef, KProperty<?> property) {
        String currentUserCode = null;
        User user = App.Companion.self();
        if (user != null) {
            currentUserCode = user.getUserCode();
        }

        // For example, with recorded code A and current code B, the cache is cleared, B is
        // recorded and get rebuilds the value. A recorded null followed by a current A rebuilds
        // the value once.
        if(currentUserCode != null && !Intrinsics.areEqual(currentUserCode,this.userCode)){
            cachedValue = null;
            userCode = currentUserCode;
        }
        if(cachedValue != null){
            return cachedValue;
        }else{
            return get();
        }
    }
}
