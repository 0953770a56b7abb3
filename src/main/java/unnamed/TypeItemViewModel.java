/*
 * One selectable brand entry in the owning GasStationViewModel's popup. Selecting it writes the
 * entry's text and value into the owner, closes the popup and starts a list refresh.
 */
package unnamed;

import android.content.Context;

import com.galnero.lww.bean.TypeBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 分类选项
 */
public class TypeItemViewModel extends BaseViewModel {
    //分类显示内容
    public TypeBean.DataBean item;

    public GasStationViewModel owner;
    //点击
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            owner.brandLabel.set(item.getItemText());
            owner.brandId = item.getItemValue();
            owner.popup.dissmiss();
            // The refresh comes last, so any reload it starts already sees the new brandId.
            owner.view.refreshLayout.autoRefresh();
        }
    });

    public TypeItemViewModel(Context context, GasStationViewModel owner, TypeBean.DataBean itemType) {
        super(context);
        this.owner = owner;
        this.item = itemType;
    }
}
