/*
 * Backs a form for publishing a goods-shipping order: observable fields hold the start and
 * destination places, vehicle size and type, goods type, weight, freight and remarks, and the
 * layout binds to them. Places arrive asynchronously: openSelectCity starts AddressSelectActivity
 * with a messenger token, and the two Messenger registrations in the constructor copy the map sent
 * under that token into coordinates and text fields. Vehicle and goods choices come from a bottom
 * popup whose FilterTypeViewModel is handed this instance. submitGoodInfo validates the fields in
 * a fixed order and posts them with the date picked in the wheel view. On success it clears the
 * form and broadcasts "add_success" over RxBus.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.BaseBean;
import com.galnero.lww.ui.activity.AddressSelectActivity;
import com.galnero.lww.utils.RetrofitClient;
import com.galnero.lww.view.CustomPopup;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ResponseThrowable;

public class AddOrderViewModel extends BaseViewModel {
    /**
     * Layout binding kept for the whole lifetime: submit reads its date wheel and openFilterPop
     * anchors the popup to its clBox.
     */
    public FragmentMainAddBinding binding;
    /**
     * Display fields start as prompt strings, so a label only shows a real value after a
     * selection; resetData restores exactly these prompts.
     */
    public ObservableField<String> fromAddress = new ObservableField<>(context.getResources().getString(R.string.choose_from_add));
    /**
     * City codes start as null and are what submitGoodInfo checks to decide whether a place was
     * chosen, since the display text is never empty.
     */
    public ObservableField<String> fromCityCode = new ObservableField<>();
    public ObservableField<String> fromDetailAddress = new ObservableField<>(context.getResources().getString(R.string.detail_add));
    public ObservableField<String> toAddress = new ObservableField<>(context.getResources().getString(R.string.choose_to_add));
    public ObservableField<String> toCityCode = new ObservableField<>();
    public ObservableField<String> toDetailAddress = new ObservableField<>(context.getResources().getString(R.string.detail_add));
    public ObservableField<String> carSize = new ObservableField<>(context.getResources().getString(R.string.choose_car_size));
    public ObservableField<String> carTypeHint = new ObservableField<>(context.getResources().getString(R.string.choose_car_type));
    /**
     * The submitted car type is kept apart from carTypeHint, the text shown; only this field is
     * validated and sent.
     */
    public ObservableField<String> selectedCarType = new ObservableField<>();
    public ObservableField<String> goodsTypeHint = new ObservableField<>(context.getResources().getString(R.string.choose_goods_type));
    public ObservableField<String> goodsTypeId = new ObservableField<>();
    public ObservableField<String> goodsWeight = new ObservableField<>();
    public ObservableField<String> freight = new ObservableField<>();
    /**
     * Starts as "" rather than null, so an untouched remarks box is still sent as an empty string.
     */
    public ObservableField<String> remarks = new ObservableField<>("");
    /**
     * Coordinates stay 0.0 until a place arrives through Messenger; they are not validated, but
     * they are written in the same callback that sets the city code that is validated.
     */
    public double fromLat;
    public double fromLng;
    public double toLat;
    public double toLng;

    /**
     * Replaced on every openFilterPop call; only the latest instances are released in onDestroy.
     */
    public FilterTypeViewModel filterViewModel;
    public PopSelectorViewBinding popupBinding;
    public CustomPopup popupWindow;

    public AddOrderViewModel(Context context, FragmentMainAddBinding binding) {
        super(context);
        this.binding = binding;
        // The wheel lists the next seven dates without the year and does not wrap; its selected
        // index is later used on DateUtils.get7date(), so both lists must have the same order and
        // length.
        binding.loopViewTime.setNotLoop();
        binding.loopViewTime.setItems(DateUtils.getSevendateWithOutYear());
        // The token matches the one selectFromCommand hands to openSelectCity; the map must carry
        // lat, lng, cityCode and address, because calling toString on a missing key throws a
        // NullPointerException.
        Messenger.getDefault()
                 .register(this, "messenger_addViewModel_address_from", HashMap.class, new BindingAction1<HashMap>() {
                     @Override
                     public void call(HashMap map) {
                         fromLat = Double.valueOf(map.get("lat").toString());
                         fromLng = Double.valueOf(map.get("lng").toString());
                         // The label joins city and district with a middle dot, e.g. cityName "A"
                         // and adName "B" give "A·B"; a missing key shows as "null" here instead
                         // of throwing, and the street goes to the detail field.
                         fromAddress.set(map.get("cityName") + "·" + map.get("adName"));
                         fromCityCode.set(map.get("cityCode").toString());
                         fromDetailAddress.set(map.get("address").toString());
                     }
                 });

        // Same handling for the destination, under the token passed by selectToCommand.
        Messenger.getDefault()
                 .register(this, "messenger_addViewModel_address_to", HashMap.class, new BindingAction1<HashMap>() {
                     @Override
                     public void call(HashMap map) {
                         toLat = Double.valueOf(map.get("lat").toString());
                         toLng = Double.valueOf(map.get("lng").toString());
                         toAddress.set(map.get("cityName") + "·" + map.get("adName"));
                         toCityCode.set(map.get("cityCode").toString());
                         toDetailAddress.set(map.get("address").toString());
                     }
                 });
    }

    public BindingCommand selectFromCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openSelectCity("messenger_addViewModel_address_from");
        }
    });

    public BindingCommand selectToCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openSelectCity("messenger_addViewModel_address_to");
        }
    });

    /**
     * The three filter commands differ only in the key they give openFilterPop, which passes it on
     * to FilterTypeViewModel.
     */
    public BindingCommand goodTypeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            openFilterPop("goodTypes");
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

    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            submitGoodInfo();
        }
    });

    /**
     * The token goes into the "type" extra; it is the same string the constructor registered under
     * for that end of the trip.
     */
    public void openSelectCity(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        startActivity(AddressSelectActivity.class, bundle);
    }

    /**
     * Checks run in form order and stop at the first failure, showing that field's prompt as a
     * toast, so a tap shows only one message.
     */
    @SuppressLint("CheckResult")
    private void submitGoodInfo() {
        if (StringUtils.isEmpty(fromCityCode.get())) {
            ToastUtils.showShort(R.string.choose_from_add);
            return;
        }
        if (StringUtils.isEmpty(toCityCode.get())) {
            ToastUtils.showShort(R.string.choose_to_add);
            return;
        }
        if (StringUtils.isEmpty(selectedCarType.get())) {
            ToastUtils.showShort(R.string.choose_car_type);
            return;
        }
        // carSize starts as the prompt text, so a value equal to the prompt also counts as not
        // chosen.
        if (StringUtils.isEmpty(carSize.get()) || carSize.get().equals(context.getString(R.string.choose_car_size))) {
            ToastUtils.showShort(R.string.choose_car_size);
            return;
        }
        if (StringUtils.isEmpty(goodsWeight.get())) {
            ToastUtils.showShort(R.string.input_goods_weight);
            return;
        }
        if (StringUtils.isEmpty(goodsTypeId.get())) {
            ToastUtils.showShort(R.string.choose_goods_type);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("from_lng", fromLng);
        map.put("from_lat", fromLat);
        map.put("to_lng", toLng);
        map.put("to_lat", toLat);
        // The wheel's selected index picks the matching full date from get7date, which is then
        // turned into a timestamp.
        map.put("publish_time", DateUtils.stringToTimestamp(
                DateUtils.get7date().get(binding.loopViewTime.getSelectedItem())));
        map.put("from_add", fromAddress.get());
        map.put("from_add_code", fromCityCode.get());
        map.put("from_add_detail", fromDetailAddress.get());
        map.put("to_add", toAddress.get());
        map.put("to_add_code", toCityCode.get());
        map.put("to_add_detail", toDetailAddress.get());
        map.put("car_type", selectedCarType.get());
        map.put("goods_type_id", goodsTypeId.get());
        map.put("good_weight", goodsWeight.get());
        // The length is sent without the 米 unit, e.g. "4.2米" becomes "4.2".
        map.put("car_length", carSize.get().replace("米", ""));
        // A never-touched freight (null) is sent as the number 0; after resetData it is "" and is
        // sent as that string.
        map.put("freight", freight.get() == null ? 0 : freight.get());
        map.put("remarks", remarks.get());
        // The request is tied to the context's lifecycle, moved across threads, and its errors are
        // turned into ResponseThrowable, the type the error consumer expects.
        RetrofitClient.getInstance()
                      .create(ApiService.class)
                      .releaseGood(map)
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
                          public void accept(BaseBean bean) throws Exception {
                              // The form is cleared before "add_success" is posted, so subscribers
                              // react to an already emptied form.
                              dismissSuccess("发布成功");
                              resetData();
                              RxBus.getDefault().post("add_success");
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
     * Each call inflates a new popup with its own FilterTypeViewModel that receives this instance;
     * onCreate and registerRxBus run before the popup is shown, and the fields keep only the most
     * recent popup and model.
     */
    public void openFilterPop(String type) {
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_selector_view, null, false);
        filterViewModel = new FilterTypeViewModel(context, this, type, 0);
        popupBinding.setVariable(BR.pop, filterViewModel);
        filterViewModel.onCreate();
        filterViewModel.registerRxBus();
        // The popup is full width and 200 dp tall, is dismissed by touching outside it, and is
        // shown at the bottom of clBox.
        popupWindow = new CustomPopup.CustomPopupBuilder(context).setView(popupBinding.getRoot())
                                                           .size(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                   DensityUtils.dp2px(200.0F))   //设置显示的大小
                                                           .setOutsideTouchable(true)   //设置外部是否可以点击
                                                           .create()
                                                           .showAtLocation(binding.clBox, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Puts each field back to its constructor value, except that codes, ids and weight become ""
     * instead of null, which submitGoodInfo treats as empty too; coordinates are left alone
     * because the next selection overwrites them.
     */
    private void resetData() {
        fromAddress.set(context.getString(R.string.choose_from_add));
        fromCityCode.set("");
        fromDetailAddress.set(context.getString(R.string.detail_add));
        toAddress.set(context.getString(R.string.choose_to_add));
        toCityCode.set("");
        toDetailAddress.set(context.getString(R.string.detail_add));
        selectedCarType.set("");
        carTypeHint.set(context.getString(R.string.choose_car_type));
        goodsTypeId.set("");
        goodsTypeHint.set(context.getString(R.string.choose_goods_type));
        goodsWeight.set("");
        carSize.set(context.getString(R.string.choose_car_size));
        freight.set("");
        remarks.set("");
    }

    /**
     * Removes the current filter model's RxBus subscription before destroying it, then unbinds the
     * popup layout if one was ever inflated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterViewModel != null) {
            filterViewModel.removeRxBus();
            filterViewModel.onDestroy();
            filterViewModel = null;
        }
        if (popupBinding != null) {
            popupBinding.unbind();
        }
    }
}
