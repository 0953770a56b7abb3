/*
 * Drives a recharge payment screen. It holds the order number and amount in observable fields and
 * tracks the payment method through the selected state of two rows in the binding. On pay it
 * requests payment data from the backend. The Alipay path passes a parameter map and hands the
 * returned data to AliPayHelper. The WeChat path posts a JSON body and feeds the returned fields
 * into WXPayHelper. Both paths show a progress dialog while the request runs and report failures
 * with a toast.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.galnero.lww.bean.AlipayBean;
import com.galnero.lww.bean.WXPayBean;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.wxapi.WXPayHelper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargeViewModel extends BaseViewModel {


    public ObservableField<String> money =new ObservableField<>();
    public ObservableField<String> businessName = new ObservableField<>("星途货运");
    public ObservableField<String> orderNo =new ObservableField<>();
    public ObservableField<String> payType =new ObservableField<>("充值");

    /**
     * The binding is kept so the row selection states can be read and changed later.
     */
    public FragmentPayRechargeViewBinding binding;

    public RechargeViewModel(Context context, FragmentPayRechargeViewBinding binding, String orderNo, String money) {
        super(context);
        this.binding=binding;
        // alipayRow is preselected, so Alipay is the default method.
        this.binding.alipayRow.setSelected(true);
        this.orderNo.set(orderNo);
        this.money.set(money);
    }

    //    退出
    public BindingCommand closeCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity)context).finish();
        }
    });

    /**
     * Meant for both payment rows, so tapping either one switches the method.
     */
    public View.OnClickListener payTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            select(v);
        }
    };

    /**
     * Clears both rows before marking the clicked view, so at most one row ends up selected.
     */
    private void select(View view) {
        binding.alipayRow.setSelected(false);
        binding.wechatRow.setSelected(false);
        view.setSelected(true);
    }

//    支付
    public BindingCommand payCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Only an empty amount is rejected. Zero or non-numeric text is passed on to the
            // server unchanged.
            if(StringUtils.isEmpty(money.get())) {
                ToastUtils.showShort("请填写正确金额");
                return;
            }
//            支付宝支付
            if(binding.alipayRow.isSelected()) {
                getAliPayInfo();
                return;
            }

//            微信支付

            if(binding.wechatRow.isSelected()) {
                getWXPayInfo();
                return;
            }
        }
    });

    private void getAliPayInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("out_trade_no", orderNo.get());
        params.put("total_amount", money.get());
        params.put("subject", "充值");
        // bindToLifecycle ties the request to the screen's lifecycle. exceptionTransformer
        // converts errors into the ResponseThrowable type that the error consumer below expects.
        // doOnSubscribe shows the dialog as soon as the request is subscribed.
        RetrofitClient.getInstance().create(ApiService.class).alipay(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                }).subscribe(new Consumer<AlipayBean>() {
            @Override
            public void accept(AlipayBean alipayBean) throws Exception {
                // The dialog is closed before the Alipay flow opens on the current Activity, using
                // the data string returned by the server.
                dismissDialog();
                new AliPayHelper.Builder()
                        .build()
                        .toALiPay((Activity) context, alipayBean.getData());
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                // Closes the dialog with a failure message, then shows the server's own error
                // text.
                dismissErrer("支付失败");
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    /**
     * The Disposable returned by subscribe is not stored. Disposal relies on the lifecycle binding
     * instead.
     */
    @SuppressLint("CheckResult")
    private void getWXPayInfo(){
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNo.get());
        params.put("amount", money.get());
        // The map is serialized with Gson and sent as an application/json body. The Alipay call
        // passes its map directly instead.
        String param = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),param);
        RetrofitClient.getInstance().create(ApiService.class).getWXPayInfo(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("支付中");
                    }
                }).subscribe(new Consumer<WXPayBean>() {
            @Override
            public void accept(WXPayBean wxPayBean) throws Exception {
                dismissDialog();
                // Every WeChat payment field, including the signature, comes from the server
                // response and is passed through as is.
                new WXPayHelper.Builder()
                        .setAppId(wxPayBean.getData().getAppid())
                        .setPartnerId(wxPayBean.getData().getMch_id())
                        .setPrepayId(wxPayBean.getData().getPrepay_id())
                        .setNonceStr(wxPayBean.getData().getNonce_str())
                        .setTimeStamp(wxPayBean.getData().getTimeStamp())
                        .setPackageValue(wxPayBean.getData().getPackageValue())
                        .setSign(wxPayBean.getData().getSign())
                        .build()
                        .toWXPayNotSign(context);
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                // Same failure handling as the Alipay path: a failure dialog message followed by
                // the server's error text.
                dismissErrer("支付失败");
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

}
