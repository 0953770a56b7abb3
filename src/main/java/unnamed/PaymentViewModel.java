/*
 * Backs a payment screen for one order. The constructor fills the display fields from the given
 * amounts and the stored balance. Three pay-method rows (balance, Alipay, WeChat) act as a radio
 * group through their selected flags, and a reward row toggles whether the reward is taken off the
 * amount to pay. payCommand sends one of three requests, depending on which row is selected, and
 * each shows a progress dialog while it runs and sends the current payAmount text plus a
 * reward-used flag. Alipay and WeChat hand the server's answer to their SDK helpers. Balance
 * payment posts "refresh" on RxBus and opens MainActivity once the user confirms.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.bean.AlipayBean;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.WXPayBean;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.wxapi.WXPayHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public ObservableField<String> totalAmount = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> orderNo = new ObservableField<>();
    public ObservableField<String> detail = new ObservableField<>();
    public ObservableField<String> balanceLabel = new ObservableField<>();
    /**
     * Order total minus the payable amount, computed once in the constructor and not affected by
     * the reward toggle.
     */
    public ObservableField<String> deductAmount = new ObservableField<>();
    public ObservableField<String> rewardAmount = new ObservableField<>();
    /**
     * The text every payment request sends as the amount, so it already has the reward taken off
     * when the reward row is selected.
     */
    public ObservableField<String> payAmount = new ObservableField<>();
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    /**
     * The selected flags of its row views are the only record of the chosen pay method and of
     * whether the reward is used.
     */
    public FragmentPayViewBinding binding;
    /**
     * Sends every click to select, which treats the clicked view as one of the three pay-method
     * rows.
     */
    public View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            select(view);
        }
    };
    public BindingCommand rewardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggles the reward row and recomputes from the unchanged payAmountValue each time,
            // so repeated toggles never subtract twice. For example, 100.0 with a reward of 5.0
            // gives 100 − 5 when the row is selected and 100.0 again when it is not.
            binding.llPayReward.setSelected(!binding.llPayReward.isSelected());
            if (binding.llPayReward.isSelected()) {
                payAmount.set("" + MoneyUtils.sub(payAmountValue, rewardAmountValue));
            } else {
                payAmount.set("" + payAmountValue);
            }
        }
    });
    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checked in the order balance, Alipay, WeChat. If select has left no row selected (a
            // refused balance choice), a tap does nothing.
            if (binding.llPayBalance.isSelected()) {
                balancePay();
            } else if (binding.llPayAlipay.isSelected()) {
                getAliPayInfo();
            } else if (binding.llPayWechat.isSelected()) {
                getWXPayInfo();
            }
        }
    });
    private String totalAmountText;
    /**
     * Amount due before any reward. It is never reassigned, so it is the base for every
     * recomputation and for the balance check.
     */
    private Double payAmountValue;
    private Double rewardAmountValue;
    /**
     * Read from SpUtils under "balance". It must hold a number, because select parses it with
     * Double.valueOf when the balance row is clicked.
     */
    private String balanceText;

    public PaymentViewModel(Context context, FragmentPayViewBinding binding, String title, String orderNo, String totalAmountText, Double payAmountValue, String detail, Double rewardAmountValue) {
        super(context);
        this.binding = binding;
        this.payAmountValue = payAmountValue;
        this.totalAmountText = totalAmountText;
        this.rewardAmountValue = rewardAmountValue;
        // Alipay is the default method, so payCommand has a target before the user touches any
        // row.
        this.binding.llPayAlipay.setSelected(true);
        this.title.set(title);
        this.orderNo.set(orderNo);
        this.detail.set(detail);
        this.totalAmount.set(totalAmountText);
        balanceText = SpUtils.getInstance().getString("balance");
        balanceLabel.set("余额(" + balanceText + ")");
        rewardAmount.set("" + rewardAmountValue);
        // For example, totalAmountText "120" and payAmountValue 100.0 show 120 − 100.
        // totalAmountText must parse as a double.
        deductAmount.set("" + MoneyUtils.sub(Double.valueOf(totalAmountText), payAmountValue));
        this.payAmount.set("" + payAmountValue);
    }

    private void select(View view) {
        // Clears all three rows first, so that at most one is selected afterwards.
        binding.llPayAlipay.setSelected(false);
        binding.llPayBalance.setSelected(false);
        binding.llPayWechat.setSelected(false);
        if (view == binding.llPayBalance) {
            // Compares the amount before any reward deduction with the stored balance. For
            // example, 100.0 against "80" shows a toast and leaves no row selected.
            if (payAmountValue.doubleValue() > Double.valueOf(balanceText)) {
                ToastUtils.showShort("余额不足，请选择其他支付方式");
            } else {
                view.setSelected(true);
            }
        } else {
            view.setSelected(true);
        }
    }

    /**
     * Sends the order number, the current payAmount text, a fixed subject and the reward flag "1"
     * or "0" as a map. On success it passes entity.getData() to AliPayHelper with the context cast
     * to Activity, so the context must be an Activity.
     */
    private void getAliPayInfo() {
        Map map = new HashMap<>();
        map.put("out_trade_no", orderNo.get());
        map.put("total_amount", payAmount.get());
        map.put("subject", "支付油费");
        map.put("reward_used", binding.llPayReward.isSelected() ? "1" : "0");
        // bindToLifecycle ties the request to the context's lifecycle, so the request belongs to
        // the screen that started it. Failures reach the second consumer, which closes the dialog
        // with a failure message and toasts the server's message.
        RetrofitClient.getInstance().create(ApiService.class)
                .alipay(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                }).subscribe(new Consumer<AlipayBean>() {
            @Override
            public void accept(AlipayBean entity) throws Exception {
                dismissDialog();
                new AliPayHelper.Builder().build().toALiPay((Activity) context, entity.getData());
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissErrer("支付失败");
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getWXPayInfo() {
        Map map = new HashMap<>();
        map.put("orderNum", orderNo.get());
        map.put("amount", payAmount.get());
        map.put("reward_used", binding.llPayReward.isSelected() ? "1" : "0");
        String json = new Gson().toJson(map);
        MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, json);
        RetrofitClient.getInstance().create(ApiService.class)
                .getWXPayInfo(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                }).subscribe(new Consumer<WXPayBean>() {
            @Override
            public void accept(WXPayBean entity) throws Exception {
                dismissDialog();
                new WXPayHelper.Builder()
                        .setAppId(entity.getData().getAppid())
                        .setPartnerId(entity.getData().getMch_id())
                        .setPrepayId(entity.getData().getPrepay_id())
                        .setNonceStr(entity.getData().getNonce_str())
                        .setTimeStamp(entity.getData().getTimeStamp())
                        .setPackageValue(entity.getData().getPackageValue())
                        .setSign(entity.getData().getSign())
                        .build()
                        .toWXPayNotSign(context);
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissErrer("支付失败");
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void balancePay() {
        Map map = new HashMap<>();
        map.put("orderNum", orderNo.get());
        map.put("amount", payAmount.get());
        map.put("rewardUsed", binding.llPayReward.isSelected() ? "1" : "0");
        RetrofitClient.getInstance().create(ApiService.class)
                .balancePay(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean entity) throws Exception {
                dismissDialog();
                RxBus.getDefault().post("refresh");
                DialogUtils.showBasicDialog(context, "提示", "交易成功")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                startActivity(MainActivity.class);
                            }
                        })
                        .show();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissErrer("支付失败");
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }
}
