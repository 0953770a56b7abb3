/*
 * Builds the list of brand rows for a brand picker by wrapping each brand already loaded in the
 * parent GasStationViewModel. Each row gets a reference to that parent, so a pick made in a row
 * can reach it.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.TypeBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BrandSelectViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public ObservableList<TypeItemViewModel> brands = new ObservableArrayList<>();
    public ItemBinding<TypeItemViewModel> brandItemBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_brand_select_view);
    public GasStationViewModel parentViewModel;

    public BrandSelectViewModel(Context context, GasStationViewModel viewModel) {
        super(context);
        this.parentViewModel = viewModel;
        initData();
    }

    /**
     * Runs once, from the constructor, so the parent's brands must already be loaded. This list is
     * filled a single time, and brands the parent adds later do not appear here.
     */
    private void initData() {
        for (TypeBean.DataBean brand : parentViewModel.brands) {
            brands.add(new TypeItemViewModel(context, parentViewModel, brand));
        }
    }
}
