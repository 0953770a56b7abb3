/*
 * Drives a gas-station screen with a banner, two nearby stations, a paged station list and
 * filters. The constructor reads the saved city, codes and oil type from SpUtils. If cityCode or
 * adCode is empty, it gets a location first, saves it, and then runs the same setup sequence the
 * else branch runs. That setup configures the banner, requests banners and nearby stations, builds
 * the adapters, wires pull-to-refresh, and loads oil types, whose success starts the first station
 * page, and brands. getGasStationList builds its query from shared fields (cityCode, pageNo,
 * oilTypeId, orderBy, brandId). The sort popup and the city picker change these fields and then
 * call autoRefresh, which resets pageNo to 1 and reloads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.adapter.StationAdapter;
import com.galnero.lww.adapter.StationNearbyAdapter;
import com.galnero.lww.bean.BannerBean;
import com.galnero.lww.bean.GasStationInfoBean;
import com.galnero.lww.bean.OilTypeBean;
import com.galnero.lww.bean.TypeBean;
import com.galnero.lww.ui.activity.MapStationActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.GasStationDetailFragment;
import com.galnero.lww.ui.fragment.RechargeFragment;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.GlideImageLoader;
import com.galnero.lww.utils.LocationHelper;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GasStationViewModel extends BaseViewModel {
    public FragmentMainOilBinding view;
    private StationAdapter stationAdapter;
    /**
     * The list given to StationAdapter. A page-1 load replaces this reference with the response
     * list and passes it to setNewData, so item clicks, which index into this field, keep matching
     * the adapter's rows.
     */
    public List<GasStationInfoBean.ResultBean.RecordsBean> stations = new ArrayList<>();
    public List<OilTypeBean.DataBean> oilTypes = new ArrayList<>();
    /**
     * After each successful load this starts with a synthetic "全部" entry whose id is empty,
     * followed by the server's brands.
     */
    public List<TypeBean.DataBean> brands = new ArrayList<>();
    public ObservableField<String> selectedCity = new ObservableField<>();
    public ObservableField<String> cityName = new ObservableField<>();
    /**
     * An empty cityCode or adCode makes the constructor fetch a location before any setup runs.
     */
    private String cityCode = "";
    private String adCode = "";
    public ObservableField<String> oilTypeName = new ObservableField<>("");
    public ObservableField<String> sortLabel = new ObservableField<>("距离排序");
    /**
     * Put into the query map as an Integer, unlike pageNo and pageSize, which are sent as strings.
     */
    private int orderBy = 2;//1 价格排序，2 距离排序
    /**
     * Stays null until a saved value or the oil-type response sets it; until then the query sends
     * goods_id as null.
     */
    public String oilTypeId;
    public ObservableField<String> brandLabel = new ObservableField<>("全部");
    /**
     * An empty brandId means no brand filter and is sent as "".
     */
    public String brandId = "";
    /**
     * stationId to distanceText describe one featured station, filled once from the first record
     * of the first non-empty page.
     */
    public ObservableField<String> stationId = new ObservableField<>();
    public ObservableField<String> stationName = new ObservableField<>();
    public ObservableField<String> stationImage = new ObservableField<>();
    public ObservableField<String> stationAddress = new ObservableField<>();
    public ObservableField<String> distanceText = new ObservableField<>();
    /**
     * Page number, starting at 1. A refresh sets it to 1, load-more increments it, and a failed
     * later page decrements it again.
     */
    public int pageNo = 1;
    private int pageSize = 10;
    /**
     * Cleared on the first non-empty page, so the featured station fields are not overwritten by
     * later loads or refreshes.
     */
    private boolean firstLoad = true;
    private StationNearbyAdapter nearbyAdapter;
    private List<BannerBean.DataBean> banners = new ArrayList<>();
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Null until getOilTypeList succeeds; mapCommand passes whatever it holds to the map screen.
     */
    private OilTypeBean oilTypeBean;
    /**
     * Shared by the sort, oil-type and brand popups; each show replaces it, and the sort handlers
     * dismiss the popup through this field.
     */
    public CustomPopup popup;
    public PopOilTypeSelectViewBinding oilTypeBinding;
    public PopBrandSelectViewBinding brandBinding;
    /**
     * The oil-type and brand popup view models are built with this view model passed in and are
     * recreated each time their popup opens.
     */
    public OilTypeSelectViewModel oilTypeViewModel;
    public BrandSelectViewModel brandViewModel;


    public GasStationViewModel(Context context, FragmentMainOilBinding view) {
        super(context);
        this.view = view;

        // Removes the "市" character from the saved city name for display; cityCode and adCode
        // default to "" when nothing is saved.
        cityName.set(SpUtils.getInstance().getString("cityName").replace("市", ""));
        cityCode = SpUtils.getInstance().getString("cityCode", "");
        adCode = SpUtils.getInstance().getString("adCode", "");
        oilTypeName.set(SpUtils.getInstance().getString("oilType"));
        // Overrides oilTypeId only when a non-empty id was saved, so otherwise it stays null until
        // getOilTypeList picks a default.
        if (!StringUtils.isEmpty(SpUtils.getInstance().getString("oilTypeId", ""))) {
            oilTypeId = SpUtils.getInstance().getString("oilTypeId", "");
        }
        // In this branch all setup waits for locationSuccess, so no list, adapter or refresh
        // handler exists until a location arrives.
        if (StringUtils.isEmpty(cityCode) || StringUtils.isEmpty(adCode)) {
            //定位
            LocationHelper locationHelper = new LocationHelper();
            locationHelper.setLocationCallback(new LocationCallback() {
                @Override
                public void locationSuccess(AMapLocation aMapLocation) {
                    // Latitude and longitude are saved as strings before the requests start,
                    // because getNearbyStationList and getGasStationList read them back from
                    // SpUtils.
                    SpUtils.getInstance().put("lat", aMapLocation.getLatitude() + "");
                    SpUtils.getInstance().put("lng", aMapLocation.getLongitude() + "");
                    SpUtils.getInstance().put("cityName", aMapLocation.getCity());
                    SpUtils.getInstance().put("cityCode", aMapLocation.getCityCode());
                    SpUtils.getInstance().put("adCode", aMapLocation.getAdCode());
                    cityName.set(aMapLocation.getCity().replace("市", ""));
                    cityCode = aMapLocation.getCityCode();
                    adCode = aMapLocation.getAdCode();
                    // Same order as the else branch below: getNearbyStationList is issued before
                    // initRecycle creates nearbyAdapter, so its success handler depends on
                    // initRecycle having run by the time the response is handled.
                    initData();
                    getBannerList();
                    getNearbyStationList();//附近两个加油站
                    initRecycle();
                    initRefresh();
                    getOilTypeList();
                    getBrandTypeList();
                }
            }).getLocation(context);
        } else {
            initData();
            getBannerList();
            getNearbyStationList();//附近两个加油站
            initRecycle();
            initRefresh();
            getOilTypeList();
            getBrandTypeList();
        }


    }


    /**
     * Sets the banner style, the indicator position and a Glide image loader. A click at index i
     * reads banners.get(i); an empty link is ignored, and otherwise WebActivity opens with that
     * banner's url and title.
     */
    private void initData() {
        //显示图片指示器
        view.banner.setBannerStyle(1).setIndicatorGravity(6).setImageLoader(new GlideImageLoader());

        //设置点击事件

        view.banner.setOnBannerListener(new BannerClickListener() {
            @Override
            public void OnBannerClick(int i) {
                if (StringUtils.isEmpty(banners.get(i).getBannerLink())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", banners.get(i).getBannerLink());
                bundle.putString("title", banners.get(i).getTitle());
                startActivity(WebActivity.class, bundle);
            }
        });

    }


    /**
     * Creates both adapters and their click handlers. Each click runs the login check first and
     * then opens the station detail screen with the clicked station's id.
     */
    private void initRecycle() {

        stationAdapter = new StationAdapter(
                R.layout.recycle_item_gas_station_view, stations);
        // This empty view is shown by StationAdapter whenever stations has no rows, including
        // after a page-1 load comes back empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_oillist_view, null);
        stationAdapter.setEmptyView(emptyView);
        view.stationList.setAdapter(stationAdapter);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //登录验证
                if (CommonUtils.checkLoginDialog(context, GasStationViewModel.this)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("stationId", stations.get(position).getId());
                startContainerActivity(GasStationDetailFragment.class.getCanonicalName(), bundle);
            }
        });


        // Created without data; getNearbyStationList fills it later, so clicks read ids from the
        // adapter's own data rather than from a field.
        nearbyAdapter = new StationNearbyAdapter(R.layout.recycle_item_nearby_station_view);
        // The nearby list scrolls horizontally.
        view.nearbyStationList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        view.nearbyStationList.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //登录验证
                if (CommonUtils.checkLoginDialog(context, GasStationViewModel.this)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("stationId", nearbyAdapter.getData().get(position).getId());
                startContainerActivity(GasStationDetailFragment.class.getCanonicalName(), bundle);
            }
        });

    }

    public BindingCommand backCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    /**
     * Opens the map screen with the cached oil-type response, which is null if oil types have not
     * loaded yet.
     */
    public BindingCommand mapCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("OilTypeBean", oilTypeBean);
            startActivity(MapStationActivity.class, bundle);
        }
    });

    public BindingCommand rechargeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RechargeFragment.class.getCanonicalName());
        }
    });
    /**
     * Uses the featured stationId, which stays unset until the first non-empty page arrives.
     */
    public BindingCommand stationDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            //登录验证
            if (CommonUtils.checkLoginDialog(context, GasStationViewModel.this)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("stationId", stationId.get());
            startContainerActivity(GasStationDetailFragment.class.getCanonicalName(), bundle);
        }
    });


    //选择城市
    public BindingCommand cityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openSelectCity();
        }
    });

    //排序
    public BindingCommand sortCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showSortPop();
        }
    });


    //油品
    public BindingCommand oilTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showOilTypePop();
        }
    });

    //品牌
    public BindingCommand brandCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            brandPop();
        }
    });


    /**
     * autoRefresh, used by the sort popup and the city picker, reaches onRefresh here, which is
     * what resets pageNo before the reload.
     */
    public void initRefresh() {
        view.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getGasStationList();
            }
        });

        // Automatic load-more is turned off, so a new page loads only when the user pulls up.
        view.refreshLayout.setEnableAutoLoadMore(false);

        view.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                getGasStationList();
            }
        });
    }


    /**
     * Builds the sort dropdown and relabels tv_sort_time as the price option. Each option
     * dismisses the popup, copies its own text into sortLabel, sets orderBy (1 for price, 2 for
     * distance) and calls autoRefresh, which reloads from page 1 with the new order.
     */
    private void showSortPop() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_sort_view, null);
        popup = new CustomPopup.CustomPopupBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(view.filterBackground, 0, 0);
        ((TextView) contentView.findViewById(R.id.tv_sort_time)).setText("价格排序");

        contentView.findViewById(R.id.tv_sort_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dissmiss();
                sortLabel.set(((TextView) v).getText().toString());
                orderBy = 1;
                view.refreshLayout.autoRefresh();
            }
        });
        contentView.findViewById(R.id.tv_sort_distance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dissmiss();
                sortLabel.set(((TextView) v).getText().toString());
                orderBy = 2;
                view.refreshLayout.autoRefresh();
            }
        });


    }


    /**
     * Inflates a new binding and view model on every open. The popup view model is not driven by a
     * lifecycle here, so this method calls onCreate and registerRxBus itself before showing the
     * popup below the filter bar.
     */
    private void showOilTypePop() {

        oilTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_oil_type_select_view, null, false);
        oilTypeViewModel = new OilTypeSelectViewModel(context, this);
        oilTypeBinding.setVariable(BR.viewModel, oilTypeViewModel);
        oilTypeViewModel.onCreate();
        oilTypeViewModel.registerRxBus();
        popup = new CustomPopup.CustomPopupBuilder(context)
                .setView(oilTypeBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(view.filterBackground, 0, 0);

    }


    /**
     * Works like showOilTypePop, but with the brand layout and BrandSelectViewModel.
     */
    private void brandPop() {
        brandBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_brand_select_view, null, false);
        brandViewModel = new BrandSelectViewModel(context, this);
        brandBinding.setVariable(BR.viewModel, brandViewModel);
        brandViewModel.onCreate();
        brandViewModel.registerRxBus();
        popup = new CustomPopup.CustomPopupBuilder(context)
                .setView(brandBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(view.filterBackground, 0, 0);

    }


    /**
     * Seeds the picker's located city from the values saved in SpUtils, not from this view model's
     * fields. Picking a city sets cityName and cityCode and then calls autoRefresh, so the station
     * list reloads for the new cityCode from page 1.
     */
    public void openSelectCity() {
        String cityName = SpUtils.getInstance().getString("cityName");
        String cityCode = SpUtils.getInstance().getString("cityCode");
        String adCode = SpUtils.getInstance().getString("adCode");
        LocatedCity locatedCity = new LocatedCity(cityName, cityCode, adCode);
        CityPicker.from((FragmentActivity) context).setLocatedCity(locatedCity).setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                GasStationViewModel.this.cityName.set(data.getName());
                GasStationViewModel.this.cityCode = data.getCityCode();
                view.refreshLayout.autoRefresh();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onLocate() {

            }
        }).show();
    }


    /**
     * Each success rebuilds brands from scratch. Its first entry has the empty id that matches an
     * empty brandId, meaning all brands.
     */
    @SuppressLint("CheckResult")
    private void getBrandTypeList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getBrandList()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TypeBean>() {
                    @Override
                    public void accept(TypeBean bean) throws Exception {
                        brands.clear();
                        TypeBean.DataBean dataBean = new TypeBean.DataBean();
                        dataBean.setId("");
                        dataBean.setItemText("全部");
                        brands.add(dataBean);
                        brands.addAll(bean.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Caches the response for mapCommand and replaces oilTypes. If no oil type was saved, it picks
     * the first entry and saves it. It then starts the first station page, so the initial list
     * waits on this request, and a failure here leaves the list empty until the user pulls to
     * refresh.
     */
    @SuppressLint("CheckResult")
    private void getOilTypeList() {
        RetrofitClient.getInstance().create(ApiService.class)
                .getOilTypeList()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<OilTypeBean>() {
                    @Override
                    public void accept(OilTypeBean bean) throws Exception {
                        oilTypeBean = bean;
                        oilTypes = bean.getData();
                        if (StringUtils.isEmpty(SpUtils.getInstance().getString("oilType")) || StringUtils.isEmpty(SpUtils.getInstance().getString("oilTypeId"))) {
                            //没有保存过油品时默认选第一个
                            oilTypeName.set(oilTypes.get(0).getOilNo());
                            oilTypeId = oilTypes.get(0).getOilNo();
                            SpUtils.getInstance().put("oilType", oilTypeName.get());
                            SpUtils.getInstance().put("oilTypeId", oilTypeId + "");
                        }
                        getGasStationList();

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sends only the saved coordinates, with no city, page or filter values, and shows at most the
     * first two returned stations.
     */
    @SuppressLint("CheckResult")
    public void getNearbyStationList() {
        Map<String, Object> map = new HashMap<>();
        map.put("startLat", SpUtils.getInstance().getString("lat"));
        map.put("startLng", SpUtils.getInstance().getString("lng"));
        RetrofitClient.getInstance().create(ApiService.class)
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
                        List<GasStationInfoBean.ResultBean.RecordsBean> records = bean.getResult().getRecords();
                        // Math.min keeps subList in range: 5 records give subList(0, 2), 1 record
                        // gives subList(0, 1), and 0 records give an empty list.
                        nearbyAdapter.setNewData(records.subList(0, Math.min(2, records.size())));
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    //获取加油站列表
    @SuppressLint("CheckResult")
    public void getGasStationList() {

        // Builds the query from the current filter fields and pageNo with a fixed page size of 10.
        // A page-1 result replaces the list, and a later page is appended.
        Map<String, Object> map = new HashMap<>();
        map.put("cityCode", cityCode);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        map.put("startLat", SpUtils.getInstance().getString("lat"));
        map.put("startLng", SpUtils.getInstance().getString("lng"));
        map.put("goods_id", oilTypeId);
        map.put("orderBy", orderBy);
        // Turns a null brandId into "" so the server always receives the key.
        map.put("brandId", StringUtils.isEmpty(brandId) ? "" : brandId);
        RetrofitClient.getInstance().create(ApiService.class)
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
                        // An empty page on pageNo 1 clears the list. On a later page, for example
                        // pageNo 3, pages 1 and 2 stay. In both cases the refresh ends and
                        // load-more is marked as having no more data.
                        if (bean.getResult().getRecords().size() == 0) {
                            if (pageNo == 1) {
                                stations.clear();
                                stationAdapter.notifyDataSetChanged();
                            }
                            view.refreshLayout.finishRefresh();
                            view.refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        // Only the first non-empty response fills the featured station; later
                        // refreshes, even with a different city or sort, leave it unchanged.
                        if (firstLoad) {
                            firstLoad = false;
                            GasStationInfoBean.ResultBean.RecordsBean recordsBean = bean.getResult().getRecords().get(0);
                            stationId.set(recordsBean.getId() + "");
                            stationAddress.set(recordsBean.getOilAddress());
                            stationName.set(recordsBean.getRealname());
                            stationImage.set(recordsBean.getImg());
                            // distanceFormat receives the record's distance, and the text gets a
                            // "|  距您" prefix for display.
                            distanceText.set("|  距您" + CommonUtils.distanceFormat(recordsBean.getDistance()));
                        }
                        if (pageNo == 1) {
                            stations.clear();
                            stations = bean.getResult().getRecords();
                            stationAdapter.setNewData(stations);
                        } else {
                            // stations is the adapter's own list, so addData alone appends the page.
                            stationAdapter.addData(bean.getResult().getRecords());
                        }

                        // Both finish calls run because this response may answer either a refresh
                        // or a load-more.
                        view.refreshLayout.finishLoadMore(true);
                        view.refreshLayout.finishRefresh(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failed next page is asked for again on the next pull.
                        if (pageNo > 1) pageNo--;
                        // Ending both states as failed stops whichever spinner started this
                        // request.
                        view.refreshLayout.finishLoadMore(false);
                        view.refreshLayout.finishRefresh(false);
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }


    //获取banner图
    @SuppressLint("CheckResult")
    private void getBannerList() {
        // Banners are requested by adCode. bannerImages is rebuilt in the same order as banners,
        // so the click index i used in initData points at the matching banner entry.
        Map map = new HashMap<>();
        map.put("adCode", adCode);
        RetrofitClient.getInstance().create(ApiService.class)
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
                        banners.clear();
                        bannerImages.clear();
                        banners = bean.getData();
                        for (BannerBean.DataBean dataBean : bean.getData()) {
                            bannerImages.add(dataBean.getBanner());
                        }
                        view.banner.setImages(bannerImages).start();

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
