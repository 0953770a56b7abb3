/*
 * Runs a password reset. The user enters an account, requests a verification code, then submits a
 * new password with that code. sendPinCommand checks the account, sends the code request and
 * starts a 60-second countdown that is shown on the send button and keeps it unclickable.
 * changePwd validates the fields, posts them as JSON, and on success shows a dialog whose buttons
 * clear stored preferences and exit the app. The shared countDownTimer is cancelled on success and
 * in onDestroy, and it is forced to finish after a failed change.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.ui.fragment.LoginFragment;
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

// 重设密码
public class ResetPasswordViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * Field initializers run after the super(context) call, so context is already set when this
     * label text is read.
     */
    public ObservableField<String> pinButtonText = new ObservableField<>(context.getResources().getString(R.string.send_pin_pwd));
    public ChangePwdBinding binding;

    /**
     * Runs for 60000 ms with a tick every 1000 ms, driving the send button label.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // A tick reporting the full 60000 ms is skipped. A tick with 42300 ms left shows "42s"
            // because of integer division.
            if (millisUntilFinished < 60000) {
                pinButtonText.set(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            // Restores the button label and clickability. changePwd also calls this directly after
            // a failed change to end the lock early.
            cancel();
            pinButtonText.set(context.getResources().getString(R.string.send_pin_pwd));
            binding.sendPinButton.setClickable(true);
        }

    };

    /**
     * 点击上一步
     */
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * 发送验证码
     */
    public BindingCommand sendPinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty account stops here, before any request, timer start or button lock.
            if (TextUtils.isEmpty(username.get())) {
                ToastUtils.showShort("请输入账号！");
                return;
            }
            // The countdown and button lock start as soon as the request is issued, not when a
            // reply arrives. A failed send therefore leaves the button locked until the timer
            // ends.
            sendPinPwd();
            countDownTimer.start();
            binding.sendPinButton.setClickable(false);
        }
    });

    public BindingCommand changePwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            changePwd();
        }
    });


    public ResetPasswordViewModel(Context context, ChangePwdBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running countdown so no tick changes the label after destroy, then drops the
        // timer reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @SuppressLint("CheckResult")
    private void sendPinPwd() {
        // Only the account is sent, as a map passed straight to sendPinPwd.
        Map params = new HashMap<>();
        params.put("username", username.get());
        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null)
                .create(ApiService.class)
                .sendPinPwd(params)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())     //线程调度
                .compose(RxUtils.exceptionTransformer())      // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe, and both result consumers close it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   dismissDialog();
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        });
    }

    @SuppressLint("CheckResult")
    private void changePwd() {
        // The checks run in order and stop at the first failure with a toast: account, new
        // password, password length, then code.
        if (TextUtils.isEmpty(username.get())) {
            ToastUtils.showShort("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        // Lengths below 6 are rejected. For example, "abc12" has 5 characters and fails, while
        // "abc123" passes.
        if (newPassword.get().length() < 6) {
            ToastUtils.showShort("密码最少6位");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        Map params = new HashMap<>();
        params.put("username", username.get());
        params.put("password", newPassword.get());
        params.put("code", code.get());

        // Gson serializes the three fields into one JSON object, which is sent as an
        // application/json body.
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);

        new RetrofitClient("https://203.0.113.10:9090/jeecg-boot/lww/", null)
                .create(ApiService.class)
                .changePwd(requestBody)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())     //线程调度
                .compose(RxUtils.exceptionTransformer())      // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("密码修改中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   dismissDialog();
                                   // Stops the countdown so its ticks no longer change the label
                                   // while the dialog is open.
                                   countDownTimer.cancel();
                                   // Both buttons clear SpUtils and exit through AppManager. Only
                                   // the positive button first starts the login screen in a
                                   // container activity.
                                   DialogUtils.showBasicDialog(context, "提示", "密码修改成功,请重新登录")
                                           .onPositive(new MaterialDialog.SingleButtonCallback() {
                                               @Override
                                               public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                   dialog.dismiss();
                                                   //进行清除Sp数据
                                                   SpUtils.getInstance().clear();
                                                   startContainerActivity(LoginFragment.class.getCanonicalName());
                                                   AppManager.getAppManager().AppExit();
                                               }
                                           })
                                           .onNegative(new MaterialDialog.SingleButtonCallback() {
                                               @Override
                                               public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                   dialog.dismiss();
                                                   //进行清除Sp数据
                                                   SpUtils.getInstance().clear();
                                                   AppManager.getAppManager().AppExit();
                                               }
                                           })
                                           .show();
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                // Calling onFinish directly cancels the timer, restores the label
                                // and makes the send button clickable again at once.
                                countDownTimer.onFinish();
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        });
    }
}
