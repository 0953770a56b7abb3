/*
 * Each chip shows one filter option. A tap adds or removes the option's value in one of the parent
 * FilterViewModel's selection lists, and the chip then restyles itself from the item's check flag.
 * The flag and the parent list are changed in the same step, so they stay in step while only these
 * chips edit them.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;

import com.galnero.lww.R;
import com.galnero.lww.bean.FilterItemBean;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A single chip of the goods filter popup. filterType ("carTypes", "carSizeTypes" or "goodTypes") decides which
 * selection list of FilterViewModel a tap edits.
 */
public class GoodsFilterItemViewModel extends ItemViewModel<FilterViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Drawable> background = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    private String filterType;
    public FilterItemBean item;
    public Context context;

    public GoodsFilterItemViewModel(Context context, FilterViewModel parentViewModel, FilterItemBean item, String filterType) {
        super(parentViewModel);
        this.context = context;
        this.item = item;
        this.filterType = filterType;
        text.set(item.getName());
        // Styles the chip at once, so an item that arrives already checked shows red from the
        // start.
        refresh();
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switch (filterType) {
                case "carTypes":
                    toggle(viewModel.selectedCarTypes, item.getId());
                    break;
                case "carSizeTypes":
                    // Car sizes are stored by name, the other two types by id.
                    toggle(viewModel.selectedCarSizes, item.getName());
                    break;
                case "goodTypes":
                    toggle(viewModel.selectedGoodTypes, item.getId());
                    break;
                // An unknown filterType leaves both the chip and the lists unchanged.
                default:
                    break;
            }
        }
    });

    private void toggle(java.util.List<String> selected, String value) {
        if (selected.contains(value)) {
            item.setCheck(false);
            selected.remove(value);
        } else if (selected.size() > 2) {
            ToastUtils.showShort("最多选择3个");
            return;
        } else {
            item.setCheck(true);
            selected.add(value);
        }
        refresh();
    }

    public void refresh() {
        if (item.isCheck()) {
            background.set(context.getResources().getDrawable(R.drawable.shape_text_red_bg));
            textColor.set(context.getResources().getColor(R.color.red_E73F3A));
        } else {
            background.set(context.getResources().getDrawable(R.drawable.shape_text_white_bg));
            textColor.set(context.getResources().getColor(R.color.black_999999));
        }
    }
}
