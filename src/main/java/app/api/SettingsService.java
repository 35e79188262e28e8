/*
 * Exposes the feedback, password, report-menu and report-data calls of ReportApi through one
 * shared instance. Every public call first resolves the ReportApi through getApi, which reads
 * apiLazy built around SettingsApiProvider. It then invokes a single endpoint and returns that
 * Observable after passing it through SchedulersExtKt.applySchedulers.
 */
package app.api;

import androidx.annotation.NonNull;

import app.remote.api.ReportApi;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.FeedBackRequest;
import com.talvonia.shop_tablet.pojo.func.ReportDataRequest;
import com.talvonia.shop_tablet.pojo.func.ReportDataResponse;
import com.talvonia.shop_tablet.pojo.func.ReportListRequest;
import com.talvonia.shop_tablet.pojo.func.ReportListResponse;
import com.talvonia.shop_tablet.pojo.func.UpdatePassWordRequest;

import app.network.SchedulersExtKt;
import app.network.UserScopedLazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Observable;
import kotlin.reflect.KProperty;

/**
 * Settings/statistics related APIs: feedback, modify password, statistics menu & data.
 */
public final class SettingsService {

    public static final SettingsService instance = new SettingsService();

    /**
     * Static, so all callers share one delegate, which is given SettingsApiProvider as its
     * factory.
     */
    public static final UserScopedLazy<ReportApi> apiLazy =
            new UserScopedLazy<>(SettingsApiProvider.INSTANCE);
    /**
     * Property metadata passed with this to the delegate's getValue, as in Kotlin property
     * delegation; getApi reads its only entry, index 0.
     */
    public static final KProperty<?>[] $$delegatedProperties = {
            Reflection.property1(
                    new PropertyReference1Impl(SettingsService.class, "api",
                            "getApi()Lcom/talvonia/shop_tablet/network/api/SettingsApi;", 0))
    };

    // region feedback & password
    @NonNull
    public Observable<BaseResponse> feedback2(@NonNull FeedBackRequest req) {
        return SchedulersExtKt.applySchedulers(getApi().submitFeedBack(req));
    }

    @NonNull
    public Observable<BaseResponse> resetPassword(@NonNull UpdatePassWordRequest req) {
        // The method name differs from the endpoint: resetPassword maps to
        // ReportApi.updatePassword.
        return SchedulersExtKt.applySchedulers(getApi().updatePassword(req));
    }


    //endregion

    //region statistics menu & data
    @NonNull
    public Observable<ReportListResponse> getReportMenu(@NonNull ReportListRequest req) {
        return SchedulersExtKt.applySchedulers(getApi().getAnalyzeReportMenu(req));
    }

    @NonNull
    public Observable<ReportDataResponse> getReportData2(@NonNull ReportDataRequest req) {
        return SchedulersExtKt.applySchedulers(getApi().getSaleAnalyzeData(req));
    }
    //endregion

    public ReportApi getApi() {
        // Resolved on every call rather than cached in a field, so each request asks apiLazy for
        // its current value.
        return apiLazy.getValue(this, $$delegatedProperties[0]);
    }
}
