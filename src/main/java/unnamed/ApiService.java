/*
 * Declares the backend's HTTP calls for Retrofit, which builds an implementation when a caller
 * runs RetrofitClient.getInstance().create(ApiService.class), as ContactSubmitViewModel does.
 * Every method returns a cold RxJava Observable, so no request is sent until something subscribes;
 * callers compose lifecycle, scheduler and error transformers before subscribing. Form-encoded
 * POSTs take their fields from a @FieldMap and GETs take query parameters from a @QueryMap. The
 * remaining POSTs send a ready-built RequestBody or MultipartBody, whose own content type goes on
 * the wire. Each response is parsed into the bean type named in the Observable.
 */
package unnamed;

import com.galnero.lww.bean.AlipayBean;
import com.galnero.lww.bean.BannerBean;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.BillDetailInfo;
import com.galnero.lww.bean.CarInfoBean;
import com.galnero.lww.bean.CompanyBean;
import com.galnero.lww.bean.CreateOrderBean;
import com.galnero.lww.bean.GasStationDetailInfo;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.bean.GoodDetailBean;
import com.galnero.lww.bean.LoginBean;
import com.galnero.lww.bean.OilTypeBean;
import com.galnero.lww.bean.PathInfoBean;
import com.galnero.lww.bean.RechargeBean;
import com.galnero.lww.bean.RefereeBean;
import com.galnero.lww.bean.RuleBean;
import com.galnero.lww.bean.StationOrderBean;
import com.galnero.lww.bean.TypeBean;
import com.galnero.lww.bean.UserInfoBean;
import com.galnero.lww.bean.WXPayBean;
import com.galnero.lww.bean.goodInfoBean;
import com.galnero.lww.bean.messageBean;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The backend's calls, relative to the base URL .../jeecg-boot/lww/ that RetrofitClient holds.
 */
public interface ApiService {

    // accounts

    @FormUrlEncoded
    @POST("user/sendPinPwd")
    Observable<BaseBean> sendPinPwd(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/login")
    Observable<LoginBean> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("user/loginCode")
    Observable<LoginBean> loginCode(@FieldMap Map<String, Object> map);

    /**
     * The caller builds the RequestBody, so it picks the media type and encoding; Retrofit sends
     * it as given.
     */
    @POST("user/register")
    Observable<LoginBean> register(@Body RequestBody body);

    @POST("user/changePwd")
    Observable<BaseBean> changePwd(@Body RequestBody body);

    /**
     * Returns LoginBean, the same response type as login and loginCode, rather than BaseBean.
     */
    @FormUrlEncoded
    @POST("user/bindPhone")
    Observable<LoginBean> bindPhone(@FieldMap Map<String, Object> map);

    @POST("user/driverAuthentication")
    Observable<BaseBean> driverAuthentication(@Body RequestBody body);

    @GET("user/info")
    Observable<UserInfoBean> getUserInfo();

    /**
     * Takes a prebuilt MultipartBody, so the caller must add every text part and file part itself.
     */
    @POST("user/edit")
    Observable<BaseBean> changeUserInfo(@Body MultipartBody body);

    /**
     * Unlike most query calls here, the map is typed String to String.
     */
    @GET("user/referees")
    Observable<RefereeBean> getReferee(@QueryMap Map<String, String> map);

    /**
     * ContactSubmitViewModel calls this with a single "phone" entry.
     */
    @FormUrlEncoded
    @POST("station/apply")
    Observable<BaseBean> submitStationApply(@FieldMap Map<String, Object> map);

    // stations and fuel orders

    @GET("banner/list")
    Observable<BannerBean> getBannerList(@QueryMap Map<String, Object> map);

    @GET("oil/type/list")
    Observable<OilTypeBean> getOilTypeList();

    @GET("oil/brand/list")
    Observable<TypeBean> getBrandList();

    @GET("station/list")
    Observable<GasStationInfoBean> getGasStationList(@QueryMap Map<String, Object> map);

    @GET("station/detail")
    Observable<GasStationDetailInfo> getGasStationDetail(@QueryMap Map<String, Object> map);

    @GET("station/orders")
    Observable<StationOrderBean> getGasStationOrder(@QueryMap Map<String, Object> map);

    /**
     * Named as a getter, but it posts to order/create and yields a CreateOrderBean.
     */
    @POST("order/create")
    Observable<CreateOrderBean> getGasOrder(@Body RequestBody body);

    // payment and wallet

    @FormUrlEncoded
    @POST("pay/balance")
    Observable<BaseBean> balancePay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("pay/alipay")
    Observable<AlipayBean> alipay(@FieldMap Map<String, Object> map);

    /**
     * Sends a body the caller built, unlike alipay above, which is form-encoded.
     */
    @POST("pay/wxpay")
    Observable<WXPayBean> getWXPayInfo(@Body RequestBody body);

    /**
     * Field values must already be Strings here.
     */
    @FormUrlEncoded
    @POST("recharge/create")
    Observable<RechargeBean> createRechargeOrder(@FieldMap Map<String, String> map);

    @GET("bill/list")
    Observable<BillDetailInfo> getBillList(@QueryMap Map<String, Object> map);

    @GET("reward/rule")
    Observable<RuleBean> getRewardRule();

    @GET("invoice/company/list")
    Observable<CompanyBean> getInvoiceCompanyList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("invoice/company/add")
    Observable<BaseBean> addInvoiceCompany(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("invoice/company/edit")
    Observable<BaseBean> updateInvoiceCompany(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("invoice/company/delete")
    Observable<BaseBean> deleteInvoiceCompany(@FieldMap Map<String, Object> map);

    // messages and feedback

    @GET("message/list")
    Observable<messageBean> getMessageList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("message/read")
    Observable<BaseBean> changeMessageState(@FieldMap Map<String, Object> map);

    @POST("feedback/add")
    Observable<BaseBean> submitFeedback(@Body MultipartBody body);

    // freight: types, goods, routes, cars

    @GET("dict/carType")
    Observable<TypeBean> getCarTypeList();

    @GET("dict/goodsType")
    Observable<TypeBean> getGoodTypeList();

    @GET("goods/list")
    Observable<goodInfoBean> getGoodsList(@QueryMap Map<String, Object> map);

    @GET("goods/detail")
    Observable<GoodDetailBean> getTransportDetail(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("goods/add")
    Observable<BaseBean> releaseGood(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("goods/delete")
    Observable<BaseBean> deleteGoods(@FieldMap Map<String, Object> map);

    /**
     * Despite the name, this reads route/list and parses a PathInfoBean; the car list comes from
     * getCarList below.
     */
    @GET("route/list")
    Observable<PathInfoBean> getCarsList(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("route/add")
    Observable<BaseBean> releasePath(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("route/delete")
    Observable<BaseBean> deletePaths(@FieldMap Map<String, Object> map);

    @GET("car/list")
    Observable<CarInfoBean> getCarList(@QueryMap Map<String, Object> map);

    /**
     * Posts to car/add, the same path family as getCarList and deleteCars.
     */
    @FormUrlEncoded
    @POST("car/add")
    Observable<BaseBean> addCarType(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("car/delete")
    Observable<BaseBean> deleteCars(@FieldMap Map<String, Object> map);
}
