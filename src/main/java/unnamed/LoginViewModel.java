/*
 * Backs the login screen, which has two modes switched by switchLoginCommand: phone and password,
 * or phone and SMS code. loginCommand calls login or codeLogin according to isPasswordLogin. Each
 * checks the account is a valid mobile number, posts to the server, stores the returned user id in
 * SpUtils, closes the current activity and opens MainActivity. sendPinCommand requests a code and
 * starts a 60-second countdown that disables the send label and shows the seconds left. Other
 * commands open the agreement page, registration, password change and WeChat authorisation, or
 * toggle password visibility; onDestroy cancels the countdown.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.bean.LoginBean;
import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.WebActivity;
import com.galnero.lww.ui.fragment.ChangePwdFragment;
import com.galnero.lww.ui.fragment.RegisterFragment;
import com.galnero.lww.utils.RetrofitClient;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class LoginViewModel extends BaseViewModel {
    /**
     * Inputs start empty and are filled by two-way binding from the edit fields.
     */
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> pinCode = new ObservableField<>("");
    /**
     * The initial button text matches the initial password mode.
     */
    public ObservableField<String> loginButtonText = new ObservableField<>("密码登录");

    /**
     * true means password mode; switchLoginCommand flips it together with both layout visibilities
     * and the button text, so these must change together.
     */
    private Boolean isPasswordLogin = true;
    public ObservableInt passwordLayoutVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt pinLayoutVisible = new ObservableInt(View.GONE);
    /**
     * Text of the send-code label; the countdown overwrites it with seconds and restores it when
     * finished.
     */
    public ObservableField<String> sendPinText = new ObservableField<>(context.getResources().getString(R.string.send_pin_pwd));
    public FragmentLoginBinding binding;

    /**
     * Counts 60 seconds in one-second ticks; a tick at the full 60000 ms is skipped, so the label
     * keeps its text until the first lower value, e.g. 45300 ms left shows "45s" because integer
     * division drops the remainder.
     */
    private CountDownTimer countDownTimer=new CountDownTimer(60000, 1000){
        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished<(60 * 1000)){
                sendPinText.set(millisUntilFinished/1000+"s");
            }
        }
        @Override
        public void onFinish() {
            // The label becomes clickable again so that another code can be requested.
            cancel();
            sendPinText.set(context.getResources().getString(R.string.send_pin_pwd));
            binding.sendPinLabel.setClickable(true);
        }
    };

    public LoginViewModel(Context context, FragmentLoginBinding binding) {
        super(context);
        this.binding = binding;
        // Selected means the password is hidden; togglePwdCommand depends on this starting state.
        binding.togglePasswordButton.setSelected(true);
    }

    /**
     * 隐私协议
     */
    public BindingCommand agreementCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            // Opens the agreement page in WebActivity with a fixed URL and title.
            bundle.putString("url","http://203.0.113.10:8080/agreement.html");
            bundle.putString("title","隐私协议");
            startActivity(WebActivity.class,bundle);
        }
    });

    /**
     * 关闭界面
     */
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        // The context is cast to Activity, so this view model must be created with an Activity
        // context or the cast fails.
        @Override
        public void call() {
            ((Activity)context).finish();
        }
    });

    /**
     * 登录
     */
    public BindingCommand loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The mode flag decides which fields are validated and which endpoint is called.
            if (isPasswordLogin) {
                login();
            }else {
                codeLogin();
            }
        }
    });

    /**
     * 修改密码
     */
    public BindingCommand changePwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(ChangePwdFragment.class.getCanonicalName());
        }
    });

    /**
     * 发送验证码
     */
    public BindingCommand sendPinCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only emptiness is checked before sending; the mobile-number format is checked only
            // at login.
            if (TextUtils.isEmpty(account.get())) {
                ToastUtils.showShort("请输入账号！");
                return;
            }
            // The countdown and the lock start as soon as the request is sent, not when it
            // replies, so a failed request still waits out the full 60 seconds.
            sendPinPwd();
            countDownTimer.start();
            binding.sendPinLabel.setClickable(false);
        }
    });

    /**
     * 注册
     */
    public BindingCommand registerCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(RegisterFragment.class.getCanonicalName());
        }
    });

    /**
     * 切换登录方式
     */
    public BindingCommand switchLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Visibility and button text are set for the mode being switched to, and the flag is
            // flipped only afterwards.
            if (isPasswordLogin) {
                passwordLayoutVisible.set(View.GONE);
                pinLayoutVisible.set(View.VISIBLE);
                loginButtonText.set("验证码登录");
            } else{
                passwordLayoutVisible.set(View.VISIBLE);
                pinLayoutVisible.set(View.GONE);
                loginButtonText.set("密码登录");
            }
            isPasswordLogin = !isPasswordLogin;
        }
    });

    /**
     * 切换密码显示方式
     */
    public BindingCommand togglePwdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The selected state mirrors a hidden password: when selected, the text is shown and
            // the button deselected; otherwise the text is masked again.
            if (binding.togglePasswordButton.isSelected()) {
                binding.togglePasswordButton.setSelected(false);
                binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.togglePasswordButton.setSelected(true);
                binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    });

    /**
     * 微信登录
     */
    public BindingCommand wxLoginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // isWXAppInstalled also creates and registers wxApi, so it must run before sendReq
            // uses it.
            if (!isWXAppInstalled()) {
                ToastUtils.showShort("您尚未安装微信客户端");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // Asks for the user-info scope; the state string is echoed back in the authorisation
            // response so that it can be matched.
            req.scope = "snsapi_userinfo";
            req.state = "luwangwang_wx_login";
            wxApi.sendReq(req);
        }
    });

    /**
     * 发送验证码
     */
    @SuppressLint("CheckResult")
    private void sendPinPwd(){
        // Only the username is sent; the dialog is dismissed on both success and error.
        Map<String, Object> map = new HashMap<>();
        map.put("username", account.get());
        // Each call builds its own RetrofitClient with an explicit base URL instead of using the
        // shared instance.
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class).sendPinPwd(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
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

    /**
     * 密码登录
     */
    @SuppressLint("CheckResult")
    private void login() {
        // Checks stop at the first failing field: empty account, account that is not a mobile
        // number, then empty password.
        if (TextUtils.isEmpty(account.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (!RegexUtils.isMobileExact(account.get())) {
            ToastUtils.showShort("手机号码格式不正确请重新输入");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("username", account.get());
        map.put("password", password.get());
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class).login(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在登录");
                    }
                })
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
                        dismissSuccess("登录成功");
                        // The response data is saved as userId before the current activity is
                        // finished and MainActivity is started through this view model.
                        SpUtils.getInstance().put("userId", bean.getData());
                        ((Activity)context).finish();
                        startActivity(MainActivity.class);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissErrer(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 验证码登录
     */
    @SuppressLint("CheckResult")
    private void codeLogin(){
        // Same checks as login, but the code is required instead of the password, and the phone is
        // sent as "userPhone" instead of "username".
        if (TextUtils.isEmpty(account.get())){
            ToastUtils.showShort("请输入账号");
            return;
        }
        if(!RegexUtils.isMobileExact(account.get())){
            ToastUtils.showShort("手机号码格式不正确请重新输入");
            return;
        }
        if (TextUtils.isEmpty(pinCode.get())){
            ToastUtils.showShort("请输入验证码");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("userPhone",account.get());
        map.put("code",pinCode.get());
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null).create(ApiService.class).loginCode(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())   // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("正在登录");
                    }
                })
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean bean) throws Exception {
                        dismissSuccess("登录成功");
                        // As in password login, the user id is stored before the screen closes and
                        // MainActivity opens.
                        SpUtils.getInstance().put("userId", bean.getData());
                        ((Activity)context).finish();
                        startActivity(MainActivity.class);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissErrer(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Set only by isWXAppInstalled; stays null until the WeChat command has run.
     */
    private IWXAPI wxApi;
    /**
     * 判断微信是否安装
     * @return 微信是否安装
     */
    private boolean isWXAppInstalled() {
        // A new API object is created and registered on every check, and then kept for sendReq.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp("YOUR_WX_APP_ID");
        return wxApi.isWXAppInstalled();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks and onFinish from writing to the label and the binding
        // after the screen is gone.
        countDownTimer.cancel();
    }
}
