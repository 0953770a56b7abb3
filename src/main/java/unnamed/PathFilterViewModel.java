/*
 * Holds the car size and car type chips of the path filter popup and the selections they edit.
 * onCreate builds one PathFilterItemViewModel per bean, and each item writes into
 * selectedCarSizeNames or selectedCarTypeIds. Confirm pushes the joined selections into
 * PathListViewModel and refreshes its list. Reset clears both lists and every chip's flag.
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

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Car size and car type filter popup for the path list. It holds the selections that its item view
 * models edit and hands them to the parent view model on confirm.
 */
public class PathFilterViewModel extends BaseViewModel {
    public PathFilterViewBinding binding;
    /**
     * The target of confirm: its popupWindow, carLength, carTypeId and refreshLayout are all used
     * there.
     */
    public PathListViewModel parentViewModel;

//    查找
    public ObservableField<String> searchText=new ObservableField<>("");

    /**
     * Each list is filled by PathFilterItemViewModel clicks and holds at most three entries. Sizes
     * are kept by name and types by id.
     */
    public List<String> selectedCarSizeNames =new ArrayList<>();
    public List<String> selectedCarTypeIds =new ArrayList<>();

//    CarSizeList
    public ObservableList<PathFilterItemViewModel> carSizeItems =new ObservableArrayList<>();
    /**
     * Both chip lists use the same row layout and bind each item under BR.viewModel.
     */
    public ItemBinding<PathFilterItemViewModel> carSizeItemBinding =ItemBinding.of(BR.viewModel, R.layout.recycle_item_path_text);

//    CarTypeList
    public ObservableList<PathFilterItemViewModel> carTypeItems =new ObservableArrayList<>();
    public ItemBinding<PathFilterItemViewModel> carTypeItemBinding =ItemBinding.of(BR.viewModel, R.layout.recycle_item_path_text);

    /**
     * No items are created here; onCreate fills them through initData.
     */
    public PathFilterViewModel(Context context, PathListViewModel parentViewModel, PathFilterViewBinding binding) {
        super(context);
        this.binding = binding;
        this.parentViewModel = parentViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initData();
    }

    /**
     * Appends without clearing, so each call adds a full extra set of chips. Items get this popup
     * as their parent, so their taps edit the selection lists above.
     */
    public void initData() {
        for (FilterItemBean item : LocationArray.getCarTypesList(true)) {
            carTypeItems.add(new PathFilterItemViewModel(context, this, item, "carTypes"));
        }
        for (FilterItemBean item : LocationArray.getCarSizeList(true)) {
            carSizeItems.add(new PathFilterItemViewModel(context, this, item, "carSizeTypes"));
        }

    }

//    确认
    public BindingCommand confirmCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The popup closes first. The joined selections are then written into the parent, and
            // autoRefresh reloads the list with the new filters.
            parentViewModel.popupWindow.dissmiss();
            // Sizes go to the observable carLength and types to the plain carTypeId field. Each
            // list is joined by StringUtils.listToString, and an empty selection passes through
            // the same way.
            parentViewModel.carLength.set(StringUtils.listToString(selectedCarSizeNames));
            parentViewModel.carTypeId = StringUtils.listToString(selectedCarTypeIds);
            parentViewModel.binding.refreshLayout.autoRefresh();
        }
    });

//    重置
    public BindingCommand resetCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every item is unchecked and repainted so its colours match the cleared state.
            selectedCarSizeNames.clear();
            selectedCarTypeIds.clear();
            for (PathFilterItemViewModel item : carSizeItems) {
                // Flags are reset directly on the shared beans, bypassing clickCommand and its
                // three-item cap.
                item.filterItem.setCheck(false);
                item.refresh();
            }
            for (PathFilterItemViewModel item : carTypeItems) {
                item.filterItem.setCheck(false);
                item.refresh();
            }
        }
    });
}
