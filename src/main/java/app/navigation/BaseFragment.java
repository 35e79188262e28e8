/*
 * Abstract fragment base that builds its view from a lazily created binding, tracks when the page
 * is actually shown, and runs network, timed and result-waiting work under one
 * CompositeDisposable. onCreateView forces density on small screens, creates the binding through
 * createBinding, stores its root, binds ButterKnife and swaps in a fresh disposable set;
 * onViewCreated then hands the arguments to initData. The shown flag combines the user-visible
 * hint, the hidden state and pause/resume, and dispatchShow and dispatchHide call the onShown and
 * onHidden hooks. onActivityResult posts results on RxBus, where startActivityForResultProxy waits
 * for the first one matching its request code and this fragment.
 */
package app.navigation;

import com.talvonia.shop_tablet.R;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.view.HasRootView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import result.ActivityResult;
import loader.FragmentLoader;
import app.network.ApiClient;
import app.network.RxBus;
import observer.CallbackObserver;
import app.shared.util.AppLog;

import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Bind is the subclass's binding type; only its getRoot result is used here, as the fragment's
 * view.
 */
public abstract class BaseFragment<Bind extends HasRootView> extends Fragment implements ActivityContext {

    /**
     * Property metadata for the rootView delegate; index 0 is passed to every get and set on
     * rootViewProperty.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BaseFragment.class, "rootView", "getRootView()Landroid/view/View;", 0))};
    public Unbinder unbinder;
    /**
     * Null until the first onCreateView; getDisposables throws while it is null.
     */
    public CompositeDisposable disposables;
    /**
     * Called by setVisible only when the visible value actually changes.
     */
    public Function1<? super Boolean, Unit> visibleListener;

    /**
     * True between dispatchShow and dispatchHide; every lifecycle path checks it so onShown and
     * onHidden never fire twice in a row.
     */
    public boolean shown;

    /**
     * Starts false, so onResume dispatches show only after setVisible(true) has been called.
     */
    public boolean visible;

    /**
     * Cleared in onDestroy, after which popNavigator does nothing.
     */
    public FragmentLoader navigator;
    /**
     * Created once per fragment instance, on the first getBinding call, by createBinding.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInitializer());
    /**
     * Delegates.notNull throws if read before setRootView stores a view.
     */
    public final ReadWriteProperty rootViewProperty = Delegates.INSTANCE.notNull();
    /**
     * FragmentLoader over this fragment's child fragment manager, built on the first
     * getChildNavigator call.
     */
    public final Lazy childNavigator = LazyKt.lazy(new ChildNavigatorInitializer());

    /**
     * Counter read and advanced by nextRequestCode.
     */
    public int requestCode = 200;

    /**
     * Reached from onActivityResult; does nothing when the host activity is not a DialogActivity.
     */
    private final void requestShopCart() {
        Activity focusedAct = getActivity();
        DialogActivity activity = focusedAct instanceof DialogActivity ? (DialogActivity) focusedAct : null;
        if (activity != null) {
            activity.needToShopCart();
        }
    }

    /**
     * Returns the host activity's title, or "" when there is no activity or the title is null; the
     * analytics calls use it as the page name and are skipped when it is empty.
     */
    public String getPageTitle() {
        String title = null;
        Activity activity = getActivity();
        if (activity != null) {
            CharSequence title2 = activity.getTitle();
            if (title2 != null) {
                title = title2.toString();
            }
        }
        return title == null ? "" : title;
    }

    public final FragmentLoader getNavigator() {
        return this.navigator;
    }

    /**
     * Throws until onCreateView has called setRootView.
     */
    public final View getRootView() {
        return (View) this.rootViewProperty.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Only a DialogActivity host has a loading indicator; any other host or no host is a no-op.
     */
    public void hideDialogLoading() {
        Activity focusedAct = getActivity();
        DialogActivity activity = focusedAct instanceof DialogActivity ? (DialogActivity) focusedAct : null;
        if (activity != null) {
            activity.hideLoading();
        }
    }

    // Forces a fixed density on small screens
    public final void adjustDensity() {
        // Example: a smallest width of 480dp forces density 1.5 and 240 dpi, while 600dp leaves
        // the metrics untouched. onCreateView calls this before the binding is first created, so
        // inflation sees the forced values.
        int widthDp = getResources().getConfiguration().smallestScreenWidthDp;
        // The Resources object's own metrics instance is changed, so the forced values reach
        // everything else that uses these resources too.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AppLog.debug("widthDp = " + widthDp);
        if (widthDp < 500) {
            metrics.density = 1.5f;
            metrics.scaledDensity = 1.5f;
            metrics.densityDpi = 240;
        }
    }

    // Hands out request codes counting up from 200, starting over once past 300
    public int nextRequestCode() {
        // Returns the value after incrementing, so starting from 200 the first call yields 201;
        // once the counter is above 300, the next call resets it to 200.
        int code = this.requestCode;
        if (code > 300) {
            this.requestCode = 200;
        } else {
            code++;
            this.requestCode = code;
        }
        return code;
    }

    /**
     * Hook run by dispatchHide while shown is still true.
     */
    public void onHidden() {
    }

    /**
     * Receives getArguments(), which is null when no arguments were set.
     */
    public abstract void initData(Bundle bundle);

    /**
     * Hook run by dispatchShow before shown becomes true.
     */
    public void onShown() {
    }

    /**
     * Rejects a null bundle, then forwards it to the onInit hook.
     */
    public final void dispatchInit(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        onInit(bundle);
    }

    public void onInit(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    /**
     * Disposing cancels every tracked request and leaves the set disposed, so RxJava disposes
     * anything added afterwards at once; onCreateView therefore installs a new set right after
     * calling this.
     */
    public final void disposeRequests() {
        if (this.disposables != null) {
            getDisposables().dispose();
            AppLog.debug(getClass().getSimpleName() + "->requestDisposes");
        }
    }

    /**
     * Precondition: onCreateView must have run, since getDisposables throws while the set is null.
     * The API call is handed to ApiClient with the callbacks wrapped in a RequestObserver and
     * registered in this fragment's set, so disposeRequests cancels it.
     */
    public final <RESP> void requestObservable(Observable<RESP> apiCall, Function0<Unit> start, Function1<? super RESP, Unit> next, Function1<? super Throwable, Unit> error, Function0<Unit> finish) {
        Intrinsics.checkNotNullParameter(apiCall, "obs");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(next, "next");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(finish, "finish");
        if (this.disposables == null) {
            AppLog.debug("disposes isInitialized = false");
        }
        ApiClient.enquene(apiCall, new RequestObserver(start, next, error, finish), getDisposables());
    }

    /**
     * Each mask bit replaces one argument with its default: 2 start, 4 next, 8 error (a toast of
     * the message), 0x10 finish; apiCall is never defaulted. Example: mask 0x1C keeps the given
     * start but ignores results, toasts errors and does nothing on finish.
     */
    public static <RESP> void requestObservable$default(BaseFragment fragment, Observable<RESP> apiCall, Function0 start, Function1<? super RESP, Unit> next, Function1 error, Function0 finish, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestObservable");
        }
        fragment.requestObservable(apiCall, (mask & 2) != 0 ? EmptyStart.INSTANCE : start, (mask & 4) != 0 ? IgnoreNext.INSTANCE : next,
                (mask & 8) != 0 ? new ToastError(fragment) : error, (mask & 0x10) != 0 ? EmptyFinish.INSTANCE : finish);
    }

    public final void setDisposables(CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(compositeDisposable, "<set-?>");
        this.disposables = compositeDisposable;
    }

    /**
     * Shown state changes only when the fragment is not hidden and the flag differs; the check
     * runs before super, so hooks still see the old hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasShown = this.shown;
        if (isVisibleToUser) {
            if (!wasShown && !isHidden()) {
                dispatchShow();
            }
        } else if (wasShown && !isHidden()) {
            dispatchHide();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Does not dispatch show or hide itself; the listener is called before the field changes, so
     * getVisible still returns the old value inside it.
     */
    public final void setVisible(boolean visible) {
        if (visible != this.visible) {
            Function1<? super Boolean, Unit> function1 = this.visibleListener;
            if (function1 != null) {
                function1.invoke(visible);
            }
        }
        this.visible = visible;
    }

    public final void setNavigator(FragmentLoader loader) {
        this.navigator = loader;
    }

    public final void setRootView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootViewProperty.setValue(this, $$delegatedProperties[0], view);
    }

    /**
     * With a null action the dialog shows only the message and has no buttons; otherwise Cancel
     * cancels it and the textId button runs the action.
     */
    public final void showAlert(String str, @StringRes int textId, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(str, "msg");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(str);
        if (action != null) {
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> cancelDialog(dialog, which));
            builder.setPositiveButton(textId, (dialog, which) -> invokeAction(action, dialog, which));
        }
        builder.create().show();
    }

    /**
     * Mask bit 2 replaces the button label with the platform OK string, and bit 4 drops the
     * action, giving a dialog with no buttons.
     */
    public static void showAlert$default(BaseFragment fragment, String str, int textId, Function0 action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAlert");
        }
        fragment.showAlert(str, (mask & 2) != 0 ? android.R.string.ok : textId, (mask & 4) != 0 ? null : action);
    }

    public static final void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static final void invokeAction(Function0 action, DialogInterface dialog, int which) {
        action.invoke();
    }

    /**
     * Filter step of startActivityForResultProxy; the Boolean comes from ResultFilter.
     */
    public static final boolean matchResult(Function1 filter, Object result) {
        Intrinsics.checkNotNullParameter(filter, "$tmp0");
        Intrinsics.checkNotNullParameter(result, "p0");
        return (Boolean) filter.invoke(result);
    }

    /**
     * Delivers each matching result to the ResultDelivery wrapper.
     */
    public static final void deliverResult(Function1 function, Object result) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(result);
    }

    /**
     * Runs the DelayedAction when requestDelayed's timer fires.
     */
    public static final void runAction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Same host check as hideDialogLoading.
     */
    public void showDialogLoading() {
        Activity focusedAct = getActivity();
        DialogActivity activity = focusedAct instanceof DialogActivity ? (DialogActivity) focusedAct : null;
        if (activity != null) {
            activity.showLoading();
        }
    }

    public final void showToast(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "str");
        // Empty text shows nothing.
        if (!TextUtils.isEmpty(charSequence)) {
            Toast.makeText(getActivity(), charSequence, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts analytics page tracking under the page title; onDestroy ends it under the same title.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (!TextUtils.isEmpty(getPageTitle())) {
            MobclickAgent.onPageStart(getPageTitle());
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Checked independently of the request code, so a result can both trigger the shop-cart
        // call and be posted below.
        if (resultCode == 7475) {
            requestShopCart();
        }
        // Results with this request code are never posted, so a startActivityForResultProxy call
        // using it would never get its callback. Other results carry this fragment's hashCode and
        // class name so ResultFilter can match them through belongsTo.
        if (reqCode != 4369) {
            RxBus.getInstance().post(new ActivityResult(reqCode, resultCode, data, hashCode(), getClass().getSimpleName()));
        }
    }

    /**
     * Order matters: density is forced before the binding inflates, the root is stored before
     * ButterKnife binds to it, and the old disposable set is disposed before a fresh one replaces
     * it, so requests from an earlier view stop.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        adjustDensity();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setRootView(root);
        this.unbinder = ButterKnife.bind(this, getRootView());
        disposeRequests();
        setDisposables(new CompositeDisposable());
        return getRootView();
    }

    /**
     * After this the disposable set stays disposed, so later requests or delayed actions are
     * disposed as soon as they are added.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeRequests();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (!TextUtils.isEmpty(getPageTitle())) {
            MobclickAgent.onPageEnd(getPageTitle());
        }
        this.navigator = null;
    }

    /**
     * Show and hide here require the user-visible hint as well, mirroring setUserVisibleHint, so
     * both conditions must hold for onShown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (this.shown && getUserVisibleHint()) {
                dispatchHide();
            }
        } else if (!this.shown && getUserVisibleHint()) {
            dispatchShow();
        }
    }

    /**
     * Hides whenever the page was shown, whatever the hint or hidden state.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.shown) {
            dispatchHide();
        }
    }

    /**
     * Shows again only if setVisible(true) was called, the page is not hidden, the hint is true
     * and it is not already shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.visible && !this.shown && !isHidden() && getUserVisibleHint()) {
            dispatchShow();
        }
    }

    /**
     * initData runs once per created view, after the root from onCreateView is in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppLog.info("[show][" + getClass().getName() + "]");
        initData(getArguments());
    }

    /**
     * Returns false, disposing the new item at once, when the set has already been disposed.
     */
    public boolean addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "req");
        return getDisposables().add(disposable);
    }

    // Runs the action on the main thread after the given delay in milliseconds
    public final void requestDelayed(int delay, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // A single value emitted after the delay and moved to the main thread; only the timing
        // matters, and the emitted value is ignored.
        Observable just = Observable.just(Integer.valueOf(1)).delay(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        Function1 delayedAction = new DelayedAction(action);
        Disposable disposable = just.subscribe(o -> runAction(delayedAction, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Tracking the subscription means disposeRequests or onDestroy stops the action from
        // running if the timer has not fired yet.
        addDisposable(disposable);
    }

    /**
     * onHidden runs before the flag is cleared, so a hook that checks shown still sees true.
     */
    public final void dispatchHide() {
        AppLog.debug("[" + getClass().getSimpleName() + "]- onHidden");
        onHidden();
        this.shown = false;
    }

    /**
     * requireContext throws when the fragment is not attached.
     */
    @Override
    public Context toContext() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        return requireContext;
    }

    /**
     * Forwards back handling to the navigator; nothing happens when none is set.
     */
    public final void popNavigator() {
        FragmentLoader loader = this.navigator;
        if (loader != null) {
            loader.handleBackPressed();
        }
    }

    public abstract Bind createBinding();

    public final Bind getBinding() {
        return (Bind) this.binding.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreateView has set the set; the
     * trailing return null is never reached.
     */
    public final CompositeDisposable getDisposables() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            return compositeDisposable;
        }
        Intrinsics.throwUninitializedPropertyAccessException("disposes");
        return null;
    }

    public final FragmentLoader getChildNavigator() {
        return (FragmentLoader) this.childNavigator.getValue();
    }

    public final boolean getVisible() {
        return this.visible;
    }

    /**
     * Lazy initializer behind getChildNavigator.
     */
    public final class ChildNavigatorInitializer extends Lambda<FragmentLoader> implements Function0<FragmentLoader> {

        public ChildNavigatorInitializer() {
            super(0);
        }

        @Override
        public final FragmentLoader invoke() {
            FragmentManager childFragmentManager = BaseFragment.this.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            return new FragmentLoader(childFragmentManager);
        }
    }

    /**
     * Lazy initializer behind getBinding; it calls the subclass's createBinding on first access.
     */
    public final class BindingInitializer extends Lambda<Bind> implements Function0<Bind> {

        public BindingInitializer() {
            super(0);
        }

        @Override
        public final Bind invoke() {
            return BaseFragment.this.createBinding();
        }
    }

    /**
     * Logs the request code and time, then passes the result to the caller's callback.
     */
    public final class ResultDelivery extends Lambda implements Function1 {
        public final int code;
        public final Function1<ActivityResult, Unit> next;

        public ResultDelivery(int code, Function1<? super ActivityResult, Unit> next) {
            super(1);
            this.code = code;
            this.next = (Function1<ActivityResult, Unit>) next;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ActivityResult) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(ActivityResult activityResult) {
            AppLog.debug("next:" + BaseFragment.this.getClass().getName() + "--[" + this.code + "]-->" + System.currentTimeMillis());
            Function1<ActivityResult, Unit> function1 = this.next;
            Intrinsics.checkNotNull(activityResult);
            function1.invoke(activityResult);
        }
    }

    @Override
    public void startActivityForResultProxy(Intent intent, int code, Function1<? super ActivityResult, Unit> function1) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(function1, "next");
        // The activity is started before the RxBus subscription below, which is fine because the
        // result arrives later through onActivityResult.
        startActivityForResult(intent, code, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        Flowable results = RxBus.getInstance().observe(ActivityResult.class);
        Function1 resultFilter = new ResultFilter(code, this);
        // take(1) delivers only the first result whose request code matches and that belongs to
        // this fragment, then ends the subscription.
        Flowable firstResult = results.filter(o -> matchResult(resultFilter, o)).take(1L);
        Function1 delivery = new ResultDelivery(code, function1);
        Disposable disposable = firstResult.subscribe(o -> deliverResult(delivery, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Tracked so that disposing the set stops the wait and the callback never runs.
        addDisposable(disposable);
    }

    /**
     * Starts from the activity, not the fragment, so no result comes back through this fragment's
     * onActivityResult; nothing happens when detached.
     */
    @Override
    public void startActivityProxy(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Activity activity = getActivity();
        if (activity != null) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activity);
            activity.startActivity(intent, options.toBundle());
        }
    }

    /**
     * onShown runs before the flag is set.
     */
    public final void dispatchShow() {
        AppLog.debug("[" + getClass().getSimpleName() + "]- onShow");
        onShown();
        this.shown = true;
    }

    /**
     * Matches a posted result by request code and by belongsTo this fragment, so another
     * fragment's result with the same code is ignored.
     */
    public static final class ResultFilter extends Lambda implements Function1 {
        public final int code;
        public final BaseFragment<?> fragment;

        public ResultFilter(int code, BaseFragment<?> fragment) {
            super(1);
            this.code = code;
            this.fragment = fragment;
        }

        public final Boolean invoke(ActivityResult activityResult) {
            Intrinsics.checkNotNullParameter(activityResult, "that");
            return activityResult.getRequestCode() == this.code && activityResult.belongsTo(this.fragment);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((ActivityResult) obj);
        }
    }

    /**
     * Adapts a no-argument action to the timer's one-value callback, ignoring the value.
     */
    public static final class DelayedAction extends Lambda implements Function1 {
        public final Function0<Unit> action;

        public DelayedAction(Function0<Unit> action) {
            super(1);
            this.action = action;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Integer) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Integer value) {
            this.action.invoke();
        }
    }

    /**
     * Default start for requestObservable$default; does nothing.
     */
    public static final class EmptyStart extends Lambda implements Function0 {
        public static final EmptyStart INSTANCE = new EmptyStart();

        public EmptyStart() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Default next for requestObservable$default; drops the response.
     */
    public static final class IgnoreNext extends Lambda implements Function1 {
        public static final IgnoreNext INSTANCE = new IgnoreNext();

        public IgnoreNext() {
            super(1);
        }

        @Override
        public Object invoke(Object it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        }
    }

    /**
     * Default error for requestObservable$default; shows the exception message as a toast through
     * this fragment.
     */
    public static final class ToastError extends Lambda implements Function1 {
        public final BaseFragment<?> fragment;

        public ToastError(BaseFragment<?> fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Throwable) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.fragment.showToast(String.valueOf(it.getMessage()));
        }
    }

    /**
     * Default finish for requestObservable$default; does nothing.
     */
    public static final class EmptyFinish extends Lambda implements Function0 {
        public static final EmptyFinish INSTANCE = new EmptyFinish();

        public EmptyFinish() {
            super(0);
        }

        @Override
        public Object invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts the four callbacks to the CallbackObserver hooks that ApiClient drives.
     */
    public static final class RequestObserver extends CallbackObserver {
        public final Function0 start;
        public final Function1 next;
        public final Function1 error;
        public final Function0 finish;

        public RequestObserver(Function0 start, Function1 next, Function1 error, Function0 finish) {
            super();
            this.start = start;
            this.next = next;
            this.error = error;
            this.finish = finish;
        }

        @Override
        public void onStart() {
            this.start.invoke();
        }

        @Override
        public void onFinish() {
            this.finish.invoke();
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "e");
            this.error.invoke(e);
        }

        @Override
        public void onNext(Object t) {
            Intrinsics.checkNotNullParameter(t, "t");
            // An exception thrown by the response handler is logged and routed to the error
            // callback, so a failing handler is reported like a failed request instead of escaping
            // into the stream.
            try {
                this.next.invoke(t);
            } catch (Exception e2) {
                AppLog.wtf(e2);
                this.error.invoke(e2);
            }
        }
    }
}
