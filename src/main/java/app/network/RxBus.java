/*
 * Provides a process-wide event bus. post pushes any non-null object into a serialized
 * PublishSubject, and observe gives each subscriber a Flowable that keeps only objects of the
 * requested type. Cart badge state goes through a separate BehaviorSubject seeded with a default
 * CartBadge, so a new subscriber receives the latest badge at once.
 */
package app.network;

import app.event.CartBadge;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * RxBus 是基于RxJava开发的Event bus, 方便组件间数据交换
 */
public class RxBus {

    public Subject<Object> anySubject;

    public BehaviorSubject<CartBadge> stateSubject;

    public static class SingletonHolder {
        public static final RxBus INSTANCE = new RxBus();

        public static RxBus getInstance() {
            return INSTANCE;
        }
    }

    public static RxBus getInstance() {
        return SingletonHolder.getInstance();
    }

    public RxBus() {
        // toSerialized lets post be called from several threads without overlapping onNext calls.
        anySubject = PublishSubject.create().toSerialized();
        stateSubject = BehaviorSubject.create();
        stateSubject.onNext(new CartBadge());
    }

    public static boolean isInstanceOf(Class<?> typeAim, Object object) throws Exception {
        // Passes when the object's class is typeAim or a subtype of it.
        return typeAim.isInstance(object);
    }

    public void post(Object o) {
        // RxJava subjects reject null, so a null post is dropped here instead.
        if(o == null)return;
        anySubject.onNext(o);
    }

    public void postState(CartBadge o) {
        if(o == null)return;
        stateSubject.onNext(o);
    }

    /**
     * With BackpressureStrategy.ERROR, a subscriber that falls behind gets
     * MissingBackpressureException rather than buffered events. Only events posted after
     * subscribing arrive.
     */
    public <T> Flowable<T> observe(Class<T> type) {
        return anySubject
                .toFlowable(BackpressureStrategy.ERROR)
                .filter(o -> isInstanceOf(type, o))
                .cast(type);
    }

    public BehaviorSubject<CartBadge> getStateSubject() {
        return stateSubject;
    }
}
