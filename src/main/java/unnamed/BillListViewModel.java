/*
 * Shows a paged list of bills for one payment type code. The constructor picks the title, sets up
 * the list and the pull-to-refresh control, then loads page 1. Refresh resets pageNo to 1 and
 * load-more advances it. Both call getBillList, which replaces the list for page 1 and appends for
 * later pages. The billRecords field is shared by the group header, the item click handler and the
 * response handler, and a page-1 result replaces it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnero.lww.R;
import com.galnero.lww.adapter.BillAdapter;
import com.galnero.lww.bean.BillDetailInfo;
import com.galnero.lww.ui.fragment.BillDetailFragment;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.GroupItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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

/**
 * 账单记录
 */
public class BillListViewModel extends BaseViewModel {
    /**
     * Sent as payfor_type on every request. It must not be null, because the constructor switches
     * on it, and a code outside 0 to 7 gets the general 收支记录 title.
     */
    private String payforType = "";
    //---------刷新控件相关-------
    private int pageNo = 1;                           //当前加载页码
    private int pageSize = 10;                        //每页加载条数
    private BillAdapter billAdapter;                  //适配器
    public ObservableField<String> title = new ObservableField<>();        //页面标题
    /**
     * Starts as an empty list handed to the adapter. A page-1 response replaces this reference, so
     * the closures that read the field see the new list.
     */
    private List<BillDetailInfo.ResultBean.RecordsBean> billRecords = new ArrayList<>();
    private FragmentBillViewBinding binding;
    //返回点击
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BillListViewModel(Context context, FragmentBillViewBinding binding, String payforType) {
        super(context);
        this.binding = binding;
        this.payforType = payforType;
        // Codes 3 and 7 share the same title.
        switch (payforType) {
            case "0":
                title.set("充值账单");
                break;
            case "1":
                title.set("消费账单");
                break;
            case "2":
                title.set("加油返利账单");
                break;
            case "3":
                title.set("奖励账单");
                break;
            case "4":
                title.set("提现账单");
                break;
            case "5":
                title.set("充值返利账单");
                break;
            case "6":
                title.set("余额账单");
                break;
            case "7":
                title.set("奖励账单");
                break;
            default:
                title.set("收支记录");
                break;
        }

        // The adapter must exist before getBillList runs, because the response handler calls it.
        initRecycle();   //初始化列表控件
        initRefresh();   //初始化刷新控件
        getBillList();
    }

    private void initRecycle() {
        //设置分组装饰
        binding.recyclerView.addItemDecoration(new GroupItemDecoration(context, new GroupItemDecoration.GroupNameProvider() {
            @Override
            public String getGroupName(int position) {
                //获取组名，用于判断是否是同一组
                if (billRecords == null || billRecords.size() <= 0 || position < 0) {
                    return "";
                } else {

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        // The name is the whole timestamp in epoch milliseconds, so two rows share
                        // a group only when their pay times match to the second. A time that does
                        // not parse gives the empty name.
                        return sdf.parse(billRecords.get(position).getPayTime()).getTime() + "";
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return "";
                }
            }
        }));
        billAdapter = new BillAdapter(R.layout.recycle_item_bill_info, billRecords);    //初始化账单适配器

        // The adapter shows this view while billRecords is empty, including after a page-1
        // response with no rows.
        final View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        billAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(billAdapter);           //将数据适配器加入到列表中
        //设置点击事件
        billAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转账单详情页
                Bundle data = new Bundle();
                // The detail screen gets the record under the billInfo key. The record type must
                // be Serializable for this call to compile.
                data.putSerializable("billInfo", billRecords.get(position));
                startContainerActivity(BillDetailFragment.class.getCanonicalName(), data);
            }
        });
    }

    public void initRefresh() {
        //设置刷新动作
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page, which makes the response replace
                // the list instead of appending to it.
                pageNo = 1;
                getBillList();
            }
        });
        // Load-more then runs only when the user pulls up past the end.
        binding.refreshLayout.setEnableAutoLoadMore(false);  //是否开启自动加载到底部就自动加载更多
        //设置加载动作
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo advances before the request is sent, so it already names the page being
                // fetched when the response arrives.
                pageNo = pageNo + 1;
                getBillList();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getBillList() {
        // Builds the query from the current pageNo, the fixed page size of 10 and the type code.
        // The call then gets the lifecycle binding, scheduling and error conversion that RxUtils
        // supplies.
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        requestParams.put("payfor_type", payforType);
        RetrofitClient.getInstance().create(ApiService.class)
                .getBillList(requestParams)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BillDetailInfo>() {
                    @Override
                    public void accept(BillDetailInfo data) throws Exception {
                        // An empty page ends both refresh and load-more and marks the list as
                        // having no more data. On page 1 it also empties the list, so the empty
                        // view appears. Example: with 10 rows per page, a third request that
                        // returns nothing stops further load-more.
                        if (data.getResult().getRecords().size() == 0) {
                            //首页没有数据的时候
                            if (pageNo == 1) {
                                billRecords.clear();
                                billAdapter.notifyDataSetChanged();
                            }
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore(true);
                            binding.refreshLayout.finishRefresh(true);  //结束刷新状态，参数变为true代表成功而不是false代表失败
                            if (pageNo == 1) {
                                // Page 1 replaces the list reference and gives the new list to the
                                // adapter, dropping rows from earlier pages.
                                billRecords = data.getResult().getRecords();
                                billAdapter.setNewData(billRecords);
                            } else {
                                // billRecords is the adapter's own list, addData appends to it
                                billAdapter.addData(data.getResult().getRecords());
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A failure ends both indicators as unsuccessful and shows the message
                        // from the converted error.
                        binding.refreshLayout.finishLoadMore(false);
                        binding.refreshLayout.finishRefresh(false);  //结束刷新状态，false失败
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
