/*
 * Registers an account with a phone number, a password and an SMS code. sendCodeCommand requests a
 * code and starts a 60-second countdown that disables the send button and shows the remaining
 * seconds through sendCodeText; onFinish restores the label and the button. registerCommand checks
 * the fields in a fixed order and posts them as JSON. On success it stores the returned user id,
 * opens MainActivity and calls AppManager's AppExit. On failure it ends the countdown early.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.LoginBean;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.utils.RetrofitClient;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public RegisterFragmentBinding viewBinding;
    /**
     * Starts as an empty string rather than null, so the emptiness checks see "" before the user
     * types anything.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Field initializers run after super(context) returns, so context is already set when this
     * label is read from resources.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>(context.getResources().getString(R.string.send_pin_pwd));


    /**
     * Lasts 60,000 ms and ticks every 1,000 ms. It is started by sendCodeCommand and ended early
     * by register's error path.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Values of 60,000 or more are skipped. Otherwise integer division gives whole
            // seconds, so 45,700 ms shows as "45s".
            if (millisUntilFinished < 60 * 1000) {
                sendCodeText.set(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            // Lets register's error path call onFinish directly to stop a running countdown and
            // reset the button in one step.
            cancel();
            sendCodeText.set(context.getResources().getString(R.string.send_pin_pwd));
            // Re-enables the send button that sendCodeCommand disabled.
            viewBinding.sendPinButton.setClickable(true);
        }
    };

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    //隐私
    public BindingCommand agreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // WebActivity receives the page through the bundle keys url and title.
            bundle.putString("url", "http://203.0.113.10:8080/agreement.html");
            bundle.putString("title", "隐私协议");
            startActivity(WebActivity.class, bundle);
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness is checked here; the phone format is checked only in register. The
            // countdown and the button lock start as soon as the request is issued, whatever its
            // outcome.
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showShort("请输入账号！");
                return;
            }
            sendPinPwd();
            countDownTimer.start();
            viewBinding.sendPinButton.setClickable(false);
        }
    });

    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            register();
        }
    });


    public RegisterViewModel(Context context, RegisterFragmentBinding viewBinding) {
        super(context);
        this.viewBinding = viewBinding;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so sendCodeText and the button are not touched after the
        // screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //发送验证码
    @SuppressLint("CheckResult")
    private void sendPinPwd() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone.get());
        // Builds its own RetrofitClient with a fixed base URL, rather than the shared getInstance
        // used by the other screens.
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class)
                .sendPinPwd(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Nothing else happens on success, because the countdown was already
                        // started when the code was requested.
                        dismissDialog();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    //注册
    @SuppressLint("CheckResult")
    private void register() {
        // The checks run in order and stop at the first failure. For example, a valid phone with a
        // five-character password shows the minimum-length message and the code is never checked.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号！");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("手机号码格式不正确请重新输入");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        // Six characters is the shortest password accepted; "12345" is rejected and "123456"
        // passes.
        if (password.get().length() < 6) {
            ToastUtils.showShort("密码最少6位");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码！");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("username", phone.get());
        params.put("password", password.get());
        params.put("code", code.get());
        // The three fields are serialized into a single JSON object and sent as an
        // application/json body, not as form fields.
        Gson gson = new Gson();
        String json = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class)
                .register(body)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
                        dismissDialog();
                        countDownTimer.cancel();
                        // The returned data is stored under userId, which ShareRewardViewModel
                        // later reads to build the invite QR code.
                        SpUtils.getInstance().put("userId", bean.getData());

                        // MainActivity is started before AppExit is called.
                        startActivity(MainActivity.class);
                        AppManager.getAppManager().AppExit();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        // Calling onFinish cancels the countdown, restores the label and
                        // re-enables the send button, so the user can request a new code at once.
                        countDownTimer.onFinish();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
