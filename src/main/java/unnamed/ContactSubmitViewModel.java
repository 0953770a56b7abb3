/*
 * Backs a form that sends a phone number as a station cooperation request. submitCommand validates
 * the bound phone field, posts it through ApiService.submitStationApply, shows a progress dialog
 * while waiting and closes the screen on success. finishCommand closes the screen directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.utils.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

// 油站合作申请
public class ContactSubmitViewModel extends BaseViewModel {
    /**
     * Starts as an empty string, so get() is not null before anything is typed.
     */
    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * The context given to the constructor must be an Activity, or this cast throws.
     */
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public ContactSubmitViewModel(Context context) {
        super(context);
    }

    @SuppressLint("CheckResult")
    private void submit() {
        // Empty input is rejected first, then the format is checked with RegexUtils.isMobileExact;
        // either failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showShort("手机号码格式不正确请重新输入");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone.get());
        // Creates a new service proxy on each submit. The transformers tie the request to the
        // context's lifecycle, switch threads, and map errors to ResponseThrowable, which the
        // error consumer below expects.
        RetrofitClient.getInstance().create(ApiService.class)
                .submitStationApply(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("提交中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // The dialog is replaced with a success message before the Activity is
                        // finished.
                        dismissSuccess("提交成功");
                        ((Activity) context).finish();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Closes the dialog with the error's message; the screen stays open, so
                        // the user can submit again.
                        dismissErrer(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
