/*
 * Represents one oil type entry in the gas station popup. Selecting it writes the oil number into
 * the parent view model, closes the popup, reloads the station list and stores the choice in
 * preferences.
 */
package unnamed;

import android.content.Context;

import com.galnero.lww.bean.OilTypeBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class OilTypeItemViewModel extends BaseViewModel {

    public GasStationViewModel parentViewModel;
    public OilTypeBean.DataBean oilType;

    public OilTypeItemViewModel(Context context, GasStationViewModel parentViewModel, OilTypeBean.DataBean oilType) {
        super(context);
        this.parentViewModel = parentViewModel;
        this.oilType = oilType;
    }

    public BindingCommand selectCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentViewModel.oilTypeName.set(oilType.getOilNo());
            parentViewModel.oilTypeId = oilType.getOilNo();
            parentViewModel.popup.dissmiss();

            // The refresh starts after oilTypeId is updated, so the reload uses the new oil type.
            // Both preference keys hold the same oil number.
            parentViewModel.view.refreshLayout.autoRefresh();
            SpUtils.getInstance().put("oilType", oilType.getOilNo());
            SpUtils.getInstance().put("oilTypeId", oilType.getOilNo());
        }
    });
}
