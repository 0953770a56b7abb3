/*
 * One row of the message list. It shows the record's creation time and an unread marker, and on
 * markReadCommand hides the marker locally, then sends the message id to the server. The marker is
 * hidden before the request answers and stays hidden if the request fails; only a toast reports
 * the error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.messageBean;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import io.reactivex.functions.Consumer;

public class MessageItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel {
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableInt readVisibility = new ObservableInt(View.GONE);
    /**
     * Kept so that the mark-read request can send its id.
     */
    public messageBean.ResultBean.RecordsBean record;
    private Context context;

    public MessageItemViewModel(@NonNull me.goldze.mvvmhabit.base.BaseViewModel viewModel, Context context, messageBean.ResultBean.RecordsBean record) {
        super(viewModel);
        this.record = record;
        this.context = context;
        dateText.set(record.getCreateTime());
        // Only a readStatus of exactly "0" shows the marker; any other value, null included, hides
        // it, since "0".equals(null) is false.
        readVisibility.set("0".equals(record.getReadStatus()) ? View.VISIBLE : View.GONE);
    }


    public BindingCommand markReadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hidden first, so the row changes at once without waiting for the server.
            readVisibility.set(View.GONE);
            changeMessageState();
        }
    });

    @SuppressLint("CheckResult")
    private void changeMessageState() {
        Map<String, Object> param = new HashMap<>();
        // The request body is a single msgId entry holding the record's id.
        param.put("msgId", record.getId());
        RetrofitClient.getInstance().create(ApiService.class).changeMessageState(param)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    // Success needs no further change because the marker is already hidden.
                    @Override
                    public void accept(BaseBean bean) throws Exception {

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // The marker is not restored on failure; the row keeps looking read.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

}
