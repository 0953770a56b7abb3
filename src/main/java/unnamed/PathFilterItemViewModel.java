/*
 * Backs one chip in the car filter popup. It shows the bean's name and paints its background and
 * text colour from the bean's check flag. A tap toggles that flag and mirrors the change into the
 * parent PathFilterViewModel's selection list for this filterType, capped at three entries.
 * refresh repaints after each change. The parent's reset also sets the flag and calls refresh, so
 * the colours depend only on the flag.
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
 * A single filter chip. filterType ("carTypes" or "carSizeTypes") decides which shared selection
 * list a tap edits.
 */
public class PathFilterItemViewModel extends ItemViewModel<PathFilterViewModel> {
    /**
     * The chip label, set once from the bean's name and not updated later.
     */
    public ObservableField<String> text = new ObservableField<>();
    /**
     * Background and text colour are written only by refresh.
     */
    public ObservableField<Drawable> background = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    private String filterType;
    /**
     * Public so the parent can clear its check flag on reset. The same bean object is shared with
     * the parent's item loop.
     */
    public FilterItemBean filterItem;
    /**
     * Used to resolve drawables and colours in refresh.
     */
    public Context context;


    /**
     * filterType must be "carTypes" or "carSizeTypes"; any other value makes taps do nothing.
     */
    public PathFilterItemViewModel(Context context, PathFilterViewModel parentViewModel, FilterItemBean filterItem, String filterType) {
        super(parentViewModel);
        this.context = context;
        this.filterItem = filterItem;
        this.filterType = filterType;
        text.set(filterItem.getName());
        // Called at construction so the initial colours follow the bean's check state.
        refresh();
    }

    /**
     * Acts on viewModel, the parent given to the constructor, so one tap changes both the check
     * flag and the parent list. Example: with two ids chosen, tapping a third adds it and the size
     * becomes 3. From then on the size-above-2 branch applies.
     */
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            switch (filterType) {
                case "carTypes":
                    // A size above 2 means three entries are already chosen. In that state only
                    // deselecting is allowed, and tapping a fourth item shows a toast instead.
                    if(viewModel.selectedCarTypeIds.size() > 2) {
                        if(viewModel.selectedCarTypeIds.contains(filterItem.getId())) {
                            filterItem.setCheck(false);
                            viewModel.selectedCarTypeIds.remove(filterItem.getId());
                            refresh();
                        }else {
                            ToastUtils.showShort("最多选择3个");
                        }
                    }else {
                        // Below the cap, a tap toggles the item. The check flag and the shared
                        // list are changed together so they stay in step.
                        if(viewModel.selectedCarTypeIds.contains(filterItem.getId())) {
                            filterItem.setCheck(false);
                            viewModel.selectedCarTypeIds.remove(filterItem.getId());
                        }else {
                            filterItem.setCheck(true);
                            viewModel.selectedCarTypeIds.add(filterItem.getId());
                        }
                        refresh();
                    }

                    break;
                case "carSizeTypes":
                    if(viewModel.selectedCarSizeNames.size() > 2) {
                        // Sizes are matched by name here, unlike car types, which are matched by
                        // id.
                        if (viewModel.selectedCarSizeNames.contains(filterItem.getName())) {
                            filterItem.setCheck(false);
                            viewModel.selectedCarSizeNames.remove(filterItem.getName());
                            refresh();
                        } else {
                            ToastUtils.showShort("最多选择3个");
                        }
                    }else {
                        if (viewModel.selectedCarSizeNames.contains(filterItem.getName())) {
                            filterItem.setCheck(false);
                            viewModel.selectedCarSizeNames.remove(filterItem.getName());
                        } else {
                            filterItem.setCheck(true);
                            viewModel.selectedCarSizeNames.add(filterItem.getName());
                        }
                        refresh();
                    }
                default:
                    break;
            }

        }
    });
    /**
     * Checked items get the red background and red text, unchecked items get the white background
     * and grey text. Call this after every setCheck.
     */
    public void refresh(){
               if(filterItem.isCheck()) {
                    background.set(context.getResources().getDrawable(R.drawable.shape_text_red_bg));
                    textColor.set(context.getResources().getColor(R.color.red_E73F3A));
                }else {
                   background.set(context.getResources().getDrawable(R.drawable.shape_text_white_bg));
                   textColor.set(context.getResources().getColor(R.color.black_999999));
               }
           }
}
