/*
 * Backs a goods filter popup with three checkable lists (car length, car type and goods type) and
 * a seven-day time wheel. initData runs from onCreate and fills the lists from LocationArray,
 * handing each item this view model and a category key. The confirm command copies the joined
 * selections and the chosen day into the parent GoodListViewModel and then refreshes its list. The
 * reset command unchecks every item and empties the selections.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.FilterItemBean;
import com.galnero.lww.bean.LocationArray;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FilterViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    public ObservableField<String> dateText = new ObservableField<>(""); //时间
    /**
     * The selection lists are public and are never filled in this class. Confirm reads whatever
     * they hold at the moment it runs.
     */
    public List<String> selectedCarSizes = new ArrayList<>();    //已选车长
    public List<String> selectedCarTypes = new ArrayList<>();    //已选车型
    public List<String> selectedGoodTypes = new ArrayList<>();   //已选货品

    public ObservableList<GoodsFilterItemViewModel> carSizeItems = new ObservableArrayList<>();
    /**
     * All three lists render their items with the same text layout, bound to the viewModel
     * variable.
     */
    public ItemBinding<GoodsFilterItemViewModel> carSizeBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_text);
    public ObservableList<GoodsFilterItemViewModel> carTypeItems = new ObservableArrayList<>();
    public ItemBinding<GoodsFilterItemViewModel> carTypeBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_text);
    public ObservableList<GoodsFilterItemViewModel> goodTypeItems = new ObservableArrayList<>();
    public ItemBinding<GoodsFilterItemViewModel> goodTypeBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_text);
    //货源筛选页view
    public PopFilterViewBinding view;
    public GoodListViewModel parentViewModel;

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent's filter fields are all set before autoRefresh, so the refresh that
            // follows runs with the new values.
            parentViewModel.popupWindow.dissmiss();
            parentViewModel.carLength.set(StringUtils.listToString(selectedCarSizes));
            parentViewModel.carType.set(StringUtils.listToString(selectedCarTypes));
            parentViewModel.goodsType.set(StringUtils.listToString(selectedGoodTypes));
            // The wheel's selected index is looked up in DateUtils.get7date(). That list must
            // therefore match the wheel items set in initData in both order and length.
            parentViewModel.publishTime.set(DateUtils.stringToTimestamp(DateUtils.get7date().get(view.timeLoopView.getSelectedItem())));
            parentViewModel.binding.refreshLayout.autoRefresh();
        }
    });

    public BindingCommand resetCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            for (GoodsFilterItemViewModel filterItem : carSizeItems) {
                // Each item's check flag is cleared and refresh() is called so its view redraws.
                // The selection lists are cleared afterwards. The time wheel keeps its position.
                filterItem.item.setCheck(false);
                filterItem.refresh();
            }
            for (GoodsFilterItemViewModel filterItem : carTypeItems) {
                filterItem.item.setCheck(false);
                filterItem.refresh();
            }
            for (GoodsFilterItemViewModel filterItem : goodTypeItems) {
                filterItem.item.setCheck(false);
                filterItem.refresh();
            }
            selectedCarSizes.clear();
            selectedCarTypes.clear();
            selectedGoodTypes.clear();
        }
    });


    public FilterViewModel(Context context, GoodListViewModel parentViewModel, PopFilterViewBinding binding) {
        super(context);
        this.view = binding;
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // view and parentViewModel are set by the constructor, so they are ready when initData
        // runs here.
        initData();
    }

    public void initData() {
        view.timeLoopView.setNotLoop();
        view.timeLoopView.setItems(DateUtils.getSevendateWithOutYear());

        for (FilterItemBean filterItemBean : LocationArray.getCarTypesList(true)) {
            carTypeItems.add(new GoodsFilterItemViewModel(context, this, filterItemBean, "carTypes"));   //车型
        }
        for (FilterItemBean filterItemBean : LocationArray.getCarSizeList(true)) {
            carSizeItems.add(new GoodsFilterItemViewModel(context, this, filterItemBean, "carSizeTypes"));   //车长
        }
        for (FilterItemBean filterItemBean : LocationArray.getGoodTypesList(true)) {
            goodTypeItems.add(new GoodsFilterItemViewModel(context, this, filterItemBean, "goodTypes"));  //货品
        }
    }
}
