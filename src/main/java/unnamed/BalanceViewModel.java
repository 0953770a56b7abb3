/*
 * Keeps a displayed balance string in step with the server for data binding, and offers commands
 * to close the screen, open the bill list and open the recharge page. The balance starts as the
 * string passed to the constructor. After registerRxBus, each String event on the default RxBus
 * calls getPersonInfo, whatever the event's content. getPersonInfo fetches the user info and
 * overwrites money with the remaining sum. removeRxBus hands the same disposable back to
 * RxSubscriptions, so the two calls pair in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.galnero.lww.bean.UserInfoBean;
import com.galnero.lww.ui.fragment.BillFragment;
import com.galnero.lww.ui.fragment.RechargeFragment;
import com.galnero.lww.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import io.reactivex.functions.Consumer;

public class BalanceViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    /**
     * Set only in registerRxBus and handed to RxSubscriptions.remove in removeRxBus.
     */
    private Disposable balanceDisposable;
    public ObservableField<String> money = new ObservableField<>();

    public BalanceViewModel(Context context, String balance) {
        super(context);
        // The balance passed in is shown as is until the first reload.
        money.set(balance);
    }

    /**
     * The cast means this view model must be built with an Activity context; any other Context
     * makes the cast throw ClassCastException when the command runs.
     */
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand billCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("bill_type", "6");
            // Opens BillFragment in the container activity, passing the fixed bill_type value "6"
            // in the bundle.
            startContainerActivity(BillFragment.class.getCanonicalName(), bundle);
        }
    });
    public BindingCommand rechargeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RechargeFragment.class.getCanonicalName());
        }
    });
    public BindingCommand noOpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Do nothing
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The event value s is not read: any String posted on the default bus triggers a fresh
        // balance request.
        balanceDisposable = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getPersonInfo();
            }
        });
        //将订阅者加入管理站
        RxSubscriptions.add(balanceDisposable);
    }


    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站删除
        RxSubscriptions.remove(balanceDisposable);
    }


    public void getPersonInfo() {
        // The request is bound to the lifecycle of context and goes through the shared scheduler
        // and exception transformers. On success data.remainingSum is written into money;
        // appending "" turns it into text, so a sum of 12.5 shows as "12.5".
        RetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        //余额
                        money.set(bean.getData().getRemainingSum()+"");
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure money keeps whatever it showed before; only the message is
                        // toasted and the stack trace printed.
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
