/*
 * Builds the station detail page and, on construction, fires two independent requests. One fills
 * the observable fields with the station's image, name, address, distance, phone, sales count and
 * tags, and keeps the goods list. The other fills the order list's adapter. When goods exist, the
 * first becomes the selected grade, and a bottom popup with a wheel lets the user pick another,
 * which updates the grade and both prices together. The bound commands then use the state the
 * detail response left behind: the coordinates for navigation, the phone for calling, and the
 * whole detail plus the selected grade for the payment screen.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galnero.lww.R;
import com.galnero.lww.adapter.RandomColorTagAdapter;
import com.galnero.lww.adapter.StationOrderAdapter;
import com.galnero.lww.bean.GasStationDetailInfo;
import com.galnero.lww.bean.StationOrderBean;
import com.galnero.lww.ui.activity.NaviActivity;
import com.galnero.lww.ui.fragment.InputMoneyFragment;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.LocationHelper;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;
import com.galnero.lww.view.loopview.LoopView;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

/**
 * Station detail page: loads the station detail and its order list as soon as it is built, and
 * drives the fuel-grade picker, navigation, phone call and payment entry.
 */
public class GasStationDetailViewModel extends BaseViewModel implements GeocodeSearch.OnGeocodeSearchListener {
/**
 * Used by the constructor and the callbacks to reach the order list, the tag cloud and the root
 * view. It must already be inflated when the view model is built, because initRecycle reads it at
 * once.
 */
public FragmentOilDetailBinding binding;

//    加油站相关信息
    private String stationId;
    public ObservableField<String> stationImage =new ObservableField<>();
    public ObservableField<String> stationName =new ObservableField<>();
    public ObservableField<String> distanceText =new ObservableField<>();
    /**
     * Set by the detail response and again by onGeocodeSearched. Read only when navigation starts.
     */
    private double stationLat;
    private double stationLng;
    public ObservableField<String> stationAddress =new ObservableField<>();
    public ObservableField<String> stationPhone =new ObservableField<>();
    public ObservableField<String> salesCountText =new ObservableField<>();
    /**
     * Index-aligned with the wheel items built in initLoop. Null until the detail response
     * arrives.
     */
    private List<GasStationDetailInfo.DataBean.GoodsListBean> goodsList;
    public ObservableField<String> selectedOilNo =new ObservableField<>();
    public ObservableField<String> marketPriceText =new ObservableField<>();
    public ObservableField<String> salePriceText =new ObservableField<>();
    public CustomPopup popup;

    /**
     * Filled from the comma-separated oilLabel and handed to the tag cloud adapter.
     */
    public ObservableArrayList<String> oilLabels = new ObservableArrayList();

    private GasStationDetailInfo stationDetailInfo;

//    订单列表相关
    private StationOrderAdapter orderAdapter;
    /**
     * The same list object is given to the adapter in initRecycle.
     */
    private List<StationOrderBean.OrderlistBean> orderList=new ArrayList<>();

    private GeocodeSearch geocodeSearch;

    /**
     * initRecycle must run before getGasStationOrder, because that request's success callback
     * writes into orderAdapter.
     */
    public GasStationDetailViewModel(Context context, FragmentOilDetailBinding binding, String stationId) {
        super(context);
        this.stationId = stationId;
        this.binding=binding;
//        高德搜索监听实例化
        geocodeSearch=new GeocodeSearch(context);
        // The listener is this object, so geocode results arrive in onGeocodeSearched.
        geocodeSearch.setOnGeocodeSearchListener(this);
//        初始化订单列表
        initRecycle();
//        获取加油站详细信息
        getGasStationInfo();
//        获取订单列表
        getGasStationOrder();
    }

    //    初始化订单列表
    private void initRecycle() {
        binding.orderList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts out with the empty orderList, so the empty view shows until orders
        // arrive.
        orderAdapter = new StationOrderAdapter(R.layout.recycle_item_station_order, orderList);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        orderAdapter.setEmptyView(emptyView);
        binding.orderList.setAdapter(orderAdapter);
    }

//    加油站详情
    @SuppressLint("CheckResult")
    private void getGasStationInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", stationId);
        // The start coordinates come from SpUtils under "lat" and "lng" and are sent so the server
        // can return the distance to the station.
        params.put("startLat", SpUtils.getInstance().getString("lat"));
        params.put("startLng", SpUtils.getInstance().getString("lng"));
        // Both consumers below end the request. The success one fills the page and the error one
        // shows the server message, and each closes the dialog opened in doOnSubscribe.
        RetrofitClient.getInstance().create(ApiService.class).getGasStationDetail(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<GasStationDetailInfo>() {
            @Override
            public void accept(GasStationDetailInfo gasStationDetailInfo) throws Exception {
                // The dialog is dismissed first on both the success path and the error path, so it
                // never stays open after the request ends.
                dismissDialog();
                stationImage.set(gasStationDetailInfo.getData().getImg());
                stationName.set(gasStationDetailInfo.getData().getRealname());
                stationAddress.set(gasStationDetailInfo.getData().getOilAddress());
                // navigateCommand reads these fields. They remain 0.0 until this response arrives.
                stationLat = gasStationDetailInfo.getData().getLat();
                stationLng = gasStationDetailInfo.getData().getLng();
                distanceText.set("距您" + CommonUtils.distanceFormat(gasStationDetailInfo.getData().getDistance()));
                stationPhone.set(gasStationDetailInfo.getData().getPhone());
                // For an order count of 12 this shows " 销量 12单".
                salesCountText.set(" 销量 " + gasStationDetailInfo.getData().getOrderCount() + "单");

                goodsList = gasStationDetailInfo.getData().getGoodsList();
                // initLoop reads goodsList.get(0): with no goods the grade row and its popup stay
                // empty, and the rest of the page is still filled in.
                if (goodsList != null && !goodsList.isEmpty()) initLoop();

                if (!StringUtils.isEmpty(gasStationDetailInfo.getData().getOilLabel())) {
                    // oilLabel is a comma-separated string, so "A,B" gives the two tags "A" and
                    // "B". addAll appends, and this runs once per construction.
                    oilLabels.addAll(Arrays.asList(gasStationDetailInfo.getData().getOilLabel().split(",")));
                    binding.tagCloud.setAdapter(new RandomColorTagAdapter(context, oilLabels));
                }

                // This is stored last. Until a load succeeds it is null, and inputMoneyCommand
                // passes whatever is held at that moment.
                stationDetailInfo = gasStationDetailInfo;
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    @SuppressLint("CheckResult")
//    获取订单列表
    private void getGasStationOrder(){
        Map<String, Object> params = new HashMap<>();
        // The order list is queried by the same station id, here under the key oilId.
        params.put("oilId", stationId);
        RetrofitClient.getInstance().create(ApiService.class).getGasStationOrder(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No dialog is shown for this request, so the order list loads without
                    // blocking the page.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<StationOrderBean>() {
            @Override
            public void accept(StationOrderBean stationOrderBean) throws Exception {
                // The adapter's data is replaced by the server list rather than appended to it.
                orderAdapter.setNewData(stationOrderBean.getOrderlist());
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                // On failure the adapter keeps its empty list, so the empty view stays visible.
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    /**
     * Selects the first product as the default and builds the bottom picker popup. The popup field
     * stays null until this runs.
     */
    private void initLoop() {
        // Each price becomes text by concatenation with "", so the display is whatever the
        // getter's value prints as.
        selectedOilNo.set(goodsList.get(0).getOilNo());
        marketPriceText.set(goodsList.get(0).getMarketPrice() + "");
        salePriceText.set(goodsList.get(0).getSalePrice() + "");
        // Wheel labels are the grades in goodsList order: goods A then B give the items A then B.
        List<String> itemList = new ArrayList<>();
        for (GasStationDetailInfo.DataBean.GoodsListBean goods : goodsList) {
            itemList.add(goods.getOilNo());
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_loop_view, null);
        // The popup spans the full width and is 200dp high, and touches outside it are allowed.
        popup = new CustomPopup.CustomPopupBuilder(context)
                .setView(view)
                .size(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200))
                .setOutsideTouchable(true)
                .create();
        final LoopView loopView = view.findViewById(R.id.loopView_select);
        loopView.setNotLoop();
        loopView.setItems(itemList);
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves the current grade and prices untouched.
                popup.dissmiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel index maps straight into goodsList, because itemList was built from
                // goodsList in the same order.
                int selectedItem = loopView.getSelectedItem();
                selectedOilNo.set(goodsList.get(selectedItem).getOilNo());
                marketPriceText.set(goodsList.get(selectedItem).getMarketPrice() + "");
                salePriceText.set(goodsList.get(selectedItem).getSalePrice() + "");
                popup.dissmiss();
            }
        });
    }

//    显示popUp
    public BindingCommand showPopupCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup only exists after the station detail has loaded, so a tap before then does
            // nothing.
            if(popup == null) return;
            // Anchored to the page's root view and shown at the bottom of the window.
            popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM,0,0);
        }
    });

//    关闭
    public BindingCommand closeCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity)context).finish();
        }
    });


//    导航
    public BindingCommand navigateCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The station's position is known only once its detail has loaded.
            if (stationDetailInfo == null) return;
            showDialog("正在启动导航");
            // The user's current location is fetched on every tap. The dialog stays open until
            // locationSuccess runs.
            new LocationHelper().setLocationCallback(new LocationCallback() {
                @Override
                public void locationSuccess(AMapLocation aMapLocation) {
                    dismissDialog();
                    // The order of the array is the user's latitude and longitude first, then the
                    // station's latitude and longitude. The receiver reads the values by position.
                    double[] latlng = {aMapLocation.getLatitude(), aMapLocation.getLongitude(), stationLat, stationLng};
                    Bundle bundle = new Bundle();
                    bundle.putDoubleArray("latlng", latlng);
                    startActivity(NaviActivity.class, bundle);
                }
            }).getLocation(context);
        }
    });

//    输入金额
    public BindingCommand inputMoneyCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The payment screen is opened in the container activity, with the whole detail under
            // "gasStationDetailInfo".
            Bundle bundle = new Bundle();
            bundle.putSerializable("gasStationDetailInfo", stationDetailInfo);
            // The grade picked on the wheel is the one the order is for.
            bundle.putString("oilNo", selectedOilNo.get());
            startContainerActivity(InputMoneyFragment.class.getCanonicalName(), bundle);
        }
    });

//    拨打电话
    public BindingCommand callCommand =new BindingCommand(new BindingAction() {
        @SuppressLint("CheckResult")
        @Override
        public void call() {
            // A call is only attempted when the station phone is not empty. This check comes
            // before the tel: URI is built.
            if (StringUtils.isEmpty(stationPhone.get())) {
                ToastUtils.showShort("电话号码是空的");
                return;
            }
            final Intent intent = new Intent(Intent.ACTION_CALL);
            // The number is appended as stored, so the phone 12345 becomes the URI tel:12345.
            Uri data = Uri.parse("tel:" + stationPhone.get());
            intent.setData(data);

            // ACTION_CALL requires the runtime CALL_PHONE permission, so the intent is only
            // started once the user grants it. This cast needs the context to be an Activity.
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // The intent is final so that this later permission callback can
                                // start it.
                                context.startActivity(intent);
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        }
                    });
        }
    });

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Only the first geocode match is used. The station coordinates are replaced by its point.
        stationLat = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
        stationLng = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
    }

    /**
     * Reverse-geocoding results are ignored.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
