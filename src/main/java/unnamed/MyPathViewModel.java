/*
 * Lists the current user's routes in pages with swipe-to-delete. The constructor wires the
 * RecyclerView and refresh layout, then requests page 1 directly instead of through autoRefresh.
 * Pull-to-refresh resets currentPage to 1 and pull-up increments it; both go through
 * getMyPathList, which sends the stored user id and location, replaces pathList on page 1, appends
 * on later pages and steps the page back on failure. A swipe-menu tap stores the row index in
 * selectedPosition and calls deletePath, which removes that row locally once the server confirms.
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
import com.galnero.lww.adapter.PathAdapter;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.PathInfoBean;
import com.galnero.lww.ui.fragment.AddPathFragment;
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

public class MyPathViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    /**
     * Built in initRecycle over pathList; getMyPathList later swaps its rows with setNewData on
     * page 1 or appends with addData on later pages.
     */
    private PathAdapter pathAdapter;
    /**
     * Rows indexed by swipe-menu positions. A page-1 response replaces this reference, and the new
     * list is handed to the adapter right away so both refer to the same rows.
     */
    public List<PathInfoBean.ReslistBean> pathList = new ArrayList<>();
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
     * Index of the row whose delete item was last tapped; deletePath reads it to capture that row
     * before its request.
     */
    private int selectedPosition;
    public FragmentMyPathBinding binding;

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
    public BindingCommand addPathCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens AddPathFragment inside a container activity, located by its canonical class
            // name.
            startContainerActivity(AddPathFragment.class.getCanonicalName());
        }
    });

    public MyPathViewModel(Context context, FragmentMyPathBinding binding) {
        super(context);
        this.binding = binding;
        // The adapter and listeners are set up before the first request so its response has an
        // adapter to fill and indicators to finish.
        initRecycle();
        initRefresh();
        // Page 1 is requested directly, not through autoRefresh, so the refresh listener does not
        // run for this first load.
        getMyPathList();
        // The action registered under the "refresh_my_path" token reloads from page 1 through
        // autoRefresh and the refresh listener.
        Messenger.getDefault().register(this, "refresh_my_path", new BindingAction() {
            @Override
            public void call() {
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    private void initRecycle() {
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
                // The row id is turned into a String by concatenation because deletePath takes a
                // String; position indexes pathList directly.
                deletePath("" + pathList.get(selectedPosition).getId());
            }
        };
        binding.recyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        //添加分割线
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(context.getResources().getColor(R.color.translate), -1, DensityUtils.dp2px(20));
        // Decoration colour comes from R.color.translate, with 20 dp between rows.
        binding.recyclerView.addItemDecoration(itemDecoration);
        pathAdapter = new PathAdapter(R.layout.recycle_item_path_info, pathList);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        // The adapter shows this view while its list has no rows, e.g. after a page-1 response
        // with no routes.
        pathAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(pathAdapter);
    }

    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh does not clear pathList first; the old rows stay on screen until page 1
                // replaces them or an empty response clears them.
                currentPage = 1;
                getMyPathList();
            }
        });
        // Load-more runs only on an explicit pull-up, so every later page comes from onLoadMore.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the error path lowers it again, so from page 2 a
                // failed load of page 3 leaves currentPage at 2.
                currentPage++;
                getMyPathList();
            }
        });
    }

    /**
     * desc   :我的线路
     */
    @SuppressLint("CheckResult")
    private void getMyPathList() {
        Map<String, Object> map = new HashMap<>();
        // publisher_id, lat and lng are read from stored preferences on every call, so each
        // refresh sends whatever values are stored at that moment.
        map.put("publisher_id", SpUtils.getInstance().getString("userId"));
        map.put("lat", SpUtils.getInstance().getString("lat"));
        map.put("lng", SpUtils.getInstance().getString("lng"));
        // The 1-based page and the page size select which slice of routes comes back.
        map.put("currentPage", currentPage);
        map.put("show_count", pageSize);
        // The call is bound to the context's lifecycle, run on the schedulers set by RxUtils, and
        // errors reach the second consumer as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class).getCarsList(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<PathInfoBean>() {
            @Override
            public void accept(PathInfoBean bean) throws Exception {
                // An empty page stops both indicators and marks that no more data exists. The list
                // is cleared only on page 1, so an empty later page keeps earlier rows on screen.
                if (bean.getReslist().size() == 0) {
                    if (currentPage == 1) {
                        pathList.clear();
                        pathAdapter.notifyDataSetChanged();
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {//正常获取数据
                    // Both indicators are finished because the response does not say whether a
                    // refresh or a load-more started the request.
                    binding.refreshLayout.finishLoadMore(true);//传入false表示加载失败
                    binding.refreshLayout.finishRefresh(true);
                    // Page 1 replaces the pathList reference with the response list and gives that
                    // same list to the adapter, so swipe positions and deletePath index the rows
                    // shown.
                    if (currentPage == 1) {
                        //第一页，刷新替换
                        pathList = bean.getReslist();
                        pathAdapter.setNewData(pathList);  //新数据
                    } else {
                        // Later pages are appended through the adapter rather than added to
                        // pathList directly.
                        pathAdapter.addData(bean.getReslist());
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                // On failure both indicators stop in their failed state, and a failed load-more
                // gives its page back so the next pull-up asks for it again.
                binding.refreshLayout.finishLoadMore(false);//传入false表示加载失败
                binding.refreshLayout.finishRefresh(false);//传入false表示刷新失败
                // Only a load-more page is given back; page 1 stays at 1, so the page never
                // reaches 0.
                if (currentPage > 1) {
                    currentPage--;
                }
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });

    }

    /**
     * desc   :删除已有线路
     */
    @SuppressLint("CheckResult")
    public void deletePath(String id) {
        // The row is captured before the request, so the success handler can find it again with
        // indexOf even if a refresh has changed the list in the meantime.
        final PathInfoBean.ReslistBean row = pathList.get(selectedPosition);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitClient.getInstance().create(ApiService.class).deletePaths(map)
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
                int position = pathList.indexOf(row);
                // A result of -1 means the row is no longer in pathList, for example after a
                // refresh replaced it, so nothing is removed locally.
                if (position >= 0) {
                    pathList.remove(position);
                    // Only the removed row is notified, so the other rows are not rebound.
                    pathAdapter.notifyItemRemoved(position);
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
