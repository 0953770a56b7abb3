/*
 * Shows a paged list of referees with pull-to-refresh and load-more. The constructor sets up the
 * adapter, then the refresh listeners, then loads page 1. pageNo is the shared state: refresh
 * resets it to 1, load-more increments it before the request, and a failed load-more steps it
 * back. getReferee's success handler replaces the rows on page 1 and appends them on later pages,
 * and it drives the refresh layout's finish state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.galnero.lww.R;
import com.galnero.lww.adapter.RefereeAdapter;
import com.galnero.lww.bean.RefereeBean;
import com.galnero.lww.utils.RetrofitClient;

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

public class RefereeListViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public FragmentRefereeViewBinding viewBinding;

    /**
     * Handed to the adapter at creation. On a page 1 success this field is pointed at the response
     * list, which is also passed to setNewData, so the field and the adapter keep sharing one
     * list.
     */
    private List<RefereeBean.ResultBean.RecordsBean> referees = new ArrayList<>();  //推荐人列表数据
    private RefereeAdapter refereeAdapter;
    /**
     * One-based page number sent with each request, together with pageSize 10.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public RefereeListViewModel(Context context, FragmentRefereeViewBinding fragmentRefereeViewBinding) {
        super(context);
        this.viewBinding = fragmentRefereeViewBinding;
        initRecycle();
        initRefresh();
        getReferee();
    }

    //初始化推荐人列表
    private void initRecycle() {
        refereeAdapter = new RefereeAdapter(R.layout.recycle_item_referee_view, referees);
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        // The empty view is shown whenever the adapter has no rows, including after a refresh
        // clears them.
        refereeAdapter.setEmptyView(emptyView);
        viewBinding.refereeList.setAdapter(refereeAdapter);
    }

    public void initRefresh() {
        //刷新
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the rows before reloading, so stale rows disappear at once, even if the
                // reload then fails.
                referees.clear();
                refereeAdapter.notifyDataSetChanged();
                pageNo = 1;
                getReferee();
            }
        });
        //是否在列表不满一页时候开启上拉加载功能
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        //加载
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request: after pages 1 and 2 have loaded, the next
                // load-more asks for page 3.
                pageNo++;
                getReferee();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getReferee() {
        Map<String, String> map = new HashMap<>();
        // Both values go to the server as strings, for example "1" and "10".
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        RetrofitClient.getInstance().create(ApiService.class)
                .getReferee(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<RefereeBean>() {
                    @Override
                    public void accept(RefereeBean bean) throws Exception {
                        // An empty page clears the rows only when it is page 1. In every case it
                        // ends the refresh and marks the list as having no more data, so a later
                        // empty page 3 keeps pages 1 and 2 on screen and stops further load-more.
                        if (bean.getResult().getRecords().size() == 0) {
                            if (pageNo == 1) {
                                referees.clear();
                                refereeAdapter.notifyDataSetChanged();
                            }
                            viewBinding.refreshLayout.finishRefresh();
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Both indicators are finished because this handler serves refresh and
                            // load-more alike, and only one of them is running.
                            viewBinding.refreshLayout.finishLoadMore(true);
                            viewBinding.refreshLayout.finishRefresh(true);
                            if (pageNo == 1) {
                                // Page 1 replaces everything, whether it came from the constructor
                                // or from a pull-to-refresh.
                                referees = bean.getResult().getRecords();
                                refereeAdapter.setNewData(referees);
                            } else {
                                // Later pages are appended to the adapter's current data.
                                refereeAdapter.addData(bean.getResult().getRecords());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Both indicators are finished with failure, because either a refresh or a
                        // load-more may have started this request.
                        viewBinding.refreshLayout.finishLoadMore(false);
                        viewBinding.refreshLayout.finishRefresh(false);
                        // a failed load-more asks for the same page again next time
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
