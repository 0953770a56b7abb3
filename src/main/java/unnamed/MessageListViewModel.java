/*
 * Shows a paged list of messages with pull-to-refresh and load-more. The constructor wires both
 * gestures on the binding's refreshLayout, then loads page 1. Each response turns records into
 * MessageItemViewModel rows of type "text", appended to messageItems, which itemBinding maps to
 * layouts. pageNo is shared by all requests: refresh resets it to 1, load-more raises it before
 * asking, and a failed request above page 1 steps it back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.messageBean;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import io.reactivex.functions.Consumer;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MessageListViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public MessageViewBinding binding;
    /**
     * The page the next request asks for, counting from 1.
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    public MessageListViewModel(Context context, MessageViewBinding messageViewBinding) {
        super(context);
        binding = messageViewBinding;
        // Listeners go on before the first load; both steps read binding, so it is stored first.
        initRefresh();
        getMessageList();
    }

    // 关闭页面的命令
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    //给RecyclerView添加ObservableList
    public ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> messageItems = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<me.goldze.mvvmhabit.base.MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, me.goldze.mvvmhabit.base.MultiItemViewModel item) {
            // itemType must be a String or the cast throws. "image" picks the image layout, and
            // "text" or any other value falls back to the text layout.
            String type = (String) item.getItemType();
            if ("text".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.recycle_item_multi_text);
            } else if ("image".equals(type)) {
                itemBinding.set(BR.viewModel, R.layout.recycle_item_multi_image);
            } else {
                itemBinding.set(BR.viewModel, R.layout.recycle_item_multi_text);
            }
        }
    });



    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list empties at once, so it stays blank while page 1 loads.
                messageItems.clear();
                pageNo = 1;
                getMessageList();
                // finishRefresh runs right after the request is sent, not when it answers.
                refreshlayout.finishRefresh();
            }
        });
        // With auto load-more off, more pages load only through an explicit pull.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request, e.g. from 1 to 2, so the request asks for the next
                // page.
                pageNo++;
                getMessageList();
                refreshLayout.finishLoadMore();
            }
        });
    }



    @SuppressLint("CheckResult")
    private void getMessageList() {
        // the page this request asks for; a refresh may start over before it is answered
        final int page = pageNo;
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", pageNo);
        param.put("pageSize", pageSize);
        RetrofitClient.getInstance().create(ApiService.class).getMessageList(param)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<messageBean>() {
                    @Override
                    public void accept(messageBean bean) throws Exception {
                        // a page asked for before a refresh started over is dropped, page 1 replaces the list
                        if (page > pageNo) {
                            // For example, load-more asks for page 3, then a refresh sets pageNo
                            // to 1; when page 3 answers, 3 > 1, so it is discarded.
                            return;
                        }
                        // A page 1 answer clears again, so any rows added in between are replaced.
                        if (page == 1) {
                            messageItems.clear();
                        }
                        // Records are appended in the order the server sends them.
                        List<messageBean.ResultBean.RecordsBean> records = bean.getResult().getRecords();
                        for (messageBean.ResultBean.RecordsBean record : records) {
                            me.goldze.mvvmhabit.base.MultiItemViewModel item = new MessageItemViewModel(MessageListViewModel.this, context, record);
                            //多类型的item,绑定itemType字段用于区分布局文件
                            item.setMultiItemType("text");
                            messageItems.add(item);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // a failed load-more asks for the same page again next time
                        if (pageNo > 1) {
                            // For example, a load-more from page 2 to 3 that fails sets pageNo
                            // back to 2, so the next pull asks for page 3 again; a failed page 1
                            // stays at 1.
                            pageNo--;
                        }
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
