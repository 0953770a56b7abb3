/*
 * Drives a filter popup that lists car types, car sizes or goods types and writes the chosen
 * values back to the screen that opened it. typeIndex picks which parent class the commands cast
 * parentViewModel to, and type picks which list onCreate loads from LocationArray and which parent
 * fields confirm writes. Both values must match the real parent, because every command casts to
 * the class that typeIndex implies. Confirm reads the items (each item's check flag for parent 0,
 * the item at currentIndex for the others), closes the parent's popup and sets its fields. Reset
 * only closes the popup.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.FilterItemBean;
import com.galnero.lww.bean.LocationArray;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FilterTypeViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public me.goldze.mvvmhabit.base.BaseViewModel parentViewModel;
    /**
     * List and target key: "carTypes", "carSizeTypes" or "goodTypes". Any other value leaves items
     * empty and makes confirm do nothing but close the popup.
     */
    public String type;
    /**
     * 0 casts the parent to AddOrderViewModel, 1 to CarInfoViewModel and 2 to AddPathViewModel.
     * Any other value makes both commands do nothing, not even close a popup.
     */
    public int typeIndex;
    public ObservableList<FilterItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<FilterItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_add_text);
    /**
     * Position in items of the single chosen entry, read by confirm for parents 1 and 2. It starts
     * at 0, so unless something sets it, the first entry is used.
     */
    public int currentIndex;
    public BindingCommand confirmCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Parent 0 takes every checked item. Parents 1 and 2 take only the one item at
            // currentIndex.
            switch (typeIndex) {
                case 0:
                    List<String> ids = new ArrayList<>();
                    List<String> names = new ArrayList<>();
                    ((AddOrderViewModel) parentViewModel).popupWindow.dissmiss();
                    for (FilterItemViewModel item : items) {
                        if (item.item.isCheck()) {
                            ids.add(item.item.getId());
                            names.add(item.item.getName());
                        }
                    }
                    // Names and ids are collected in item order and each list is joined by
                    // StringUtils.listToString, so the nth name and the nth id belong to the same
                    // item. Car sizes store only the names, and goods types store both names and
                    // ids.
                    switch (type) {
                        case "carTypes":
                            ((AddOrderViewModel) parentViewModel).carTypeHint.set(StringUtils.listToString(names));
                            ((AddOrderViewModel) parentViewModel).selectedCarType.set(StringUtils.listToString(ids));
                            break;
                        case "carSizeTypes":
                            ((AddOrderViewModel) parentViewModel).carSize.set(StringUtils.listToString(names));
                            break;
                        case "goodTypes":
                            ((AddOrderViewModel) parentViewModel).goodsTypeHint.set(StringUtils.listToString(names));
                            ((AddOrderViewModel) parentViewModel).goodsTypeId.set(StringUtils.listToString(ids));
                            break;
                        default:
                            break;
                    }
                    break;
                // The single-select parents have no "goodTypes" branch, so a goods list confirmed
                // here only closes the popup.
                case 1:
                    ((CarInfoViewModel) parentViewModel).popupWindow.dissmiss();
                    switch (type) {
                        case "carTypes":
                            ((CarInfoViewModel) parentViewModel).carTypeText.set(items.get(currentIndex).item.getName());
                            ((CarInfoViewModel) parentViewModel).carType.set(items.get(currentIndex).item.getId());
                            break;
                        case "carSizeTypes":
                            ((CarInfoViewModel) parentViewModel).carSizeText.set(items.get(currentIndex).item.getName());
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    ((AddPathViewModel) parentViewModel).filterPopup.dissmiss();
                    switch (type) {
                        case "carTypes":
                            ((AddPathViewModel) parentViewModel).carTypeHint.set(items.get(currentIndex).item.getName());
                            ((AddPathViewModel) parentViewModel).carType.set(items.get(currentIndex).item.getId());
                            break;
                        case "carSizeTypes":
                            ((AddPathViewModel) parentViewModel).carLength.set(items.get(currentIndex).item.getName());
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    });
    public BindingCommand resetCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Discards the choice without writing anything back. It uses the same casts as
            // confirm, so typeIndex must still match the parent.
            switch (typeIndex) {
                case 0:
                    ((AddOrderViewModel) parentViewModel).popupWindow.dissmiss();
                    break;
                case 1:
                    ((CarInfoViewModel) parentViewModel).popupWindow.dissmiss();
                    break;
                case 2:
                    ((AddPathViewModel) parentViewModel).filterPopup.dissmiss();
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Only stores the arguments. The list stays empty until onCreate runs.
     */
    public FilterTypeViewModel(Context context, me.goldze.mvvmhabit.base.BaseViewModel parentViewModel, String type, int typeIndex) {
        super(context);
        this.type = type;
        this.parentViewModel = parentViewModel;
        this.typeIndex = typeIndex;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Items are built here rather than in the constructor, so the list is empty until the
        // lifecycle calls onCreate. Each item gets this view model and the type key.
        switch (type) {
            case "carTypes":
                for (FilterItemBean carType : LocationArray.getCarTypesList(false)) {
                    items.add(new FilterItemViewModel(context, this, carType, type));
                }
                break;
            case "carSizeTypes":
                for (FilterItemBean carSize : LocationArray.getCarSizeList(false)) {
                    items.add(new FilterItemViewModel(context, this, carSize, type));
                }
                break;
            case "goodTypes":
                for (FilterItemBean goodType : LocationArray.getGoodTypesList(false)) {
                    items.add(new FilterItemViewModel(context, this, goodType, type));
                }
                break;
            default:
                break;
        }
    }
}
