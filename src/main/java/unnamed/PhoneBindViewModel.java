/*
 * Binds a phone number to the account given by openId. The user enters a phone and requests a
 * code, which starts a 60-second countdown on the send button, then submits phone, code and openId
 * together. On success the returned user id is stored, MainActivity is started and AppExit is
 * called. Both requests build their own RetrofitClient for a fixed base URL instead of using the
 * shared instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.LoginBean;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class PhoneBindViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Shows the send-code label before and after a countdown, and the seconds left during one.
     */
    public ObservableField<String> sendButtonText = new ObservableField<>(context.getResources().getString(R.string.send_pin_pwd));
    public FragmentPhoneBindViewBinding binding;
    private String openId;
    /**
     * Runs 60 000 ms in 1000 ms ticks. The guard skips a tick that reports the full 60 000 ms.
     * Other ticks show whole seconds, truncated, so 59 400 ms shows "59s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished < 60 * 1000) {
                sendButtonText.set(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            cancel();
            sendButtonText.set(context.getResources().getString(R.string.send_pin_pwd));
            binding.tvSendPinAction.setClickable(true);
        }
    };
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    public BindingCommand sendCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only an empty phone is rejected. The request, the countdown and the click lock all
            // start without waiting for the server, so a failed send still keeps the button locked
            // for 60 seconds.
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            sendPinPwd();
            countDownTimer.start();
            binding.tvSendPinAction.setClickable(false);
        }
    });
    public BindingCommand bindCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phoneBind();
        }
    });

    public PhoneBindViewModel(Context context, FragmentPhoneBindViewBinding binding, String openId) {
        super(context);
        this.binding = binding;
        this.openId = openId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks from writing to sendButtonText and the binding after
        // the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @SuppressLint("CheckResult")
    private void sendPinPwd() {
        Map map = new HashMap<>();
        map.put("username", phone.get());
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class)
                .sendPinPwd(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean entity) throws Exception {
                dismissDialog();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void phoneBind() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map map = new HashMap<>();
        map.put("username", phone.get());
        map.put("openId", openId);
        map.put("code", code.get());
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class)
                .bindPhone(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<LoginBean>() {
            @Override
            public void accept(LoginBean entity) throws Exception {
                dismissDialog();
                SpUtils.getInstance().put("userId", entity.getData());
                startActivity(MainActivity.class);
                me.goldze.mvvmhabit.base.AppManager.getAppManager().AppExit();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable responseThrowable) throws Exception {
                dismissDialog();
                ToastUtils.showShort(responseThrowable.message);
                responseThrowable.printStackTrace();
            }
        });
    }
}
