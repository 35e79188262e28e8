/*
 * Sets up the network layer: one OkHttpClient shared by three Retrofit instances, each bound to
 * its own base address and reached through a lazily built singleton. createService picks one of
 * the three by a host number and builds a service interface from it. enqueue and enquene subscribe
 * a call, pass its events on to an optional caller callback and register the subscription in a
 * CompositeDisposable so the caller can cancel it. initBaseUrls can run again later to move all
 * three Retrofits to new addresses.
 */
package app.network;

import androidx.annotation.NonNull;

import app.api.ManagerService;
import app.api.ShopService;
import subscriber.CallbackSubscriber;
import observer.CallbackObserver;
import app.rx.schedulers.ComputationScheduler;
import app.rx.schedulers.IoScheduler;
import app.shared.util.AppLog;
import app.shared.util.JsonUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class ApiClient {
    /**
     * Shared by all three Retrofit instances, so they share its connection pool and settings; it
     * must be set before initBaseUrls runs, and the constructor keeps that order.
     */
    public OkHttpClient okHttpClient;

    /**
     * Replaced on every initBaseUrls call; a service already made by createService stays bound to
     * the Retrofit it came from, and so to the old base address.
     */
    public Retrofit mainRetrofit;
    public Retrofit secondaryRetrofit;
    public Retrofit thirdRetrofit;

    /**
     * Raw types, created on first use by their getters and then handed out for every element type.
     */
    public ObservableTransformer ioTransformer;
    public ObservableTransformer mainTransformer;


    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which the JVM does once, so the first
         * getInstance call constructs the client.
         */
        public static final ApiClient INSTANCE = new ApiClient();

        public static ApiClient getInstance() {
            return INSTANCE;
        }
    }

    public static ApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public ApiClient(){
        okHttpClient = new OkHttpClient.Builder()
                .build();
        initBaseUrls("https://api.example","https://api.example","https://api.example");
    }

    /**
     * Host 1 selects mainRetrofit and 4 selects thirdRetrofit; every other value, 2 included,
     * reaches secondaryRetrofit through the shared default, so createService(3, X.class) builds X
     * against the secondary address.
     */
    public <C> C createService(int host,Class<C> service){
        Retrofit retrofit = null;
        switch (host){
            case 1:
                retrofit = mainRetrofit;

                break;
            case 2:
            default:
                retrofit = secondaryRetrofit;
                break;
            case 4:
                retrofit = thirdRetrofit;
                break;
        }

        return retrofit.create(service);
    }

    /**
     * When compositeDisposable is null this returns without subscribing, so the request never
     * runs. Otherwise the subscriber is added to the composite, and disposing or clearing the
     * composite cancels the request. Each event runs the base CallbackSubscriber handling and also
     * reaches callback, which may be null.
     */
    public static <T> void enqueue(Flowable<T> call, CallbackSubscriber<T> callback, @NonNull CompositeDisposable compositeDisposable){
        if(compositeDisposable == null) return;

        compositeDisposable.add(
                call.subscribeWith(new CallbackSubscriber<T>(){
                    @Override
                    public void onStart() {
                        super.onStart();
                        if(callback != null) callback.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(callback != null) callback.onFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if(callback != null){
                            callback.onError(throwable);
                        }
                        super.onError(throwable);
                        AppLog.wtf(throwable);
                    }

                    @Override
                    public void onNext(T t) {
                        super.onNext(t);
                        if(callback != null) callback.onNext(t);
                    }
                })
        );

    }

    /**
     * Keeps the same contract as enqueue but for an Observable. The Disposable exists only once
     * onSubscribe runs, so it is added to the composite there, and callback.onStart fires from
     * that same hook.
     */
    public static <T> void enquene(Observable<T> call, CallbackObserver<T> callback, @NonNull CompositeDisposable compositeDisposable){
        if(compositeDisposable == null) return;

        call.subscribe(new CallbackObserver<T>(){
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
                if(callback != null) callback.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(callback != null) callback.onFinish();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                if(callback != null){
                    callback.onError(throwable);
                }
                super.onError(throwable);
                AppLog.wtf(throwable);
            }

            @Override
            public void onNext(@NonNull T t) {
                super.onNext(t);
                if(callback != null) callback.onNext(t);
            }
        });
    }

    public <T> ObservableTransformer<T,T> getMainTransformer(){
        if(mainTransformer == null){
            mainTransformer = new ComputationScheduler<>();
        }
        return mainTransformer;
    }

    public <T> ObservableTransformer<T,T> getIoTransformer(){
        if(ioTransformer == null){
            ioTransformer = new IoScheduler<>();
        }
        return ioTransformer;
    }

    /**
     * Each address goes through serverUrl first. The first call builds each Retrofit with the
     * shared client, a Gson converter from JsonUtils and the RxJava2 call adapter. Later calls
     * copy that setup with newBuilder and change only the base address. Retrofit's baseUrl throws
     * IllegalArgumentException when an address's path does not end in '/'.
     */
    public void initBaseUrls(String main,String activity,String third){
        main = serverUrl(main);
        activity = serverUrl(activity);
        third = serverUrl(third);
        mainRetrofit = (mainRetrofit == null ? new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(main)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getInstance().getAdapterGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                : mainRetrofit.newBuilder()
                .baseUrl(main))
                .build();

        secondaryRetrofit = (secondaryRetrofit == null ? new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(activity)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getInstance().getAdapterGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                : secondaryRetrofit.newBuilder()
                .baseUrl(activity))
                .build();

        thirdRetrofit = (thirdRetrofit == null ? new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(third)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getInstance().getAdapterGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                : thirdRetrofit.newBuilder()
                .baseUrl(third))
                .build();

    }

    /**
     * The setting shop.server (a system property such as http://127.0.0.1:8089/) sends every base
     * address to that server, keeping the address's path; without it the address is used as given.
     */
    public static String serverUrl(String url){
        String server = System.getProperty("shop.server");
        if(server == null || server.isEmpty()) return url;
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port are swapped, while path and query stay. For example, an https
        // address with path /v1/ becomes an http address on the shop.server host and port, still
        // with path /v1/. HttpUrl.get throws IllegalArgumentException for a string that is not a
        // valid http or https URL.
        return HttpUrl.get(url).newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    /*更新业务接口*/
    public void initManagers(){
        ShopService.getInstance().reloadApi();
        ManagerService.getInstance().reloadApi();
    }
}
