/*
 * Drives the vehicle-finding list screen. A recycler view is fed by a paged list request whose
 * criteria are start and end city, vehicle type id and vehicle length, set through a city picker
 * and a filter popup. getCarsInfo reads all criteria from fields each time it builds a request, so
 * a change only needs to set its field and call autoRefresh on the refresh layout. Pull-down
 * requests page 1 and replaces the rows, while pull-up requests the next page and appends. Tapping
 * a row's phone control places a call after a login check, a confirm dialog and a permission
 * request.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.adapter.PathAdapter;
import com.galnero.lww.bean.PathInfoBean;
import com.galnero.lww.utils.CommonUtils;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;
import com.luck.picture.lib.permissions.RxPermissions;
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
import me.goldze.mvvmhabit.http.ResponseThrowable;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PathListViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    /**
     * Backing list for the adapter. The phone listener reads its row from this list by position.
     */
    public List<PathInfoBean.ReslistBean> paths = new ArrayList<>();//车辆列表
    private PathAdapter adapter;
    /**
     * Holds the last requested page, starting at 1. Refresh resets it, load-more raises it first,
     * and a failed later page lowers it again.
     */
    public int page = 1;//页码
    public int pageSize = 10; //每页展示数量
    public ObservableField<String> startCity = new ObservableField<>("全国");//出发城市
    public String startCityCode = "";
    public ObservableField<String> endCity = new ObservableField<>("全国");//目的城市
    public String endCityCode = "";
    /**
     * Joins the type and length texts into one label. onCreate sets it from the two placeholders,
     * giving 车型 车长.
     */
    public ObservableField<String> pathText = new ObservableField<>();//车型和车长的显示文字
    public ObservableField<String> carType = new ObservableField<>("车型");//车型
    /**
     * Holds the placeholder 车长 until a length is chosen. While it does, getCarsInfo sends an empty
     * car_length.
     */
    public ObservableField<String> carLength = new ObservableField<>("车长");//车长
    public FindPathBinding binding;//当前找车页面的binding，用于加载此处弹出框
    public PathFilterViewBinding filterBinding;
    public PathFilterViewModel filterModel;//筛选页面的viewmodel
    public CustomPopup popupWindow;//弹出框
    /**
     * The vehicle type is sent by this id, not by the carType text.
     */
    public String carTypeId = "";
    public me.goldze.mvvmhabit.base.BaseFragment hostFragment;

    /**
     * The binding must be inflated first, since onCreate immediately uses its recycler view and
     * refresh layout.
     */
    public PathListViewModel(@NonNull Context application, me.goldze.mvvmhabit.base.BaseFragment hostFragment, FindPathBinding binding) {
        super(application);
        this.binding = binding;
        this.hostFragment = hostFragment;
    }

    //点击筛选
    public BindingCommand filterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showFilterDialog();
        }
    });

    //点击出发城市跳转到城市选择页
    public BindingCommand startCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openSelectCity(0);
        }
    });
    //点击目的城市跳转到选择城市页
    public BindingCommand endCityCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openSelectCity(1);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Set once here, so later changes to carType or carLength reach the label only when
        // pathText is set again.
        pathText.set(carType.get() + " " + carLength.get());
        initRecycle();//设置适配器
        initRefresh();//初始化刷新控件
        // Runs after the adapter and listeners exist, so the refresh listener sends the first
        // request for page 1.
        binding.refreshLayout.autoRefresh();//自动刷新
    }

    //初始化recycle
    private void initRecycle() {
        //设置分割线
        binding.recyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(context.getResources().getColor(R.color.translate), -1, DensityUtils.dp2px(20)));
        //创建适配器
        adapter = new PathAdapter(R.layout.recycle_item_path_info, paths);
        //添加空布局
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        // The adapter shows this view whenever paths is empty, for example after an empty first
        // page clears it.
        adapter.setEmptyView(view);
        //设置adapter
        binding.recyclerView.setAdapter(adapter);
        //单个item的子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                //判断未登录
                if (CommonUtils.checkLoginDialog(context, PathListViewModel.this)) {
                    return;
                }
                if (StringUtils.isEmpty(paths.get(position).getPhone())) {
                    ToastUtils.showShort("电话号码是空的");
                    return;
                }
                DialogUtils.showBasicDialog(
                        context,
                        "提示",
                        "是否拨打号码为 +" + paths.get(position).getPhone() + " 的电话"
                ).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The call intent dials directly, so it starts only after CALL_PHONE is
                        // granted. A denial shows a toast instead.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + paths.get(position).getPhone());
                        intent.setData(data);
                        // Requires the view model's context to be an Activity.
                        RxPermissions rxPermissions = new RxPermissions((Activity) context);
                        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    context.startActivity(intent);
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    //初始化刷新控件
    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the response replace the rows instead of appending.
                page = 1;
                getCarsInfo();
            }
        });
        // With auto load-more off, next pages load only on an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. For example, it goes from 2 to 3, so currentPage 3 is
                // sent.
                page++;
                getCarsInfo();
            }
        });
    }

    //显示筛选弹出框
    private void showFilterDialog() {
        // A new binding and filter model are built on each open, then bound, created and
        // registered on the bus before the popup shows.
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_path_filter_view, null, false);
        filterModel = new PathFilterViewModel(context, this, filterBinding);
        filterBinding.setVariable(BR.filter, filterModel);
        filterModel.onCreate();
        filterModel.registerRxBus();
        // Full-screen popup anchored at anchorView. The field keeps it so it can be dismissed
        // later.
        popupWindow = new CustomPopup.CustomPopupBuilder(context)
                .setView(filterBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .create().showAsDropDown(binding.anchorView, 0, 0);

    }

    //请求车辆列表接口
    @SuppressLint("CheckResult")
    public void getCarsInfo() {
        // All criteria are read at call time. Unlike the goods list, no sort order is sent.
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", page);
        map.put("show_count", pageSize);
        map.put("lat", SpUtils.getInstance().getString("lat"));
        map.put("lng", SpUtils.getInstance().getString("lng"));
        map.put("from_add", startCityCode);
        map.put("to_add", endCityCode);
        map.put("car_type_id", carTypeId);
        // The placeholder 车长 becomes an empty string. Otherwise the metre unit is stripped, so
        // 9.6米 becomes 9.6.
        map.put("car_length", "车长".equals(carLength.get()) ? "" : carLength.get().replace("米", ""));
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getCarsList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<PathInfoBean>() {
                               @Override
                               public void accept(PathInfoBean model) throws Exception {
                                   // An empty page stops paging. On page 1 it clears stale rows so
                                   // the empty view shows. On any page it closes refresh and marks
                                   // no more data.
                                   if (model.getReslist().size() == 0) {
                                       if (page == 1) {
                                           paths.clear();
                                           adapter.notifyDataSetChanged();
                                       }
                                       binding.refreshLayout.finishRefresh();
                                       binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                       return;
                                   }
                                   //成功关闭上拉、下拉加载控件
                                   binding.refreshLayout.finishLoadMore(true);
                                   binding.refreshLayout.finishRefresh(true);
                                   if (page == 1) {
                                       // Pointing the field at the response list and giving that
                                       // list to the adapter keeps position lookups and later
                                       // appends on one list.
                                       paths = model.getReslist();
                                       adapter.setNewData(paths);
                                   } else {
                                       // Later pages append to the adapter's list, which is paths
                                       // after a page-1 load.
                                       adapter.addData(model.getReslist());
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                binding.refreshLayout.finishLoadMore(false);//关闭上拉加载控件
                                binding.refreshLayout.finishRefresh(false);//关闭下拉刷新控件
                                // A failed load-more gives its page back, so the next pull-up asks for it again.
                                if (page > 1) {
                                    page--;
                                }
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }

                        }
                );
    }


    //出发城市和目的城市的选择
    public void openSelectCity(final int cityType) {
        // The picker gets a located city only when a city name is cached. Otherwise it gets null.
        String cityName = SpUtils.getInstance().getString("cityName");
        String cityCode = SpUtils.getInstance().getString("cityCode");
        LocatedCity locatecity = null;
        if (!StringUtils.isEmpty(cityName)) {
            locatecity = new LocatedCity(cityName, cityCode, "");
        }
        //启动
        CityPicker.from(hostFragment)
                .setLocatedCity(locatecity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // 0 selects the start city and any other value selects the end city. The
                        // code feeds the request and the name feeds the bound label.
                        if (cityType == 0) {
                            startCity.set(data.getName());
                            startCityCode = data.getCityCode();
                        } else {
                            endCity.set(data.getName());
                            endCityCode = data.getCityCode();
                        }
                        // Reloads from page 1 with the new city.
                        binding.refreshLayout.autoRefresh();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onLocate() {

                    }
                })
                .show();
    }


}
