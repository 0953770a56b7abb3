/*
 * Represents one selectable chip in a filter list; its parent FilterTypeViewModel holds the
 * sibling items, the selection mode and the current index. A tap changes the check flag on the
 * item bean according to the parent's mode, and refresh then repaints the chip from that flag. The
 * bean's flag is what is read back when counting selections, and the observables only mirror it.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;

import com.galnero.lww.R;
import com.galnero.lww.bean.FilterItemBean;

import java.util.ArrayList;
import java.util.List;

public class FilterItemViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<FilterTypeViewModel> {
    public Context context;
    public FilterItemBean item;
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Drawable> background = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    private String filterType;
    /**
     * A scratch list that is rebuilt on every tap and carries nothing between taps.
     */
    private List<String> selectedValues = new ArrayList<>();
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //0多选 其他单选
            if (viewModel.typeIndex == 0) {
                //重新统计已选中项
                selectedValues.clear();
                // Multi-select mode first counts every checked sibling, this chip included. Length
                // filters compare by name and all other filters compare by id.
                if (filterType.equals("carSizeTypes")) {
                    for (FilterItemViewModel itemViewModel : viewModel.items) {
                        if (itemViewModel.item.isCheck()) {
                            selectedValues.add(itemViewModel.item.getName());
                        }
                    }
                    // Three checked chips is the cap: a checked chip can still be unchecked, while
                    // an unchecked one only gets a toast. For example, with three checked, tapping
                    // a fourth changes nothing; with two checked, tapping a third checks it.
                    if (selectedValues.size() > 2) {
                        if (selectedValues.contains(item.getName())) {
                            item.setCheck(false);
                            refresh();
                        } else {
                            ToastUtils.showShort("最多选择3个");
                        }

                    } else {
                        if (selectedValues.contains(item.getName())) {
                            item.setCheck(false);
                        } else {
                            item.setCheck(true);
                        }
                        refresh();
                    }
                } else {
                    // The same cap and toggle as above, keyed by id instead of name.
                    for (FilterItemViewModel itemViewModel : viewModel.items) {
                        if (itemViewModel.item.isCheck()) {
                            selectedValues.add(itemViewModel.item.getId());
                        }
                    }
                    if (selectedValues.size() > 2) {
                        if (selectedValues.contains(item.getId())) {
                            item.setCheck(false);
                            refresh();
                        } else {
                            ToastUtils.showShort("最多选择3个");
                        }

                    } else {
                        if (selectedValues.contains(item.getId())) {
                            item.setCheck(false);
                        } else {
                            item.setCheck(true);
                        }
                        refresh();
                    }
                }
            } else {
                // Single-select mode unchecks and repaints every sibling, then checks this chip
                // and records its position in the parent.
                for (FilterItemViewModel itemViewModel : viewModel.items) {
                    itemViewModel.item.setCheck(false);
                    itemViewModel.refresh();
                }
                item.setCheck(true);
                viewModel.currentIndex = viewModel.items.indexOf(FilterItemViewModel.this);
                refresh();
            }
        }
    });

    public FilterItemViewModel(Context context, FilterTypeViewModel filterTypeViewModel, FilterItemBean item, String filterType) {
        super(filterTypeViewModel);
        this.context = context;
        this.item = item;
        this.filterType = filterType;
        title.set(item.getName());
        // Paints the initial state from whatever check flag the bean already carries.
        refresh();
    }


    /**
     * Checked chips get a red background and red text; unchecked chips get a white background and
     * grey text.
     */
    private void refresh() {
        if (item.isCheck()) {
            background.set(context.getResources().getDrawable(R.drawable.shape_text_red_bg));
            textColor.set(context.getResources().getColor(R.color.red_E73F3A));
        } else {
            background.set(context.getResources().getDrawable(R.drawable.shape_text_white_bg));
            textColor.set(context.getResources().getColor(R.color.black_999999));
        }
    }


}
