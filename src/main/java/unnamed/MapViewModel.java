/*
 * Drives the gas-station map: the constructor loads the fuel grades, configures the map and starts
 * a location request. The first fix stores the district, coordinates and city code, then calls
 * getGasStationList, which draws one marker per station. Tapping a marker opens that station's
 * detail screen. The oil-type pop-up lets the user pick a grade, saves it to preferences, clears
 * the map and reloads the stations. The fields latitude, longitude, cityCode and oilTypeId are
 * shared state read by the station query and the locate button. Until a fix arrives they hold 0.0,
 * 0.0, null and the stored id.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.R;
import com.galnero.lww.adapter.MapOilTypeAdapter;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.bean.OilTypeBean;
import com.galnero.lww.ui.fragment.GasStationDetailFragment;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class MapViewModel extends BaseViewModel {

    private AMap map;
    public MapStationBinding view;
    public AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    public ObservableField<String> district = new ObservableField<>("定位中");
    /**
     * Starts from the grade saved by an earlier pick in the pop-up, and is empty or null if none
     * was saved.
     */
    public ObservableField<String> oilTypeName = new ObservableField<>(SpUtils.getInstance().getString("oilType"));
    public String oilTypeId = SpUtils.getInstance().getString("oilTypeId");

    /**
     * The pop-up adapter is given this same list object, so after the pop-up is built it must be
     * changed in place (as getOilTypeList does with addAll) rather than reassigned.
     */
    public List<OilTypeBean.DataBean> oilTypes = new ArrayList<>();

    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    public BindingCommand locateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // Before the first fix both values are 0.0, so the camera moves to 0,0; zoom is 16
            // with no tilt or bearing.
            LatLng latLng = new LatLng(latitude, longitude);
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)));
        }
    });
    public BindingCommand popCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openPop();
        }
    });
    private View popupView;
    private CustomPopup popupWindow;
    private String cityCode;


    public MapViewModel(Context context, MapStationBinding binding, OilTypeBean typeBean) {
        super(context);
        this.view = binding;
        // A null bean means the grades are fetched from the server; otherwise the caller's list is
        // used as is.
        if (typeBean == null) {
            getOilTypeList();
        } else {
            this.oilTypes = typeBean.getData();
        }
        // The map must be set before locating, because the location callback leads to addMarker,
        // which calls map.addMarker.
        initMap();
        getLocation();
    }

    private void initMap() {
        if (map == null) {
            // An existing map is kept, so calling this again only reapplies the settings.
            map = view.mapView.getMap();
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomInByScreenCenter(true);
        map.getUiSettings().setGestureScaleByMapCenter(true);

        map.getUiSettings().setMyLocationButtonEnabled(false);
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);//只定位一次。
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);// 显示定位层并可触发定位
        map.getUiSettings().setMyLocationButtonEnabled(true);// 显示默认定位按钮
        map.setMyLocationEnabled(true);// 启动显示定位蓝点
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker gets a RecordsBean in addMarker; a marker without one would fail
                // this cast.
                GasStationInfoBean.ResultBean.RecordsBean markBean = (GasStationInfoBean.ResultBean.RecordsBean) marker.getObject();
                Bundle bundle = new Bundle();
                bundle.putString("stationId", "" + markBean.getId());
                startContainerActivity(GasStationDetailFragment.class.getCanonicalName(), bundle);
                // Returning false leaves the map's default marker-click handling in place after
                // opening the detail screen.
                return false;
            }
        });
    }

    private void addMarker(GasStationInfoBean.ResultBean.RecordsBean gasStationBean) {
        // The marker view is inflated without a parent, so it gets its size only from the measure
        // and layout calls in convertViewToBitmap.
        View markView = LayoutInflater.from(context).inflate(R.layout.view_map_station_item, null);
        ((TextView) markView.findViewById(R.id.tv_station_name)).setText(gasStationBean.getRealname());
        ((TextView) markView.findViewById(R.id.tv_price)).setText("￥"+gasStationBean.getSalePrice());
        Bitmap bitmap = convertViewToBitmap(markView);
        // Latitude and longitude arrive as strings and are parsed with Double.valueOf, which
        // throws on a value that is not a number.
        MarkerOptions markerOption = new MarkerOptions()
                .position(new LatLng(Double.valueOf(gasStationBean.getLat()), Double.valueOf(gasStationBean.getLng())))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = map.addMarker(markerOption);
        marker.setObject(gasStationBean);
    }

    /**
     * 将view转换为bitmap
     */
    public static Bitmap convertViewToBitmap(View view) {
        // An UNSPECIFIED spec of 0 lets the view take its content size. The layout call that
        // follows gives it that size, so the drawing cache is not zero by zero.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    private void openPop() {
        // The view, adapter and click listener are built on the first open only and reused after
        // that.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.pop_map_oil_type_view, null);
            RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_oil_type);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MapOilTypeAdapter mapOilTypeAdapter = new MapOilTypeAdapter(R.layout.map_oil_item_text, oilTypes);
            recyclerView.setAdapter(mapOilTypeAdapter);
            mapOilTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A pick updates the bound name, the id used by the station query and both
                    // preferences. It then removes every marker before reloading, since
                    // getGasStationList only adds markers.
                    popupWindow.dissmiss();
                    oilTypeName.set(oilTypes.get(position).getOilNo());
                    oilTypeId = oilTypes.get(position).getOilNo();
                    SpUtils.getInstance().put("oilType",oilTypeName.get());
                    SpUtils.getInstance().put("oilTypeId",oilTypeId);
                    map.clear();
                    getGasStationList();
                }
            });
        }
        // The window is created once around the cached view, full width and as tall as its
        // content, and closes on an outside touch.
        if (popupWindow == null) {
            popupWindow = new CustomPopup.CustomPopupBuilder(context).setView(popupView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchable(true).create();
        }

        // Each open shows the same window as a drop-down just below the oil-type row.
        popupWindow.showAsDropDown(view.rlOilType, 0, 0);
    }

    @SuppressLint("CheckResult")
    private void getOilTypeList() {
        // Fills oilTypes when the constructor received no bean; a failure shows the error message
        // and leaves the list empty.
        RetrofitClient.getInstance().create(ApiService.class)
                .getOilTypeList()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OilTypeBean>() {
                    @Override
                    public void accept(OilTypeBean oilTypeBean) throws Exception {
                        // The pop-up's adapter holds this list, also when it was opened before the
                        // grades came.
                        oilTypes.addAll(oilTypeBean.getData());
                        // If the pop-up has not been opened yet, nothing needs updating, because
                        // it will later build its adapter over the already filled list.
                        if (popupView != null) {
                            ((RecyclerView) popupView.findViewById(R.id.rv_oil_type)).getAdapter().notifyDataSetChanged();
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    private double latitude;
    private double longitude;

    @SuppressLint("CheckResult")
    public void getGasStationList() {
        // The query reads the shared state set by the location callback and the pop-up. A call
        // before the first fix therefore sends 0.0 coordinates and a null city code.
        Map<String, Object> param = new HashMap<>();
        param.put("cityCode", cityCode);
        param.put("startLat", latitude);
        param.put("startLng", longitude);


        param.put("goods_id", oilTypeId);
        param.put("brandId", "");
        RetrofitClient.getInstance().create(ApiService.class)
                .getGasStationList(param)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())             //线程调度
                .compose(RxUtils.exceptionTransformer())               //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<GasStationInfoBean>() {
                    @Override
                    public void accept(GasStationInfoBean gasStationBean) throws Exception {
                        // Each returned record becomes one marker; markers from earlier calls are
                        // not removed here.
                        for (GasStationInfoBean.ResultBean.RecordsBean stationBean : gasStationBean.getResult().getRecords()) {
                            addMarker(stationBean);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    //声明定位回调监听器
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored and the client keeps running.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    amapLocation.getLocationType();//获取当前定位结果来源
                    Log.e("LatLng", "" + amapLocation.getLatitude() + amapLocation.getLongitude());//获取经纬度
                    // The client is destroyed after the first result, whether it succeeds or
                    // fails. Despite the 3500 ms interval, the screen therefore gets at most one
                    // fix.
                    locationClient.onDestroy();
                    district.set(amapLocation.getDistrict());
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    cityCode = amapLocation.getCityCode();
                    getGasStationList();
                } else {
                    // On failure no station query is made, and district keeps its initial text.
                    ToastUtils.showShort("定位失败");
                    locationClient.onDestroy();
                }
            }
        }
    };

    private void getLocation() {
        // The client gets the application context rather than the screen's context.
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔，单位毫秒
        locationOption.setInterval(3500);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Also stops the location client when the screen closes before a result arrived.
        super.onDestroy();
        // A screen closed before its fix stops locating.
        locationClient.onDestroy();
    }

}
