/*
 * Holds the web screen's observable title and a close command that finishes the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * View model of the web page screen (WebViewBinding's "web"): the title bar text and the back icon.
 */
public class WebViewModel extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>();

    /**
     * The context inherited from BaseViewModel must be an Activity; any other Context fails the
     * cast when the command runs.
     */
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public WebViewModel(Context context) {
        super(context);
    }
}
