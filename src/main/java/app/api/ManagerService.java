/*
 * Wraps the ShopManagerApi calls for staff records, feature lists, paged lists, store info and the
 * user's head image. A single instance, reached through getInstance, holds the api field. Each
 * method calls it, wrapping plain arguments in request objects, and composes the result with the
 * ApiClient's io transformer and then its main transformer. reloadApi swaps in a fresh service,
 * and every method reads the field when called, so only requests made afterwards use it.
 */
package app.api;

import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.PagerRequest;
import com.talvonia.shop_tablet.pojo.entity.StaffDetail;
import com.talvonia.shop_tablet.pojo.func.MineManagerAddRequest;
import com.talvonia.shop_tablet.pojo.func.MineManagerFeatureResp;
import com.talvonia.shop_tablet.pojo.func.MineManagerResp;
import com.talvonia.shop_tablet.pojo.func.MineStoreInfoResp;
import com.talvonia.shop_tablet.pojo.func.StaffDetailRequest;
import com.talvonia.shop_tablet.pojo.func.UpdateUserA;

import app.network.ApiClient;
import app.remote.api.ShopManagerApi;

import io.reactivex.Observable;
public class ManagerService {
    /**
     * Created with 2 as the service argument when the instance is built; reloadApi is the only
     * code here that replaces it.
     */
    public ShopManagerApi api = ApiClient.getInstance().createService(2, ShopManagerApi.class);

    public static class SingletonHolder {
        /**
         * The JVM initializes this holder on first access, normally through getInstance, so the
         * instance and its api are created then, exactly once.
         */
        public static final ManagerService instance = new ManagerService();
    }

    public static ManagerService getInstance() {
        return SingletonHolder.instance;
    }

    public Observable<BaseResponse> addManager(MineManagerAddRequest request) {
        // The same MineManagerAddRequest type is also sent by updateManager, which targets
        // addShopManager instead of addGuide.
        return api.addGuide(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<BaseResponse> updateManager(MineManagerAddRequest request) {
        return api.addShopManager(request)
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<StaffDetail> getStaffDetail(String userCode) {
        // getStaffDetail and getStaffByCode both wrap the code in a StaffDetailRequest, but they
        // call getGuideDetail and getShopManagerDetail respectively, so they reach different
        // endpoints.
        return api.getGuideDetail(new StaffDetailRequest(userCode))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MineManagerFeatureResp> getManagerFeatures() {
        return api.getGuideFeature(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<StaffDetail> getStaffByCode(String userCode) {
        return api.getShopManagerDetail(new StaffDetailRequest(userCode))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MineManagerFeatureResp> getManagerPermissions() {
        return api.getShopManagerFeature(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MineManagerResp> listManagers(int pageIndex) {
        // pageIndex goes straight into PagerRequest with no range check here; listManagers reads
        // getShopGuideList while searchManagers reads getShopManagerList.
        return api.getShopGuideList(new PagerRequest(pageIndex))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MineManagerResp> searchManagers(int pageIndex) {
        return api.getShopManagerList(new PagerRequest(pageIndex))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public Observable<MineStoreInfoResp> getStoreInfo() {
        return api.getStoreInfo(new BaseRequest())
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }

    public void reloadApi() {
        // Observables returned before this call were already created from the previous service and
        // keep using it.
        api = ApiClient.getInstance().createService(2, ShopManagerApi.class);
    }

    public Observable<BaseResponse> updateUser(String headImg) {
        return api.uploadMyImage(new UpdateUserA(headImg))
                .compose(ApiClient.getInstance().getIoTransformer())
                .compose(ApiClient.getInstance().getMainTransformer());
    }
}
