/*
 * Declares four Retrofit POST endpoints: two DataCenter reads for the analysis report menu and the
 * sale analysis data, each with its own types, plus a feedback submission and a password update
 * that return only BaseResponse.
 */
package app.remote.api;

import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.FeedBackRequest;
import com.talvonia.shop_tablet.pojo.func.ReportDataRequest;
import com.talvonia.shop_tablet.pojo.func.ReportDataResponse;
import com.talvonia.shop_tablet.pojo.func.ReportListRequest;
import com.talvonia.shop_tablet.pojo.func.ReportListResponse;
import com.talvonia.shop_tablet.pojo.func.UpdatePassWordRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;
public interface ReportApi {

    @POST("DataCenter/getAnalyzeReportMenu")
    Observable<ReportListResponse> getAnalyzeReportMenu(@Body ReportListRequest request);

    @POST("ShopManager/FeedBack")
    Observable<BaseResponse> submitFeedBack(@Body FeedBackRequest request);

    @POST("DataCenter/getSaleAnalyzeData")
    Observable<ReportDataResponse> getSaleAnalyzeData(@Body ReportDataRequest request);

    /**
     * Posts under System/ rather than DataCenter/ or ShopManager/ like the other calls here.
     */
    @POST("System/UpdatePassWord")
    Observable<BaseResponse> updatePassword(@Body UpdatePassWordRequest request);
}
