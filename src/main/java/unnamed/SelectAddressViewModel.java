/*
 * Lets the user choose a point on a map and returns that point's address details to the caller,
 * under the token passed in. onCreate starts a location request and sets up the map. The first
 * location result places a marker and moves the camera there; after that, each settled camera move
 * reverse-geocodes the marker into the address, city and district fields. A place picked on the
 * search screen comes back over the messenger, is looked up by id and moves the marker the same
 * way. Confirm sends the latest geocoded values and the marker's coordinates, then closes the
 * screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galnero.lww.R;
import com.galnero.lww.ui.fragment.SearchAddressFragment;

import java.util.HashMap;

public class SelectAddressViewModel extends me.goldze.mvvmhabit.base.BaseViewModel implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    public AMapLocationClient locationClient = null;
    private AMap map;
    private AMapLocationClientOption locationOption = null;
    private MarkerOptions markerOptions;
    private Marker marker;
    private LatLng latLng;
    private ActivityAddressSelectBinding binding;
    /**
     * The token under which confirm sends its result, chosen by whoever opened the screen.
     */
    private String resultToken;
    public ObservableField<String> addressText = new ObservableField<>("正在获取位置...");
    private String cityCode;//电话区号
    private String cityName;//城市名
    private String adCode;
    private String districtName;//区县
    /**
     * Set only by a successful fix; it is passed to the search screen and stays null until then.
     */
    private String locationCityCode;//默认定位城市
    public ObservableField<String> searchHint = new ObservableField<>("查询地址,加油站");
    //定位结果回调
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // The client is destroyed on the first result, success or failure, so only one fix is
            // ever used even though a repeat interval is set.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//获取当前定位结果来源
                    double lat = amapLocation.getLatitude();//获取纬度
                    double lng = amapLocation.getLongitude();//获取经度

                    Log.e("LatLng", lat + "" + lng);
                    locationClient.onDestroy();
                    latLng = new LatLng(lat, lng);
                    // initMarker needs the map and markerOptions that initMap sets, so placing the
                    // marker relies on this callback arriving after onCreate has finished.
                    initMarker(latLng);
                    locationCityCode = amapLocation.getCityCode();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    ToastUtils.showShort("定位失败");
                    locationClient.onDestroy();
                }
            }
        }
    };

    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    public BindingCommand moveToCurrentCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Returns to the last located point at zoom 16, with no tilt or bearing; without a fix
            // there is no such point.
            if (latLng == null) {
                ToastUtils.showShort("定位失败");
                return;
            }
            map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)));
        }
    });
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Confirm needs a successful reverse geocode: a failed one empties addressText, and
            // cityName and districtName stay null until the first success.
            if (StringUtils.isEmpty(addressText.get()) || StringUtils.isEmpty(cityName) || StringUtils.isEmpty(districtName)) {
                ToastUtils.showShort("未获取到地址");
                return;
            }
            HashMap<String, String> data = new HashMap<>();
            data.put("address", addressText.get());
            data.put("cityCode", cityCode);
            // Drops administrative suffixes from the city name, so "北京市" becomes "北京".
            data.put("cityName", cityName.replace("特别行政区", "").replace("市", "").replace("自治州", ""));
            data.put("adCode", adCode);
            // District names longer than two characters lose an autonomous-county suffix and then
            // one trailing 市, 县 or 区. For example, "朝阳区" becomes "朝阳", while a two-character name
            // is sent unchanged.
            if (districtName.length() > 2) {
                districtName = districtName.replace("自治县", "");
                String lastChar = districtName.substring(districtName.length() - 1, districtName.length());
                if (lastChar.equals("市") || lastChar.equals("县") || lastChar.equals("区"))
                    districtName = districtName.substring(0, districtName.length() - 1);
            }
            data.put("adName", districtName);
            // The coordinates come from the marker itself, the same point the camera listener
            // geocodes, so the address and the position describe one spot once the lookup has
            // returned.
            data.put("lat", marker.getPosition().latitude + "");
            data.put("lng", marker.getPosition().longitude + "");
            Messenger.getDefault().send(data, resultToken);
            ((Activity) context).finish();
        }
    });

    public BindingCommand searchAddressCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            // Null before the first successful fix.
            bundle.putString("cityCode", locationCityCode);
            startContainerActivity(SearchAddressFragment.class.getCanonicalName(), bundle);
        }
    });

    public SelectAddressViewModel(Context context, ActivityAddressSelectBinding binding, String resultToken) {
        super(context);
        this.binding = binding;
        this.resultToken = resultToken;
        // Receives the pick from SearchAddressItemViewModel. The place is looked up
        // asynchronously, and the search box shows the picked name in a darker colour.
        Messenger.getDefault().register(this, "TOKEN_SEARCH_ADDRESS_POIID", HashMap.class, new BindingAction1<HashMap>() {
            @Override
            public void call(HashMap data) {
                queryAddressByPoiId(data.get("poiId").toString());
                searchHint.set(data.get("addressName").toString());
                binding.searchText.setTextColor(context.getResources().getColor(R.color.black_323232));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getLocation runs first, but its result only arrives later through the listener, by which
        // point initMap has already run.
        getLocation();
        initMap();
    }

    /**
     * Reuses the map if one is already held. Zoom and pinch both scale around the centre, which
     * matches a marker held at the view's centre.
     */
    private void initMap() {
        if (map == null) {
            map = binding.mapView.getMap();
        }
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomInByScreenCenter(true);
        map.getUiSettings().setGestureScaleByMapCenter(true);
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each time the camera settles, the marker position is reverse-geocoded within 200
                // m, and the result lands in onRegeocodeSearched. There is no marker before the
                // first fix or picked place.
                if (marker == null) {
                    return;
                }
                LatLonPoint point = new LatLonPoint(marker.getPosition().latitude, marker.getPosition().longitude);

                //第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, 200, "autonavi");
                GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                geocodeSearch.setOnGeocodeSearchListener(SelectAddressViewModel.this);
                //异步查询
                geocodeSearch.getFromLocationAsyn(regeocodeQuery);
            }
        });
        // Marker options are prepared here, but no marker is added until a location or a picked
        // place arrives.
        markerOptions = new MarkerOptions();
        markerOptions.draggable(true);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.amap_location_marker_icon));
        markerOptions.icon(bitmapDescriptor);
        markerOptions.setFlat(false);
    }

    private void getLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(context.getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        locationOption.setInterval(3500);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 更新位置
     */
    private void initMarker(LatLng latLng) {
        markerOptions.position(latLng);
        marker = map.addMarker(markerOptions);
        // Pins the marker to the centre pixel of the map view. Panning then moves the map beneath
        // it, and the camera listener geocodes whatever point sits under the centre.
        marker.setPositionByPixels(binding.mapView.getWidth() / 2, binding.mapView.getHeight() / 2);
        // Moves the camera to zoom level 16, with no tilt and no bearing.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)));
    }

    //根据POI ID查询对应的地址
    public void queryAddressByPoiId(String poiId) {
        // The null query is used because this search object only performs the id lookup, whose
        // result arrives in onPoiItemSearched.
        PoiSearch poiSearch = new PoiSearch(context, null);
        poiSearch.setOnPoiSearchListener(this);
        //异步搜索
        poiSearch.searchPOIIdAsyn(poiId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView needs its destroy call forwarded. The location client is destroyed here too,
        // in case no location result ever arrived.
        binding.mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // All five values are overwritten from one result, so confirm never mixes values from
        // different lookups. A failed lookup (no network, or a spot with no address) clears the
        // address, so confirm is refused until one succeeds.
        if (rCode != 1000) {
            addressText.set("");
            return;
        }
        addressText.set(regeocodeResult.getRegeocodeAddress().getFormatAddress());
        cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        cityName = regeocodeResult.getRegeocodeAddress().getCity();
        adCode = regeocodeResult.getRegeocodeAddress().getAdCode();
        districtName = regeocodeResult.getRegeocodeAddress().getDistrict();

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // A failed lookup (no network, or a tip with no place behind it) answers an error code and no item.
        if (rCode != 1000) {
            ToastUtils.showShort("未获取到地址");
            return;
        }
        //经纬度转换
        LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        // Moving the marker and camera here makes the camera listener geocode the picked place,
        // which fills the address fields used by confirm.
        initMarker(latLng);
    }
}
