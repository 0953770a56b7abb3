/*
 * Backs a form that posts a vehicle's length, type and load: two commands open a bottom popup for
 * sizes or types, a submit command checks the fields and posts them, and a close command finishes
 * the screen. The popup hosts a FilterTypeViewModel built with this view model and a list key. The
 * popup, its binding and that child view model are replaced on each open and released in
 * onDestroy. Submit success and close both cast context to Activity, so context must be one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class CarInfoViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {


    /**
     * Field initializers run after super(context) returns, so context is usable here; carSizeText
     * keeps this placeholder until a size is set, and submitCarInfo compares against it to detect
     * that no size was chosen.
     */
    public ObservableField<String> carSizeText = new ObservableField(context.getResources().getString(R.string.choose_car_size));
    public ObservableField<String> carTypeText = new ObservableField(context.getResources().getString(R.string.choose_car_type));
    /**
     * carType is the value sent as the type, and it is only read in this class; carTypeText is
     * never read here.
     */
    public ObservableField<String> carType = new ObservableField();
    /**
     * carLoad is sent as typed, with only an emptiness check.
     */
    public ObservableField<String> carLoad = new ObservableField();


    /**
     * These hold the popup, binding and filter view model from the latest open; openFilterPop
     * overwrites them and onDestroy releases them.
     */
    public CustomPopup popupWindow;
    FragmentAddCarBinding binding;
    public FilterTypeViewModel filterViewModel;
    public PopSelectorViewBinding popBinding;

    /**
     * binding supplies constraintLayout, which is the anchor for the selector popup.
     */
    public CarInfoViewModel(Context context, FragmentAddCarBinding binding) {
        super(context);
        this.binding = binding;
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Both open commands share openFilterPop and differ only in the key they pass.
     */
    public BindingCommand openCarSizeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openFilterPop("carSizeTypes");
        }
    });

    public BindingCommand openCarTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openFilterPop("carTypes");
        }
    });


    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            submitCarInfo();


        }
    });

    private void submitCarInfo() {
        // Checks run in the order type, size, load, and the first failure shows its matching
        // message and returns before any request.
        if (StringUtils.isEmpty(carType.get())) {
            ToastUtils.showShort(R.string.choose_car_type);
            return;
        }
        if (carSizeText.get().equals(context.getString(R.string.choose_car_size))) {
            ToastUtils.showShort(R.string.choose_car_size);
            return;
        }
        if (StringUtils.isEmpty(carLoad.get())) {
            ToastUtils.showShort(R.string.input_car_load);
            return;
        }
        Map<String, Object> mMap = new HashMap<>();
        // Length is the chosen size text with every "米" removed, so "4.2米" is sent as "4.2".
        mMap.put("length", carSizeText.get().replace("米", ""));
        // type comes from carType, the id checked above, not from the displayed carTypeText.
        mMap.put("type", carType.get());
        mMap.put("load", carLoad.get());

        // The request goes through RxUtils' lifecycle, scheduler and exception transformers in
        // that order, and doOnSubscribe shows the progress dialog when the subscription starts.
        RetrofitClient.getInstance().create(ApiService.class)
                .addCarType(mMap)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("发布中");
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   // On success the dialog is dismissed, a "refresh_my_car"
                                   // message with no payload is sent, and the screen closes; the
                                   // cast throws ClassCastException if context is not an Activity.
                                   dismissSuccess("发布成功");
                                   Messenger.getDefault().sendNoMsg("refresh_my_car");
                                   ((Activity) context).finish();
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable responseThrowable) throws Exception {
                                   // On failure the screen stays open with its fields intact, and
                                   // the error's message is also shown as a toast.
                                   dismissErrer("发布失败");
                                   ToastUtils.showShort(responseThrowable.message);
                                   responseThrowable.printStackTrace();
                               }
                           }
                );
    }


    /**
     * Closes the screen without submitting; it also needs context to be an Activity.
     */
    public BindingCommand closeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public void openFilterPop(String key) {

        // Each call inflates a new binding and view model and overwrites the previous fields. key
        // selects the list, "carSizeTypes" or "carTypes". The previous view model leaves the bus.
        if (filterViewModel != null) {
            filterViewModel.removeRxBus();
        }
        // Inflated with no parent and not attached, so the view has no parent until the popup uses
        // it as its content.
        popBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.pop_selector_view,
                null,
                false
        );

        // The view model is bound to the layout before onCreate and registerRxBus, and removeRxBus
        // on the next open or in onDestroy undoes the registration.
        filterViewModel = new FilterTypeViewModel(context, this, key, 1);
        popBinding.setVariable(BR.pop, filterViewModel);
        filterViewModel.onCreate();
        filterViewModel.registerRxBus();

        // The popup is full width and 200 dp tall, shown at the bottom of the form's
        // constraintLayout, and touches outside it are allowed.
        popupWindow = new CustomPopup.CustomPopupBuilder(context)
                .setView(popBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200.0F))
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(binding.constraintLayout, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown mirrors openFilterPop: the child view model leaves the bus and is destroyed,
        // then the binding is unbound and the popup dismissed; each step is skipped if no popup
        // was ever opened.
        if (filterViewModel != null) {
            filterViewModel.removeRxBus();
            filterViewModel.onDestroy();
            filterViewModel = null;
        }
        if (popBinding != null) {
            popBinding.unbind();
        }
        if (popupWindow != null) {
            popupWindow.dissmiss();
        }

    }

}
