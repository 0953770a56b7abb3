/*
 * Builds the rows of an oil-type picker from the oil types already held by the parent
 * GasStationViewModel. Each row is handed that parent, so a pick in a row can report back to it,
 * and every row is bound to the oil-type row layout.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.galnero.lww.bean.OilTypeBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OilTypeSelectViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public ObservableList<OilTypeItemViewModel> oilTypes = new ObservableArrayList<>();
    public ItemBinding<OilTypeItemViewModel> oilTypeItemBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_oil_type_select_view);
    public GasStationViewModel parentViewModel;

    public OilTypeSelectViewModel(Context context, GasStationViewModel viewModel) {
        super(context);
        this.parentViewModel = viewModel;
        initData();
    }

    /**
     * Called once, from the constructor, so parentViewModel.oilTypes must already be filled. This
     * list is a one-time copy and does not follow later changes to the parent's list.
     */
    private void initData() {
        for (OilTypeBean.DataBean oilType : parentViewModel.oilTypes) {
            oilTypes.add(new OilTypeItemViewModel(context, parentViewModel, oilType));
        }
    }
}
