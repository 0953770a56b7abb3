/*
 * Backs a station home screen with three commands: close the Activity, open the station
 * application fragment in a container activity, and dial a service number after the user confirms.
 * Once the user confirms, CALL_PHONE is requested through RxPermissions, and the ACTION_CALL
 * intent starts only if it is granted; otherwise a denial toast is shown.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.ui.fragment.StationApplicationFragment;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class StationHomeViewModel extends BaseViewModel {

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });
    public BindingCommand applyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(StationApplicationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand callCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // servicePhone is declared further down, but it is read only when the command runs,
            // after construction, so it already holds its value here.
            DialogUtils.showBasicDialog(context, "提示", "是否拨打号码为 " + servicePhone + " 的电话").onPositive(new MaterialDialog.SingleButtonCallback() {
                @SuppressLint("CheckResult")
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // The intent is built before the permission result and captured by the
                    // consumer that starts it.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + servicePhone);
                    intent.setData(data);
                    // RxPermissions is given the context cast to Activity, so this view model
                    // needs an Activity context.
                    RxPermissions rxPermissions = new RxPermissions(((Activity) context));
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // 申请的权限全部允许
                                context.startActivity(intent);
                            } else {
                                // 权限被拒绝时执行
                                ToastUtils.showShort("权限被拒绝");
                            }
                        }
                    });
                }
            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });
    /**
     * Used both in the confirm message and in the tel: URI.
     */
    private String servicePhone = "13000000000";

    public StationHomeViewModel(Context context) {
        super(context);
    }
}
