/*
 * Drives a paged list of the user's cars with swipe-to-delete. The constructor wires the
 * RecyclerView and refresh layout, then starts an automatic refresh that loads page 1.
 * Pull-to-refresh resets currentPage to 1 and pull-up increments it; both go through getCarList,
 * which replaces carList on page 1, appends on later pages and steps the page back on failure. A
 * swipe-menu tap records the row index in selectedPosition and calls deleteCar, which removes that
 * row locally once the server confirms. carList, currentPage and selectedPosition are shared by
 * all these callbacks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.R;
import com.galnero.lww.adapter.MyCarAdapter;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.CarInfoBean;
import com.galnero.lww.ui.fragment.AddCarFragment;
import com.galnero.lww.utils.RetrofitClient;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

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

public class MyCarViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    /**
     * Built in initView over carList; getCarList later swaps its rows with setNewData on page 1 or
     * appends with addData on later pages.
     */
    public MyCarAdapter carAdapter;
    public MyCarBinding binding;
    /**
     * Rows indexed by swipe-menu positions. A page-1 response replaces this reference, and the new
     * list is handed to the adapter right away so both refer to the same rows.
     */
    public List<CarInfoBean.ReslistBean> carList = new ArrayList<>();
    /**
     * 1-based page number sent as currentPage: reset to 1 on refresh, raised before each load-more
     * and lowered again if that load fails.
     */
    private int currentPage = 1;
    /**
     * Rows per page, sent as show_count.
     */
    private int pageSize = 10;
    /**
     * Row index of the last swipe-menu tap, kept so deleteCar knows the row the delete is for.
     */
    private int selectedPosition;

    /**
     * Order matters: the adapter and both listeners must exist before autoRefresh, because the
     * refresh it starts runs the listener that clears carList, notifies carAdapter and requests
     * page 1.
     */
    public MyCarViewModel(Context context, MyCarBinding binding) {
        super(context);
        this.binding = binding;
        initView();
        initRefresh();
        binding.refreshLayout.autoRefresh();
        // The action registered under the "refresh_my_car" token reloads from page 1 through the
        // same autoRefresh path.
        Messenger.getDefault().register(this, "refresh_my_car", new BindingAction() {
            @Override
            public void call() {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen at once and keeps
                // the adapter in step with the emptied list while page 1 loads.
                carList.clear();
                carAdapter.notifyDataSetChanged();
                currentPage = 1;
                getCarList();
            }
        });
        // Load-more runs only on an explicit pull-up, so every later page comes from onLoadMore.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the error path in getCarList lowers it again so a
                // failed page is requested again. For example, from page 2 a pull-up requests page
                // 3, and on failure currentPage goes back to 2.
                currentPage++;
                getCarList();
            }
        });
    }

    /**
     * Closes the hosting screen. The cast requires the context passed to the constructor to be an
     * Activity.
     */
    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    /**
     * Opens AddCarFragment inside a container activity, located by its canonical class name.
     */
    public BindingCommand addCarCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AddCarFragment.class.getCanonicalName());
        }
    });

    private void initView() {
        //初始化右侧滑动按钮
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Menu item is 70 dp wide, converted to pixels for the screen density.
                int width = DensityUtils.dp2px(70);

                // A single delete item that fills the row's height goes in the right menu; the
                // left menu stays empty.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setWidth(width)
                        .setBackground(R.drawable.shape_delete_bg)
                        .setText("删除")
                        .setTextColor(context.getResources().getColor(R.color.white));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        //添加侧拉删除按钮
        binding.recyclerView.setSwipeMenuCreator(menuCreator);
        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The swiped row is collapsed before the list can change under it.
                menuBridge.closeMenu();
                selectedPosition = position;
                // position indexes carList directly, so it matches the tapped row only while the
                // adapter and carList list the same rows in the same order.
                deleteCar(carList.get(selectedPosition).getId());
            }
        };
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        //添加分割线
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(context.getResources().getColor(R.color.translate), -1, DensityUtils.dp2px(10));
        // Decoration colour comes from R.color.translate, with 10 dp between rows.
        binding.recyclerView.addItemDecoration(itemDecoration);
        carAdapter = new MyCarAdapter(R.layout.recycle_item_car_info, carList);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        // The adapter shows this view while its list has no rows, e.g. after a page-1 response
        // with no cars.
        carAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(carAdapter);
    }

    /**
     * desc   :我的车辆列表
     */

    @SuppressLint("CheckResult")
    private void getCarList() {
        // Request parameters: the 1-based page and the page size.
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", currentPage);//起始页
        map.put("show_count", pageSize);//每页几条
        // The call is bound to the context's lifecycle, run on the schedulers set by RxUtils, and
        // errors reach the second consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class).getCarList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<CarInfoBean>() {
            @Override
            public void accept(CarInfoBean bean) throws Exception {
                // An empty page stops both indicators and marks that no more data exists. The list
                // is cleared only on page 1, so, for example, an empty page 3 leaves pages 1 and 2
                // on screen.
                if (bean.getReslist().size() == 0) {
                    if (currentPage == 1) {
                        carList.clear();
                        carAdapter.notifyDataSetChanged();
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {//正常获取数据
                    // Both indicators are finished because the response does not say whether a
                    // refresh or a load-more started the request.
                    binding.refreshLayout.finishLoadMore(true);//传入false表示加载失败
                    binding.refreshLayout.finishRefresh(true);
                    // Page 1 replaces the carList reference with the response list and gives that
                    // same list to the adapter, so later swipe positions and deleteCar index the
                    // rows shown.
                    if (currentPage == 1) {
                        //第一页，刷新替换
                        carList = bean.getReslist();
                        carAdapter.setNewData(carList);  //新数据
                    } else {
                        // Later pages are appended through the adapter rather than added to
                        // carList directly.
                        carAdapter.addData(bean.getReslist());
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure both indicators stop in their failed state, and a failed load-more
                // gives its page back so the next pull-up asks for it again.
                binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败
                binding.refreshLayout.finishLoadMore(false);//传入false表示加载失败
                // Only a load-more page is given back; page 1 stays at 1, so the page never
                // reaches 0.
                if (currentPage > 1) {
                    currentPage--;
                }
                // The error message is shown to the user as a short toast.
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * desc   :删除车辆信息
     */
    @SuppressLint("CheckResult")
    public void deleteCar(String id) {
        // The row is captured before the request, so the success handler can find it again with
        // indexOf even if a refresh has changed the list in the meantime.
        final CarInfoBean.ReslistBean row = carList.get(selectedPosition);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        RetrofitClient.getInstance().create(ApiService.class).deleteCars(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A progress dialog stays up while the delete runs; dismissSuccess or
                        // dismissErrer closes it.
                        showDialog("正在删除");
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                // Removes the tapped row wherever it is now. The list is not reloaded after a delete.
                int position = carList.indexOf(row);
                // A result of -1 means the row is no longer in carList, for example after a
                // refresh replaced the list, so nothing is removed locally.
                if (position >= 0) {
                    carList.remove(position);
                    // Only the removed row is notified, so the other rows are not rebound.
                    carAdapter.notifyItemRemoved(position);
                }
                dismissSuccess("删除成功");
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure the row stays in the list and the dialog closes with the failure
                // text.
                dismissErrer("删除失败");
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

}
