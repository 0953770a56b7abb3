/*
 * Loads one transport listing by id as soon as it is built, and fills the observable fields the
 * layout binds to: addresses, publisher, phone, vehicle and goods summaries. The load and unload
 * coordinates come back as strings and are kept in fields. Only after that success does initMap
 * set up the two maps, each with a marker at its point. Tapping either map gets the current
 * location and starts NaviActivity with the current position and that map's point. callCommand
 * confirms with the user and dials the publisher's phone, asking for CALL_PHONE first if it is
 * missing.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.galnero.lww.R;
import com.galnero.lww.bean.GoodDetailBean;
import com.galnero.lww.ui.activity.NaviActivity;
import com.galnero.lww.utils.LocationHelper;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class TransportDetailViewModel extends BaseViewModel {

    public ObservableField<String> fromAddress = new ObservableField<>();//装货地址
    public ObservableField<String> toAddress = new ObservableField<>();//卸货地址
    public ObservableField<String> fromAddressDetail = new ObservableField<>();//装货地址详情
    public ObservableField<String> toAddressDetail = new ObservableField<>();//卸货地址详情
    public ObservableField<String> carInfo = new ObservableField<>();//车辆信息
    public ObservableField<String> goodsInfo = new ObservableField<>();//货物信息
    public ObservableField<String> photoUrl = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();//发布人姓名
    public ObservableField<String> phone = new ObservableField<>();//联系电话
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    //联系货主的事件
    public BindingCommand callCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Stops before any dialog when no phone number was loaded.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showShort("电话号码是空的");
                return;
            }
            // The prompt shows a "+" before the number, while the tel: URI below uses the raw
            // value.
            DialogUtils.showBasicDialog(context, "提示", "是否拨打号码为 +" + phone.get() + " 的电话").onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone.get());
                    intent.setData(data);
                    // ACTION_CALL needs CALL_PHONE. If it is not granted, the user is asked for it
                    // and calls again once it is.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // After asking for the permission the handler returns without dialing; the
                        // answer for request code 1 goes to the Activity's
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return;
                    }
                    // The number is read from phone at click time, so it reflects the last loaded
                    // detail.
                    context.startActivity(intent);
                }
            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });
    /**
     * Supplies mapView for the loading point and secondMapView for the unloading point.
     */
    public FragmentGoodDetailViewBinding binding;
    /**
     * Taken from the binding on the first initMap and reused after that.
     */
    private AMap fromMap;
    private AMap toMap;
    private Marker fromMarker;
    private Marker toMarker;
    /**
     * One options object is shared by both markers; its position is set right before each
     * addMarker call.
     */
    private MarkerOptions markerOptions;
    /**
     * Coordinates as strings from the server; they are parsed with Double.valueOf in initMap and
     * in the tap handlers, so a null or non-numeric value throws there.
     */
    private String fromLat;
    private String fromLng;
    private String toLat;
    private String toLng;

    /**
     * The request starts here; the maps are set up only when it succeeds.
     */
    public TransportDetailViewModel(Context context, FragmentGoodDetailViewBinding binding, String transport_id) {
        super(context);
        this.binding = binding;
        getDetail(transport_id);
    }


    private void initMap() {
        if (fromMap == null) {
            fromMap = binding.mapView.getMap();
        }
        fromMap.getUiSettings().setZoomControlsEnabled(false);//缩放控件隐藏
        fromMap.getUiSettings().setZoomInByScreenCenter(true);
        fromMap.getUiSettings().setGestureScaleByMapCenter(true);
        fromMap.getUiSettings().setLogoBottomMargin(-50);//地图上的logo向下偏移
        fromMap.getUiSettings().setScrollGesturesEnabled(false);
        // Turning off all gestures after scroll leaves the loading map fully still.
        fromMap.getUiSettings().setAllGesturesEnabled(false);
        // The tapped position is ignored, so a tap anywhere on this map starts navigation to the
        // loading point; the dialog is dismissed in locationSuccess.
        fromMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                showDialog("正在启动导航");
                new LocationHelper().setLocationCallback(new LocationCallback() {
                    @Override
                    public void locationSuccess(AMapLocation aMapLocation) {
                        dismissDialog();
                        // Order is current lat, current lng, target lat, target lng; for example a
                        // fix at 30.1, 120.2 and fromLat "31.2", fromLng "121.4" give {30.1,
                        // 120.2, 31.2, 121.4}.
                        double[] latlng = {aMapLocation.getLatitude(), aMapLocation.getLongitude(), Double.valueOf(fromLat), Double.valueOf(fromLng)};
                        Bundle bundle = new Bundle();
                        bundle.putDoubleArray("latlng", latlng);
                        startActivity(NaviActivity.class, bundle);
                    }
                }).getLocation(context);
            }
        });

        if (toMap == null) {
            toMap = binding.secondMapView.getMap();
        }
        toMap.getUiSettings().setZoomControlsEnabled(false);//缩放控件隐藏
        toMap.getUiSettings().setZoomInByScreenCenter(true);
        toMap.getUiSettings().setLogoBottomMargin(-50);//地图上的logo向下偏移
        toMap.getUiSettings().setAllGesturesEnabled(false);
        // Set after all gestures are turned off, so the unloading map, unlike the loading one, can
        // still be dragged.
        toMap.getUiSettings().setScrollGesturesEnabled(true);
        // Same flow as the loading map, but the target is the unloading point.
        toMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                showDialog("正在启动导航");
                new LocationHelper().setLocationCallback(new LocationCallback() {
                    @Override
                    public void locationSuccess(AMapLocation aMapLocation) {
                        dismissDialog();
                        double[] latlng = {aMapLocation.getLatitude(), aMapLocation.getLongitude(), Double.valueOf(toLat), Double.valueOf(toLng)};
                        Bundle bundle = new Bundle();
                        bundle.putDoubleArray("latlng", latlng);
                        startActivity(NaviActivity.class, bundle);
                    }
                }).getLocation(context);
            }
        });
        // Both markers use the red icon resource, are not draggable and are not flat.
        markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        markerOptions.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(
                        context.getResources(), R.mipmap.map_red_mark_icon)));
        markerOptions.setFlat(false);
        // Requires the four coordinate fields, which getDetail assigns before calling initMap.
        LatLng fromLatLng = new LatLng(Double.valueOf(fromLat), Double.valueOf(fromLng));
        LatLng toLatLng = new LatLng(Double.valueOf(toLat), Double.valueOf(toLng));
        addFromMarker(fromLatLng);
        addToMarker(toLatLng);
    }

    //添加装货地标签
    private void addFromMarker(LatLng latLng) {
        markerOptions.position(latLng);
        fromMarker = fromMap.addMarker(markerOptions);
        fromMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, fromMap.getCameraPosition().zoom, 0, 0)));
    }

    //添加卸货地标签
    private void addToMarker(LatLng latLng) {
        markerOptions.position(latLng);
        toMarker = toMap.addMarker(markerOptions);
        toMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, toMap.getCameraPosition().zoom, 0, 0)));
    }

    @SuppressLint("CheckResult")
    private void getDetail(String transport_id) {
        //网络请求
        Map<String, Object> body = new HashMap<>();//请求体
        // The id is sent in a plain map, not in a JSON-encoded body.
        body.put("transport_id", transport_id);
        RetrofitClient.getInstance().create(ApiService.class)
                .getTransportDetail(body)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the default loading dialog with no text.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<GoodDetailBean>() {
                    @Override
                    public void accept(GoodDetailBean bean) throws Exception {
                        dismissDialog();
                        userName.set(bean.getResult().getUser_name());
                        fromAddress.set(bean.getResult().getFrom_add());
                        fromAddressDetail.set(bean.getResult().getFrom_add_detail());
                        toAddress.set(bean.getResult().getTo_add());
                        toAddressDetail.set(bean.getResult().getTo_add_detail());
                        phone.set(bean.getResult().getPhone());
                        photoUrl.set(bean.getResult().getPhoto_url());
                        // Stored before initMap is called below, which parses them.
                        fromLat = bean.getResult().getFrom_lat();
                        fromLng = bean.getResult().getFrom_lng();
                        toLat = bean.getResult().getTo_lat();
                        toLng = bean.getResult().getTo_lng();
                        // For a car length of 13 this reads "13米 | " followed by the vehicle type
                        // name.
                        carInfo.set(bean.getResult().getCar_length() + "米" + " | " + bean.getResult().getCar_type_name());
                        String time = DateUtils.time2MonthAndDay(bean.getResult().getPublish_time());
                        // A null result from the date helper becomes a placeholder; otherwise the
                        // shipping suffix is appended.
                        if (time == null) {
                            time = "时间暂无";
                        } else {
                            time += "发货";
                        }
                        // Joins goods type, time text and remarks with " | ".
                        goodsInfo.set(bean.getResult().getGoods_type_name() + " | " + time + " | " + bean.getResult().getRemarks());
                        // Called last so the coordinate fields are set before the maps use them.
                        initMap();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Replaces the loading dialog with a failure text; the maps are never set
                        // up on this path.
                        dismissErrer("加载失败");
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
