/*
 * Takes a fuel amount and a pump gun number for a gas station, checks them, posts them with the
 * station id and oil grade as a JSON order request, and on success opens the payment screen with
 * the order results. The constructor fills the gun list with "1" to "49". showPop shows that list
 * in a bottom wheel popup, and its OK button writes the chosen entry into gunNo. submitCommand
 * then reads payAmount and gunNo, and getOrderInfo sends them together with station and oilNo.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnero.lww.R;
import com.galnero.lww.bean.CreateOrderBean;
import com.galnero.lww.bean.GasStationDetailInfo;
import com.galnero.lww.ui.fragment.PayFragment;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;
import com.galnero.lww.view.loopview.LoopView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GasOrderViewModel extends BaseViewModel {

    public ObservableField<String> payAmount = new ObservableField<>();//金额
    public ObservableField<String> gunNo = new ObservableField<>();//油枪号
    /**
     * Filled only by initData, so it holds the 49 strings "1" through "49" in order, and it is the
     * list the wheel shows.
     */
    List<String> gunNumbers = new ArrayList<>();

    /**
     * Its rootLayout is the anchor the popup is shown against.
     */
    public FragmentInputOilMoneyBinding binding;

    /**
     * Replaced on every showPop call; the close and OK handlers dismiss whatever popup this field
     * holds when they are clicked.
     */
    public CustomPopup popWindow;
    /**
     * Its data id is sent as oilId and its realname goes to the pay screen, so getData() must be
     * non-null before submitting.
     */
    public GasStationDetailInfo station;
    /** The grade picked on the station's detail page. */
    public String oilNo;
    /**
     * Casts context to Activity, so the view model must be built with an Activity context.
     */
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand showPopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPop(gunNumbers);
        }
    });

    /**
     * The checks run in order: empty amount, leading '0', then empty gun number. The empty check
     * must come first because substring(0, 1) on "" would throw. For example "0.5" and "05" are
     * rejected, while "15" passes.
     */
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(payAmount.get())) {
                ToastUtils.showShort("请输入金额");
                return;
            }
            if ("0".equals(payAmount.get().substring(0, 1))) {
                ToastUtils.showShort("金额不正确");
                return;
            }
            if (StringUtils.isEmpty(gunNo.get())) {
                ToastUtils.showShort("请选择油枪号");
                return;
            }
            getOrderInfo();
        }
    });

    /**
     * initData runs here, so the gun list is full before any popup can open.
     */
    public GasOrderViewModel(Context context, FragmentInputOilMoneyBinding binding, GasStationDetailInfo station) {
        super(context);
        this.binding = binding;
        this.station = station;
        initData();
    }

    /**
     * Builds a new full-width popup 200dp tall, shows it at the bottom of the root layout, then
     * loads numbers into the wheel. numbers is final because the OK listener reads it later.
     */
    public void showPop(final List<String> numbers) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_loop_view, null);
        popWindow = new CustomPopup.CustomPopupBuilder(context)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200))
                .setOutsideTouchable(true)
                .create();
        popWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0);//参照控件的居中底部
        LoopView loopView = contentView.findViewById(R.id.loopView_select);
        loopView.setNotLoop();
        loopView.setItems(numbers);
        contentView.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel index points into the same list given to setItems, so index 0 gives
                // "1" and index 2 gives "3".
                int position = loopView.getSelectedItem();
                gunNo.set(numbers.get(position));
                popWindow.dissmiss();
            }
        });
    }


    /**
     * The order map is turned into JSON and posted; the request is tied to the view lifecycle,
     * switched across threads and has its errors mapped before the subscriber sees them.
     */
    @SuppressLint("CheckResult")
    private void getOrderInfo() {
        //网络请求
        Map<String, Object> body = new HashMap<>();//请求体
        //站ID
        body.put("oilId", station.getData().getId());
        //总金额
        body.put("payAmount", payAmount.get());
        //枪号
        body.put("oilGunNo", gunNo.get());
        body.put("oilNo", oilNo);
        Gson gson = new Gson();
        String gsonString = gson.toJson(body);
        MediaType mediaType = MediaType.parse("application/json");
        // Sent as an application/json body, so the server gets one JSON object instead of form
        // fields.
        RequestBody requestBody = RequestBody.create(mediaType, gsonString);
        RetrofitClient.getInstance().create(ApiService.class)
                .getGasOrder(requestBody)
                .compose(RxUtils.bindToLifecycle(context))//请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, so the loading dialog is up before
                        // the response arrives.
                        showDialog("订单生成中");
                    }
                })
                .subscribe(new Consumer<CreateOrderBean>() {
                    @Override
                    public void accept(CreateOrderBean bean) throws Exception {
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo",bean.getData().getOrderNo());
                        // The server's sale amount goes as a double, while "amount" carries the
                        // typed string unchanged.
                        bundle.putDouble("money_after_dis", bean.getData().getSaleAmount());
                        bundle.putString("amount", payAmount.get());
                        bundle.putDouble("reward", bean.getData().getReward());
                        bundle.putString("gasStation_name", station.getData().getRealname());
                        // The gun number is passed under the key "good_type".
                        bundle.putString("good_type", gunNo.get());
                        startContainerActivity(PayFragment.class.getCanonicalName(), bundle);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Swaps the loading dialog for a failure text, and the toast then shows
                        // the mapped error message.
                        dismissErrer("订单生成失败");
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    private void initData() {
        for (int i = 1; i < 50; i++) {
            gunNumbers.add(i + "");
        }
    }
}
