/*
 * Drives the home screen: it requests a one-off location, stores latitude, longitude, city and
 * area codes in SpUtils, and shows the city name. It then loads the banner for that area and the
 * nearest gas station, and locationCommand repeats the same steps on demand. getBannerList sends
 * the adCode held in cityCode, while getNearOilStation reads the coordinates back from SpUtils, so
 * both depend on the location callback having written them first. The banner click listener set in
 * onCreate opens a banner's link in WebActivity, and stationDetailCommand opens the shown
 * station's detail after a login check.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.galnero.lww.bean.BannerBean;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.GasStationDetailFragment;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.GlideImageLoader;
import com.galnero.lww.utils.LocationHelper;
import com.galnero.lww.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class HomeViewModel extends BaseViewModel {
    public ObservableField<String> cityName = new ObservableField<>();
    /**
     * Holds the adCode from the last fix, not the city code; it is the value sent as "cityCode"
     * when loading banners.
     */
    private String cityCode;
    /**
     * Indexed by the banner's click position, so it must keep the same order as bannerImages.
     */
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    private List<String> bannerImages = new ArrayList<>();
    public ObservableField<String> stationId = new ObservableField<>();
    public ObservableField<String> stationName = new ObservableField<>();
    public ObservableField<String> stationImage = new ObservableField<>();
    public ObservableField<String> stationAddress = new ObservableField<>();
    public ObservableField<String> stationDistance = new ObservableField<>();
    private FragmentMainHomeBinding binding;

    public HomeViewModel(Context aContext, FragmentMainHomeBinding binding) {
        super(aContext);
        this.binding = binding;
        // Only the success case is handled here; until a fix arrives, no city is shown and neither
        // banners nor stations are loaded.
        new LocationHelper().setLocationCallback(new LocationCallback() {
                                @Override
                                public void locationSuccess(AMapLocation location) {
                                    // Coordinates are stored as strings; getNearOilStation reads
                                    // them back with getString, so they must be stored before the
                                    // loads below run.
                                    SpUtils.getInstance().put("lat", location.getLatitude() + "");
                                    SpUtils.getInstance().put("lng", location.getLongitude() + "");
                                    SpUtils.getInstance().put("cityName", location.getCity());
                                    SpUtils.getInstance().put("cityCode", location.getCityCode());
                                    SpUtils.getInstance().put("adCode", location.getAdCode());
                                    cityName.set(location.getCity());
                                    // The area code, not location.getCityCode(), becomes the key
                                    // for the banner request.
                                    cityCode=location.getAdCode();
                                    getBannerList();
                                    getNearOilStation();
                                }
                            }).getLocation(aContext);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    private void initData() {
        // Sets up display only; the images are supplied later by getBannerList, and
        // GlideImageLoader loads each one.
        binding.banner.setBannerStyle(1).setIndicatorGravity(7).setImageLoader(new GlideImageLoader());
        binding.banner.setOnBannerListener(new BannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner without a link ignores taps; otherwise its link and title are passed to
                // WebActivity.
                if (StringUtils.isEmpty(bannerList.get(position).getBannerLink())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", bannerList.get(position).getBannerLink());
                bundle.putString("title", bannerList.get(position).getTitle());
                startActivity(WebActivity.class, bundle);
            }
        });

    }


    /**
     * 首页，加油站
     */
    public BindingCommand stationDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // If checkLoginDialog returns true, the tap stops here; only otherwise is the detail
            // screen opened.
            if (CommonUtils.checkLoginDialog(context, HomeViewModel.this)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("stationId", stationId.get());
            // The detail fragment opens inside a container activity, chosen by its canonical class
            // name, with the station id taken from the card.
            startContainerActivity(GasStationDetailFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand locationCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same steps as the constructor's callback, so a fresh fix refreshes the stored
            // position, the city label, the banners and the station card.
            new LocationHelper().setLocationCallback(new LocationCallback() {
                                    @Override
                                    public void locationSuccess(AMapLocation location) {
                                        SpUtils.getInstance().put("lat", location.getLatitude() + "");
                                        SpUtils.getInstance().put("lng", location.getLongitude() + "");
                                        SpUtils.getInstance().put("cityName", location.getCity());
                                        SpUtils.getInstance().put("cityCode", location.getCityCode());
                                        SpUtils.getInstance().put("adCode", location.getAdCode());
                                        cityName.set(location.getCity());
                                        cityCode=location.getAdCode();
                                        getBannerList();
                                        getNearOilStation();
                                    }
                                }).getLocation(context);
        }
    });

    /**
     * 获取广告
     */
    private void getBannerList() {
        // Only the area code from the last fix is sent; it is null if no fix has arrived yet.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cityCode", cityCode);
        RetrofitClient.getInstance()
                      .create(ApiService.class)
                      .getBannerList(map)
                      .compose(RxUtils.bindToLifecycle(context))
                      .compose(RxUtils.schedulersTransformer())
                      .compose(RxUtils.exceptionTransformer())
                      .doOnSubscribe(new Consumer<Disposable>() {
                          @Override
                          public void accept(Disposable disposable) throws Exception {
                          }
                      })
                      .subscribe(new Consumer<BannerBean>() {
                          @Override
                          public void accept(BannerBean bean) throws Exception {
                              // The list is replaced by the response list and the image URLs are
                              // rebuilt from it in the same order, so click position N maps to
                              // bannerList entry N.
                              bannerList.clear();
                              bannerImages.clear();
                              bannerList = bean.getData();
                              for (BannerBean.DataBean bannerData : bean.getData()) {
                                  bannerImages.add(bannerData.getBanner());
                              }
                              // start() runs after setImages so the banner shows the new set.
                              binding.banner.setImages(bannerImages).start();
                          }
                      }, new Consumer<ResponseThrowable>() {
                          @Override
                          public void accept(ResponseThrowable throwable) throws Exception {
                              // A failed load leaves the previous banners in place and shows the
                              // server message.
                              dismissDialog();
                              ToastUtils.showShort(throwable.message);
                              throwable.printStackTrace();
                          }
                      });
    }

    /**
     * 获取附近加油站
     */
    public void getNearOilStation() {
        // Asks for the first page of ten results with fixed goods_id and orderby values; only the
        // first record is used.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("lat", SpUtils.getInstance().getString("lat"));
        map.put("lng", SpUtils.getInstance().getString("lng"));
        map.put("currentPage", 1);
        map.put("show_count", 10);
        map.put("goods_id", 3);
        map.put("orderby", 2);
        RetrofitClient.getInstance()
                      .create(ApiService.class)
                      .getGasStationList(map)
                      .compose(RxUtils.bindToLifecycle(context))
                      .compose(RxUtils.schedulersTransformer())
                      .compose(RxUtils.exceptionTransformer())
                      .doOnSubscribe(new Consumer<Disposable>() {
                          @Override
                          public void accept(Disposable disposable) throws Exception {
                          }
                      })
                      .subscribe(new Consumer<GasStationInfoBean>() {
                          @Override
                          public void accept(GasStationInfoBean bean) throws Exception {
                              // No station near: the card is left as it is.
                              if (bean.getResult().getRecords().isEmpty()) return;
                              // The first record becomes the station shown on the home card.
                              GasStationInfoBean.ResultBean.RecordsBean record = bean.getResult()
                                                                                     .getRecords()
                                                                                     .get(0);
                              // The id is stored as text because stationDetailCommand puts it into
                              // the Bundle as a string.
                              stationId.set(record.getId() + "");
                              stationAddress.set(record.getOilAddress());
                              stationName.set(record.getRealname());
                              stationImage.set(record.getImg());
                              // The distance is formatted by CommonUtils.distanceFormat and placed
                              // after a fixed separator and label.
                              stationDistance.set("|  距您" + CommonUtils.distanceFormat(record.getDistance()));
                          }
                      }, new Consumer<ResponseThrowable>() {
                          @Override
                          public void accept(ResponseThrowable throwable) throws Exception {
                              ToastUtils.showShort(throwable.message);
                              throwable.printStackTrace();
                          }
                      });
    }

}
