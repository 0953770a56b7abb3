/*
 * Drives the goods-finding list screen. It fills a recycler view from a paged list request, and
 * the user narrows that request by start and end city, sort order and a filter popup. All criteria
 * live in fields of this model, and getGoodsInfo reads them into one request map, so a change only
 * has to set its field and call autoRefresh on the refresh layout. Pull-down requests page 1 and
 * replaces the rows, while pull-up requests the next page and appends. Row taps open a detail
 * screen, and phone taps place a call after a login check, a confirm dialog and a permission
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
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.adapter.GoodAdapter;
import com.galnero.lww.bean.goodInfoBean;
import com.galnero.lww.ui.fragment.GoodDetailFragment;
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

public class GoodListViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    /**
     * Backing list for the adapter. The click listeners index into it by adapter position, so it
     * must stay the same list the adapter shows (see the page-1 branch of getGoodsInfo).
     */
    public List<goodInfoBean.ReslistBean> goods = new ArrayList<>();//商品列表
    private GoodAdapter adapter;
    /**
     * Starts as the nationwide label while startCityCode is empty, so the first request sends an
     * empty from_add.
     */
    public ObservableField<String> startCity = new ObservableField<>("全国");//出发城市
    public String startCityCode = "";
    public ObservableField<String> endCity = new ObservableField<>("全国");//目的城市
    public String endCityCode = "";
    public ObservableField<String> sortLabel = new ObservableField<>("智能排序");//排序按钮文字
    public String orderBy = "1";//排序方式(1 智能排序、2距离排序）
    /**
     * These four criteria start empty and are read only when getGoodsInfo builds a request.
     */
    public ObservableField<String> publishTime = new ObservableField<>("");//发布时间
    public ObservableField<String> carType = new ObservableField<>("");//车型
    public ObservableField<String> goodsType = new ObservableField<>("");//货物类型
    public ObservableField<String> carLength = new ObservableField<>("");//车长
    /**
     * Holds the last requested page, starting at 1. Refresh sets it to 1, load-more raises it
     * before the request, and a failed later page lowers it again.
     */
    public int page = 1;//页码
    /**
     * Sent as show_count. Paging ends on a page with zero rows, not on a short page.
     */
    private int pageSize = 10; //每页展示数量
    public FindGoodsBinding binding;//当前找货页面的binding，用于加载此处弹出框
    public FilterViewModel filterModel;//筛选页面的viewmodel
    public PopFilterViewBinding filterBinding;//筛选页面的binding
    /**
     * CityPicker is started from this fragment.
     */
    public me.goldze.mvvmhabit.base.BaseFragment hostFragment;
    /**
     * Holds whichever popup was shown last, filter or sort. The sort options dismiss it through
     * this field.
     */
    public CustomPopup popupWindow;//弹出框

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
    //排序
    public BindingCommand sortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showSortDialog();
        }
    });

    /**
     * The binding must already be inflated, because onCreate immediately uses its recycler view
     * and refresh layout.
     */
    public GoodListViewModel(@NonNull Context application, me.goldze.mvvmhabit.base.BaseFragment hostFragment, FindGoodsBinding binding) {
        super(application);
        this.hostFragment = hostFragment;
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The adapter and listeners must exist before autoRefresh, which runs the refresh listener
        // and so sends the first request for page 1.
        initRecycle();
        initRefresh();
        binding.refreshLayout.autoRefresh();//自动刷新
    }

    //初始化recycle
    private void initRecycle() {
        //设置分割线
        binding.recyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(context.getResources().getColor(R.color.translate), -1, DensityUtils.dp2px(20)));
        //创建适配器
        adapter = new GoodAdapter(R.layout.recycle_item_goods_info, goods);
        //添加空布局
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        // The adapter shows this view whenever goods is empty, for example after an empty first
        // page clears the list.
        adapter.setEmptyView(view);
        //设置adapter
        binding.recyclerView.setAdapter(adapter);

        //单个item的子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                //判断未登录
                if (CommonUtils.checkLoginDialog(context, GoodListViewModel.this)) {
                    return;
                }
                // The number is read by position from goods both at tap time and again when the
                // dialog is confirmed.
                if (StringUtils.isEmpty(goods.get(position).getPhone())) {
                    ToastUtils.showShort("电话号码是空的");
                    return;
                }
                DialogUtils.showBasicDialog(
                        context,
                        "提示",
                        "是否拨打号码为 +" + goods.get(position).getPhone() + " 的电话"
                ).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // ACTION_CALL dials directly, so CALL_PHONE must be granted first. The
                        // intent is built ahead and started only if the request emits true.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + goods.get(position).getPhone());
                        intent.setData(data);
                        // The cast requires the view model's context to be an Activity.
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

        //单个item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断未登录
                if (CommonUtils.checkLoginDialog(context, GoodListViewModel.this)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives only the row's transport id, under the key
                // transport_id.
                bundle.putString("transport_id", goods.get(position).getTransport_id());
                startContainerActivity(GoodDetailFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    //初始化刷新控件
    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                getGoodsInfo();
            }
        });
        // With auto load-more off, the next page is requested only by an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so getGoodsInfo sends the next page. For example,
                // after page 2 has loaded, a pull-up sends currentPage 3.
                page++;
                getGoodsInfo();
            }
        });
    }

    //显示筛选弹出框,并获取到弹出框的ViewModel
    private void showFilterDialog() {
        // Builds a fresh binding and filter model on every open. The model is bound, created and
        // registered on the bus before the popup is shown; the one of an earlier open is released.
        if (filterModel != null) {
            filterModel.removeRxBus();
            filterModel.onDestroy();
        }
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_filter_view, null, false);
        filterModel = new FilterViewModel(context, this, filterBinding);
        filterBinding.setVariable(BR.filter, filterModel);
        filterModel.onCreate();
        filterModel.registerRxBus();
        // Full-size popup anchored below anchorView. The field keeps it so it can be dismissed
        // later.
        popupWindow = new CustomPopup.CustomPopupBuilder(context)
                .setView(filterBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .create().showAsDropDown(binding.anchorView, 0, 0);
    }

    //弹出排序框
    private void showSortDialog() {
        // The sort view is inflated fresh on each open, so the three listeners below are attached
        // again each time.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sort_view, null);

        popupWindow = new CustomPopup.CustomPopupBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200))
                .setOutsideTouchable(true)
                .create().showAsDropDown(binding.anchorView, 0, 0);
        // Each option dismisses the popup, copies its own text into the sort button label, sets
        // the order code and reloads from page 1 through autoRefresh.
        view.findViewById(R.id.tv_sort_all).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                popupWindow.dissmiss();
                sortLabel.set(((TextView) view).getText().toString());
                orderBy = "1";
                binding.refreshLayout.autoRefresh();
            }
        });
        view.findViewById(R.id.tv_sort_time).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                popupWindow.dissmiss();
                sortLabel.set(((TextView) view).getText().toString());
                orderBy = "1";
                binding.refreshLayout.autoRefresh();
            }
        });
        view.findViewById(R.id.tv_sort_distance).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                popupWindow.dissmiss();
                sortLabel.set(((TextView) view).getText().toString());
                // Distance order is the only option that sends 2.
                orderBy = "2";
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    //请求商品列表接口
    @SuppressLint("CheckResult")
    public void getGoodsInfo() {
        // All criteria fields are read here at call time, so any change takes effect on the next
        // refresh or load-more.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderby", orderBy);
        map.put("currentPage", page);
        map.put("show_count", pageSize);
        // Position comes from the values cached under lat and lng in SpUtils, not from a live
        // location.
        map.put("lat", SpUtils.getInstance().getString("lat"));
        map.put("lng", SpUtils.getInstance().getString("lng"));
        map.put("from_add", startCityCode);
        map.put("to_add", endCityCode);
        // Strips the metre unit, so 9.6米 becomes 9.6. A null field is sent as an empty string.
        map.put("car_length", carLength.get() == null ? "" : carLength.get().replace("米", ""));
        map.put("goods_type_id", goodsType.get());
        map.put("car_type", carType.get());
        map.put("publish_time", publishTime.get());
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getGoodsList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<goodInfoBean>() {
                               @Override
                               public void accept(goodInfoBean model) throws Exception {
                                   // An empty page ends paging. On page 1 it clears the old rows
                                   // so the empty view appears. On any page it closes refresh and
                                   // marks load-more as having no more data.
                                   if (model.getReslist().size() == 0) {
                                       if (page == 1) {
                                           goods.clear();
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
                                       // The field is pointed at the response list and handed to
                                       // the adapter, so later appends and the position lookups in
                                       // the click listeners use one list.
                                       goods = model.getReslist();
                                       //替换列表数据
                                       adapter.setNewData(goods);
                                   } else {
                                       // Later pages append to the adapter's data, which is the
                                       // same list as goods after the page-1 branch.
                                       adapter.addData(model.getReslist());
                                   }
                               }
                           }

                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Both indicators close as failed, since either one may have
                                // started the request. A failed later page is asked for again on
                                // the next pull up.
                                if (page > 1) {
                                    page--;
                                }
                                binding.refreshLayout.finishLoadMore(false);//关闭上拉加载控件
                                binding.refreshLayout.finishRefresh(false);//关闭下拉刷新控件
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }

                        }
                );
    }

    //出发城市和目的城市的选择
    public void openSelectCity(final int cityType) {
        // The picker is offered a located city only when a city name is cached. Otherwise null is
        // passed.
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
                        // The code goes into the request map and the name into the bound label.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the filter model from the bus and from its own lifecycle, as showFilterDialog
        // does before replacing it.
        if (filterModel != null) {
            filterModel.removeRxBus();
            filterModel.onDestroy();
            filterModel = null;
        }
        if (filterBinding != null) {
            // Unbinds the last filter binding, but the field itself stays set.
            filterBinding.unbind();
        }

    }
}
