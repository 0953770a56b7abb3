// Stand-in for MVVMHabit's BaseActivity: sets the bound layout, then makes the view model and binds it.
package me.goldze.mvvmhabit.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // This stub has no fallback, so initViewModel must return a view model; the library builds
        // one through ViewModelProviders when it returns null.
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        viewModel.onCreate();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
            viewModel.onDestroy();
        }
    }

    /** The layout id to set. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id the view model is bound under. */
    public abstract int initVariableId();

    /** Called once the binding exists. */
    public abstract VM initViewModel();
}
