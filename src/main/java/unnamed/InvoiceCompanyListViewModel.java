/*
 * Loads invoice companies page by page into a swipe-menu RecyclerView driven by a
 * SmartRefreshLayout. Pull-down resets to page 1, pull-up requests the next page, and a
 * "refresh_invoice_company" message triggers a new pull-down. Responses for page 1 replace the
 * list, later pages append to it, and an empty page ends paging. Deletion starts from a row's
 * swipe menu, sends that company's id to the server, and removes the row at the stored position.
 * The companies field, pageNo and deletePosition are shared between the listeners and the response
 * callbacks.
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
import com.galnero.lww.adapter.InvoiceCompanyAdapter;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.CompanyBean;
import com.galnero.lww.ui.fragment.AddInvoiceCompanyFragment;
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
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Paged list of invoice companies with swipe-to-delete. Tapping a row child opens the edit screen
 * with that company, and the add command opens it empty.
 */
public class InvoiceCompanyListViewModel extends BaseViewModel {


    /**
     * Must stay the same list object the adapter holds, because clicks and deletes index into it
     * by adapter position.
     */
    public List<CompanyBean.ListBean> companies = new ArrayList<>();
    /**
     * Current page, starting at 1. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int pageNo = 1;
    /**
     * Sent as show_count; pages start at 1.
     */
    private int pageSize = 10;
    public InvoiceCompanyAdapter invoiceAdapter;
    FragmentInvoiceCompanyViewBinding binding;
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        // The cast needs the context to be an Activity.
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand addCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AddInvoiceCompanyFragment.class.getCanonicalName());
        }
    });

    public InvoiceCompanyListViewModel(Context context, FragmentInvoiceCompanyViewBinding binding) {
        super(context);
        this.binding = binding;
        // Order matters here. The adapter must exist before any response arrives, and the refresh
        // listener must be set before autoRefresh, which triggers it.
        initView();
        initRefresh();
        binding.srlRefresh.autoRefresh();
        // Any sender of "refresh_invoice_company" reloads the list from page 1.
        Messenger.getDefault().register(this, "refresh_invoice_company", new BindingAction() {
            @Override
            public void call() {
                // Goes through the pull-down path, so the onRefresh listener clears the list and
                // reloads from page 1.
                binding.srlRefresh.autoRefresh();
            }
        });
    }

    public void initRefresh() {
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so a reload starts over instead of appending a later page.
                companies.clear();
                // Notified at once, so the old rows disappear while page 1 is loading.
                invoiceAdapter.notifyDataSetChanged();
                pageNo = 1;
                getCompanyList();
            }
        });
        // More pages load only on an explicit pull-up, not when the list end scrolls into view.
        binding.srlRefresh.setEnableAutoLoadMore(false);
        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNo is raised before the request. The response handler compares it with 1 to
                // choose between replacing and appending.
                pageNo += 1;
                getCompanyList();
            }
        });
    }

    private void initView() {
        //设置菜单
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // One 70dp-wide, full-height delete item per row.
                int width = DensityUtils.dp2px(70);
                //添加右侧侧菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(context).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(width).setBackground(R.drawable.shape_delete_bg).setText("删除").setTextColor(context.getResources().getColor(R.color.white));
                rightMenu.addMenuItem(deleteItem);
            }
        };
        // The creator runs for each row position, and every row gets the same single delete item.
        binding.rvInvoice.setSwipeMenuCreator(swipeMenuCreator);
        //点击事件
        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before the request, so the row slides back whatever the
                // outcome.
                menuBridge.closeMenu();
                // Kept in a field because the row is removed only in the delete success callback.
                deletePosition = adapterPosition;
                deleteCompany(companies.get(deletePosition).getId());
            }
        };
        //侧滑菜单点击事件
        binding.rvInvoice.setOnItemMenuClickListener(itemMenuClickListener);
        //添加分割线
        binding.rvInvoice.addItemDecoration(new DefaultItemDecoration(context.getResources().getColor(R.color.translate), -1, DensityUtils.dp2px(10)));
        // companies is the list the adapter shows until a page-1 response replaces both.
        invoiceAdapter = new InvoiceCompanyAdapter(R.layout.recycle_item_invoice_company_view, companies);
        invoiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
                Bundle bundle = new Bundle();
                // The tapped company travels to the edit screen as a Serializable under
                // "companyInfo".
                bundle.putSerializable("companyInfo",companies.get(position));
                startContainerActivity(AddInvoiceCompanyFragment.class.getCanonicalName(), bundle);
            }
        });
        // Row taps do nothing; only child views react.
        invoiceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        View emptyView = LayoutInflater.from(context).inflate(R.layout.fragment_empty_view, null);
        // The empty view appears whenever companies is empty, for example after a reload returns
        // nothing.
        invoiceAdapter.setEmptyView(emptyView);
        binding.rvInvoice.setAdapter(invoiceAdapter);
    }

    @SuppressLint("CheckResult")
    private void getCompanyList() {
        Map<String, Object> body = new HashMap<>();
        // After a reload, three pull-ups in a row send currentPage 2, 3 and then 4, each with
        // show_count 10.
        body.put("currentPage",pageNo);
        body.put("show_count",pageSize);
        RetrofitClient.getInstance().create(ApiService.class)
                .getInvoiceCompanyList(body)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CompanyBean>() {
                    @Override
                    public void accept(CompanyBean data) throws Exception {
                        // On an empty page 1 the list is emptied so the empty view shows. Either
                        // way, no further pages are offered.
                        if (data.getList().size() == 0) {
                            if (pageNo == 1) {
                                companies.clear();
                                invoiceAdapter.notifyDataSetChanged();
                            }
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            // Both indicators are finished, because the response may belong to
                            // either gesture.
                            binding.srlRefresh.finishLoadMore(true);
                            binding.srlRefresh.finishRefresh(true);
                            if (pageNo == 1) {
                                // Takes the server list as the new list and hands the same object
                                // to the adapter, keeping both in step.
                                companies = data.getList();
                                invoiceAdapter.setNewData(companies);
                            } else {
                                // companies is the adapter's own list, addData appends to it
                                invoiceAdapter.addData(data.getList());
                            }
                        }
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Both are finished so whichever indicator is running stops.
                        binding.srlRefresh.finishRefresh(false);
                        binding.srlRefresh.finishLoadMore(false);
                        // a failed load-more asks for the same page again next time
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Holds the last tapped delete position, which the delete success callback reads.
     */
    private int deletePosition;

    @SuppressLint("CheckResult")
    public void deleteCompany(String id) {
        Map<String, Object> body = new HashMap<>();
        // Only the company's id is sent.
        body.put("id", id);
        RetrofitClient.getInstance().create(ApiService.class)
                .deleteInvoiceCompany(body)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog is closed by dismissSuccess or dismissErrer, one for each
                        // outcome.
                        showDialog("正在删除");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // The row is removed locally only after the server confirms; on failure it
                        // stays.
                        companies.remove(deletePosition);
                        // Only that row is animated out, and later rows shift up by one: deleting
                        // position 2 of 5 leaves 4 rows, with old position 3 now at 2.
                        invoiceAdapter.notifyItemRemoved(deletePosition);
                        dismissSuccess("删除成功");
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissErrer("删除失败");
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
