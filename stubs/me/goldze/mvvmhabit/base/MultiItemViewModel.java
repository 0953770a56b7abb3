// Stand-in for MVVMHabit's MultiItemViewModel: an item view model that carries its item type.
package me.goldze.mvvmhabit.base;

public class MultiItemViewModel extends ItemViewModel<BaseViewModel> {
    protected Object multiType;

    public MultiItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void setMultiItemType(Object multiType) {
        this.multiType = multiType;
    }
}
