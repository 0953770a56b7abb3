/*
 * Loads the current user's published goods page by page into a swipe-menu RecyclerView and deletes
 * rows through the API. The constructor wires the list and the refresh layout, then fetches page
 * one. Pull-to-refresh resets currentPage to 1 and pull-up increments it, and both lead to
 * getGoodsInfo. Its response either replaces goodList on page 1 or appends to the adapter. A swipe
 * delete calls deleteGood, which removes the matching row locally once the server succeeds.
 * Between registerRxBus and removeRxBus, any String posted on RxBus reloads the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.R;
import com.galnero.lww.adapter.GoodAdapter;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.goodInfoBean;
import com.galnero.lww.ui.fragment.GoodDetailFragment;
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

/**
 * Screen listing the goods published by the current user. It supports paging and swipe-to-delete,
 * and tapping a row opens its detail screen.
 */
public class MyGoodsViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    /**
     * The screen's binding. recyclerView and refreshLayout are reached through it, so it must be
     * set before initRecycle and initRefresh run.
     */
    public MyGoodsBinding binding;
    /**
     * Backs the adapter, which is built over this same list, so positions from adapter callbacks
     * index into goodList. A page-one response swaps in a new list object.
     */
    public List<goodInfoBean.ReslistBean> goodList = new ArrayList<>();
    private GoodAdapter goodAdapter;
    /**
     * Adapter position of the last swiped row. It is set on each delete tap and read only to look
     * up that row's id.
     */
    private int selectedPosition;
    /**
     * One-based page number sent as currentPage. The value 1 also decides that a response replaces
     * the rows instead of appending to them.
     */
    private int currentPage = 1;
    /**
     * Sent as show_count on every list request and never changed.
     */
    private int pageSize = 10;
    /**
     * Kept so removeRxBus can take this same subscription out of RxSubscriptions.
     */
    private Disposable disposable;

    /**
     * The order matters: the RecyclerView and the adapter must exist before getGoodsInfo, because
     * its response calls goodAdapter.
     */
    public MyGoodsViewModel(Context context, MyGoodsBinding binding) {
        super(context);
        this.binding = binding;
        initRecycle();
        initRefresh();
        // The first page is fetched directly, without the refresh animation, using currentPage 1.
        getGoodsInfo();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any String posted on the RxBus triggers a refresh, whatever its content.
        disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // autoRefresh runs the refresh listener set in initRefresh, so a post
                        // resets currentPage to 1 and reloads page one.
                        binding.refreshLayout.autoRefresh();
                    }
                });
        // Added here and removed again in removeRxBus, so the two calls must stay paired.
        RxSubscriptions.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(disposable);
    }

    /**
     * Closes the hosting screen. The cast requires that the view model was built with an Activity
     * context.
     */
    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });


    /**
     * Sets up the swipe delete menu, row spacing, the adapter with its empty view, and row taps.
     * It runs once from the constructor; another call would add a second item decoration.
     */
    private void initRecycle() {
        //初始化右侧滑动按钮
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each delete button is 70dp wide, converted to pixels for the menu item.
                int width = DensityUtils.dp2px(70);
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
                // The menu closes at once, before the delete request starts, so the row slides
                // back while the request runs.
                menuBridge.closeMenu();
                selectedPosition = position;
                // The delete request is keyed by the row's transport_id, which also finds the row
                // to remove once the delete succeeds.
                deleteGood(goodList.get(selectedPosition).getTransport_id());
            }
        };
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        //添加分割线
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(context.getResources().getColor(R.color.translate), -1, DensityUtils.dp2px(20));
        binding.recyclerView.addItemDecoration(itemDecoration);
        //设置监听事件
        goodAdapter = new GoodAdapter(R.layout.recycle_item_goods_info, goodList);
        // Inflated with no parent. The adapter shows this view while goodList is empty.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        goodAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(goodAdapter);
        // The detail screen gets the tapped row's transport_id in the Bundle under "transport_id".
        goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("transport_id", goodList.get(position).getTransport_id());
                startContainerActivity(GoodDetailFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    /**
     * desc   :初始化刷新
     */
    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // goodList is not cleared here. Rows stay until the first-page response replaces
                // them.
                currentPage = 1;
                getGoodsInfo();
            }
        });
        // Load-more fires only on an explicit pull up, not on its own when the list is scrolled to
        // its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so getGoodsInfo asks for the next page.
                currentPage++;
                getGoodsInfo();
            }
        });
    }

    /**
     * desc   :获取我的货物列表
     */

    @SuppressLint("CheckResult")
    public void getGoodsInfo() {
        // Object values let the numeric paging fields and the string ids share one map.
        Map<String, Object> map = new HashMap<>();
        // Location and publisher id are read from SpUtils under "lat", "lng" and "userId" for
        // every request.
        map.put("lat", SpUtils.getInstance().getString("lat"));
        map.put("lng", SpUtils.getInstance().getString("lng"));
        map.put("currentPage", currentPage);//起始页
        map.put("show_count", pageSize);//每页几条
        map.put("orderby", 1);//排序
        map.put("publisher_id", SpUtils.getInstance().getString("userId"));//发布人ID
        // The three transformers bind the request to context's lifecycle, set its schedulers, and
        // map failures to ResponseThrowable, the type the error consumer accepts.
        RetrofitClient.getInstance().create(ApiService.class).getGoodsList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<goodInfoBean>() {
            @Override
            public void accept(goodInfoBean bean) throws Exception {
                // An empty page tells the layout there is no more data, which stops further
                // load-more.
                if (bean.getReslist().size() == 0) {
                    // An empty first page means the user has no goods. Old rows are dropped so the
                    // empty view appears.
                    if (currentPage == 1) {
                        goodList.clear();
                        goodAdapter.notifyDataSetChanged();
                    }
                    // Example: with 10 goods, page 1 returns 10 rows. A pull up asks for page 2,
                    // gets an empty list, and the layout then reports no more data.
                    binding.refreshLayout.finishRefresh();
                    // Both finish calls are made because either a refresh or a load-more may be
                    // waiting on this response.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {//正常获取数据
                    binding.refreshLayout.finishLoadMore(true);//传入false表示加载失败
                    binding.refreshLayout.finishRefresh(true);
                    // goodList is reassigned to the response list and passed to setNewData, so the
                    // field and the adapter hold the same list again.
                    if (currentPage == 1) {
                        //第一页，刷新替换
                        goodList = bean.getReslist();
                        goodAdapter.setNewData(goodList);  //新数据
                    } else {
                        // The adapter holds the same list as goodList, so appended rows also land
                        // in goodList, which later taps and deletes index. Example: page 1 gave 10
                        // rows and page 2 adds 10 more, for 20 shown.
                        goodAdapter.addData(bean.getReslist());
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure both indicators stop in their failed state, and a failed later page
                // is asked for again on the next pull up.
                if (currentPage > 1) {
                    // Example: a pull to page 3 fails, currentPage returns to 2, and the next pull
                    // up asks for page 3 again. Page 1 is never lowered.
                    currentPage--;
                }
                binding.refreshLayout.finishLoadMore(false);//传入false表示加载失败
                binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败
                // Shows the message carried by the ResponseThrowable produced by
                // exceptionTransformer.
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * desc   :删除货物信息
     */
    @SuppressLint("CheckResult")
    public void deleteGood(String transportId) {
        // The server takes the transport id under the key id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", transportId);
        // Same transformer chain as the list request. The progress dialog opened in doOnSubscribe
        // is closed by dismissSuccess or dismissErrer.
        RetrofitClient.getInstance().create(ApiService.class).deleteGoods(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在删除");
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                // The row is found again by its id: another delete or a reload may have moved it
                // since the tap. The list is not reloaded after a delete.
                for (int position = 0; position < goodList.size(); position++) {
                    if (transportId.equals(goodList.get(position).getTransport_id())) {
                        // The row is removed from the list first, then the adapter is told the
                        // same index, so both agree on positions. If no row matches, nothing
                        // changes but success is still shown.
                        goodList.remove(position);
                        goodAdapter.notifyItemRemoved(position);
                        break;
                    }
                }
                dismissSuccess("删除成功");
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure nothing is removed from the list.
                dismissErrer("删除失败");
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }
}
