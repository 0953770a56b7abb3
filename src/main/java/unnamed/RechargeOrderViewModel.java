/*
 * Takes a recharge amount from the screen and asks the server to create a recharge order. On
 * success it opens the payment screen with the order number and amount, then closes itself.
 * createOrderCommand triggers createOrder, which checks the amount before any request. On failure
 * the screen stays open and shows an error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.galnero.lww.bean.RechargeBean;
import com.galnero.lww.ui.fragment.PayRechargeFragment;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class RechargeOrderViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand createOrderCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            createOrder();
        }
    });

    /**
     * The entered amount as text, sent unchanged as payAmount and forwarded to the payment screen.
     */
    public ObservableField<String> amount = new ObservableField<>();

    public RechargeOrderViewModel(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    private void createOrder() {
        // An empty amount stops here with a prompt, and no request is made.
        if (StringUtils.isEmpty(amount.get())) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        // Any amount whose first character is 0, such as "0" or "08", is refused before a request
        // is made.
        if ("0".equals(amount.get().substring(0, 1))) {
            ToastUtils.showShort("金额不正确");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("payAmount", amount.get());
        RetrofitClient.getInstance().create(ApiService.class)
                .createRechargeOrder(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在生成订单");
                    }
                })
                .subscribe(new Consumer<RechargeBean>() {
                    @Override
                    public void accept(RechargeBean bean) throws Exception {
                        // Closes the progress dialog opened in doOnSubscribe before leaving.
                        dismissDialog();

                        Bundle bundle = new Bundle();
                        // getData supplies the order number returned by the server, passed on as
                        // orderNo.
                        bundle.putString("orderNo", bean.getData());
                        bundle.putString("amount", amount.get());
                        // This screen finishes right after starting the payment screen, so going
                        // back from payment does not return here.
                        startContainerActivity(PayRechargeFragment.class.getCanonicalName(), bundle);
                        ((Activity) context).finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissErrer("生成订单失败");
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
