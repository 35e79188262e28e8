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

import w1.l_2;

/**
 * Also holds two calls outside DataCenter/: feedback under ShopManager/ and the password change
 * under System/.
 */
public interface ReportApi {

    @POST("DataCenter/getAnalyzeReportMenu")
    l_2<ReportListResponse> getAnalyzeReportMenu(@Body ReportListRequest request);

    @POST("ShopManager/FeedBack")
    l_2<BaseResponse> submitFeedBack(@Body FeedBackRequest request);

    @POST("DataCenter/getSaleAnalyzeData")
    l_2<ReportDataResponse> getSaleAnalyzeData(@Body ReportDataRequest request);

    @POST("System/UpdatePassWord")
    l_2<BaseResponse> updatePassword(@Body UpdatePassWordRequest request);
}
