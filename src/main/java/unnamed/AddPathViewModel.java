/*
 * Backs a form for publishing a route. The user picks a departure city, a destination city, a
 * vehicle length and a vehicle type, then submits them to the server. City picks go through a
 * picker whose callback fills the name and code fields. Vehicle choices open a bottom popup driven
 * by a separate filter view model, which this class creates and replaces on every open.
 * submitPathInfo checks the fields in order, builds a form map and posts it; on success it
 * broadcasts a refresh message and closes the screen, and onDestroy releases whatever popup state
 * is still held.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.ui.fragment.AddPathFragment;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class AddPathViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public FragmentAddPathBinding binding;
    public PopSelectorViewBinding filterBinding;

    /**
     * Starts as the prompt text, not empty, so it is for display only; submit validates
     * fromCityCode, which stays null until a city is picked.
     */
    public ObservableField<String> fromCity = new ObservableField<>(context.getResources().getString(R.string.choose_from_add));
    public ObservableField<String> fromCityCode = new ObservableField<>();
    public ObservableField<String> toCity = new ObservableField<>(context.getResources().getString(R.string.choose_to_add));
    public ObservableField<String> toCityCode = new ObservableField<>();
    /**
     * Also starts as the prompt text, and submit detects an unchosen length by comparing against
     * that same resource string, so the initial value and the check must use the same resource.
     */
    public ObservableField<String> carLength = new ObservableField<>(context.getResources().getString(R.string.choose_car_size));
    public ObservableField<String> carTypeHint = new ObservableField<>(context.getResources().getString(R.string.choose_car_type));

    public ObservableField<String> carType = new ObservableField<>();
    public ObservableField<String> loads = new ObservableField<>();


    public BindingCommand finishCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    public BindingCommand selectFromCityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openSelectCity(0);
        }
    });
    public BindingCommand selectToCityCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openSelectCity(1);
        }
    });
    public BindingCommand carSizeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openFilterPop("carSizeTypes");
        }
    });
    public BindingCommand carTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openFilterPop("carTypes");
        }
    });

    public FilterTypeViewModel filterViewModel;
    public CustomPopup filterPopup;

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submitPathInfo();
        }
    });

    /**
     * Opens the city picker and offers the last stored city as the located entry. A type of 0
     * fills the departure fields and any other value fills the destination fields; cancelling and
     * relocating do nothing.
     */
    public void openSelectCity(final int type) {

        //选择城市
        String cityName = SpUtils.getInstance().getString("cityName");
        String cityCode = SpUtils.getInstance().getString("cityCode");
        LocatedCity locatedCity = null;
        // With no stored name the located entry stays null and the picker is given none.
        if (!StringUtils.isEmpty(cityName)) {
            locatedCity = new LocatedCity(cityName, cityCode, "");
        }
        CityPicker.from(fragment).setLocatedCity(locatedCity)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        // The name is only shown; the code is what submit validates and sends.
                        if (type == 0) {
                            fromCity.set(data.getName());
                            fromCityCode.set(data.getCityCode());
                        } else {
                            toCity.set(data.getName());
                            toCityCode.set(data.getCityCode());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onLocate() {

                    }
                }).show();
    }

    public AddPathViewModel(AddPathFragment fragment, FragmentAddPathBinding binding) {
        super(fragment);
        this.binding = binding;
    }

    @SuppressLint("CheckResult")
    private void submitPathInfo() {
        // Checks stop at the first gap and toast the same prompt text that the field started with,
        // so only one prompt appears per tap.
        if (StringUtils.isEmpty(fromCityCode.get())) {
            ToastUtils.showShort(R.string.choose_from_add);
            return;
        }
        if (StringUtils.isEmpty(toCityCode.get())) {
            ToastUtils.showShort(R.string.choose_to_add);
            return;
        }
        if (StringUtils.isEmpty(carType.get())) {
            ToastUtils.showShort(R.string.choose_car_type);
            return;
        }
        if (carLength.get().equals(context.getString(R.string.choose_car_size))) {
            ToastUtils.showShort(R.string.choose_car_size);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("from_add", fromCity.get());
        map.put("from_add_code", fromCityCode.get());
        map.put("to_add", toCity.get());
        map.put("to_add_code", toCityCode.get());
        // Strips the unit suffix from the chosen length, so "9.6米" is sent as "9.6".
        map.put("car_length", carLength.get().replace("米", ""));
        map.put("car_type", carTypeHint.get());//车辆类型
        map.put("loads", loads.get());//车辆载重
        // The coordinates come from stored values rather than from anything on this form.
        map.put("lat", SpUtils.getInstance().getString("lat"));
        map.put("lng", SpUtils.getInstance().getString("lng"));
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        // The request is bound to the screen's lifecycle, and the progress dialog opens when it is
        // subscribed.
        service.releasePath(map)
                .compose(RxUtils.bindToLifecycle(context))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog("发布中");
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                dismissSuccess("发布成功");
                // Listeners on this token are told to reload before this screen closes; on error
                // the dialog closes, the server message is toasted and the screen stays open.
                Messenger.getDefault().sendNoMsg("refresh_my_path");
                ((Activity) context).finish();
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissErrer("发布失败");
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Builds a fresh popup on each call. It creates a new binding and a new FilterTypeViewModel
     * for the given category key, runs onCreate and registers the bus before the popup shows at
     * the bottom of the form, full width and 200dp high.
     */
    public void openFilterPop(String types) {
        // The previous view model leaves the bus.
        if (filterViewModel != null) {
            filterViewModel.removeRxBus();
        }
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_selector_view, null, false);
        // This key reaches FilterItemViewModel, where "carSizeTypes" makes selection compare by
        // name and any other key compares by id.
        filterViewModel = new FilterTypeViewModel(context, this, types, 2);
        filterBinding.setVariable(BR.pop, filterViewModel);
        filterViewModel.onCreate();
        filterViewModel.registerRxBus();
        filterPopup = new CustomPopup.CustomPopupBuilder(context)
                .setView(filterBinding.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(200))
                .setOutsideTouchable(true)
                .create()
                .showAtLocation(binding.constraintLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Tears down only the latest filter view model, binding and popup; earlier ones were replaced
     * and unregistered in openFilterPop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterViewModel != null) {
            filterViewModel.removeRxBus();
            filterViewModel.onDestroy();
            filterViewModel = null;
        }
        if (filterBinding != null) {
            filterBinding.unbind();
        }
        if (filterPopup != null) {
            filterPopup.dissmiss();
        }
    }
}
