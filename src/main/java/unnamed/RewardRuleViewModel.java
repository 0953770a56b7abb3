/*
 * Backs the reward rules screen. The constructor fills rewardText from the stored "reward" value,
 * then fetches the rules, whose get and use texts land in getRule and useRule for the bound
 * layout. billCommand opens BillFragment with bill_type "7" in a container activity, and
 * finishCommand closes the screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.galnero.lww.bean.RuleBean;
import com.galnero.lww.ui.fragment.BillFragment;
import com.galnero.lww.utils.RetrofitClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class RewardRuleViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public RewardRuleViewModel(Context context) {
        super(context);
        // The fields are declared below but initialized before this body runs, so rewardText is
        // already non-null here; its value comes from local storage, not from the network.
        rewardText.set(SpUtils.getInstance().getString("reward"));
        getRewardRule();
    }

    public ObservableField<String> rewardText = new ObservableField<>();
    /**
     * Stays empty until the rule request succeeds; on failure it stays unset.
     */
    public ObservableField<String> getRule = new ObservableField<>();
    public ObservableField<String> useRule = new ObservableField<>();
    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    /**
     * The bill type travels as a String in the Bundle handed to the container activity.
     */
    public BindingCommand billCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("bill_type", "7");
            startContainerActivity(BillFragment.class.getCanonicalName(), bundle);
        }
    });

    @SuppressLint("CheckResult")
    private void getRewardRule() {
        // The call is bound to the context's lifecycle and run on the RxUtils schedulers; errors
        // arrive as ResponseThrowable.
        RetrofitClient.getInstance().create(ApiService.class).getRewardRule()
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<RuleBean>() {
            @Override
            public void accept(RuleBean ruleBean) throws Exception {
                // Both texts are read from the response's data object.
                getRule.set(ruleBean.getData().getGet_rule());
                useRule.set(ruleBean.getData().getUse_rule());
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable e) throws Exception {
                // On failure only a toast shows, and the rule fields keep their previous values.
                ToastUtils.showShort(e.message);
                e.printStackTrace();
            }
        });
    }
}
