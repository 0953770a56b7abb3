/*
 * Backs a pay screen with two commands. One closes the host activity, and the other builds an
 * AliPayHelper and starts a payment from it, so the context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class PayViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {

    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new AliPayHelper.Builder()
                    .build()
                    .toALiPay((Activity) context, "");
        }
    });

    public PayViewModel(Context context) {
        super(context);
    }
}
