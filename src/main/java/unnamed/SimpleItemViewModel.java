/*
 * A list row with no state of its own and a single command that does nothing when invoked.
 */
package unnamed;

import android.support.annotation.NonNull;

public class SimpleItemViewModel extends me.goldze.mvvmhabit.base.MultiItemViewModel {
    public SimpleItemViewModel(@NonNull me.goldze.mvvmhabit.base.BaseViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
}
