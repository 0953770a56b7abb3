// Stand-in for MVVMHabit's BaseViewModel: context, navigation, progress dialog and lifecycle hooks.
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.Messenger;
import unnamed.ToastUtils;

public class BaseViewModel {
    protected Context context;
    protected Fragment fragment;
    private MaterialDialog dialog;

    public BaseViewModel() {
    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public BaseViewModel(Fragment fragment) {
        this(fragment.getActivity());
        this.fragment = fragment;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        dismissDialog();
        dialog = new MaterialDialog.Builder(context)
                .title(title)
                .progress(true, 0)
                .canceledOnTouchOutside(false)
                .show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Closes the progress dialog and tells the user it worked. */
    public void dismissSuccess(String text) {
        dismissDialog();
        ToastUtils.showShort(text);
    }

    /** Closes the progress dialog and tells the user what failed. */
    public void dismissErrer(String text) {
        dismissDialog();
        ToastUtils.showShort(text);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(context, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens the fragment named canonicalName in a ContainerActivity; bundle becomes its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        context.startActivity(intent);
    }

    public void onCreate() {
    }

    /** Also drops what this view model registered with Messenger. */
    public void onDestroy() {
        Messenger.getDefault().unregister(this);
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
