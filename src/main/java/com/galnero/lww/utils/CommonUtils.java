/*
 * Static helpers: a login gate that prompts and redirects when no user id is stored, text
 * formatting of distances in metres and of durations in seconds, and a file existence check that
 * treats any error as absent.
 */
package com.galnero.lww.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galnero.lww.ui.fragment.LoginFragment;

import java.io.File;
import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DialogUtils;
import unnamed.SpUtils;
import unnamed.StringUtils;

public class CommonUtils {

    /**
     * 是否登录状态
     * @param context 上下文
     * @param viewModel 用于跳转登录页面
     * @return 未登录时返回 true
     */
    public static boolean checkLoginDialog(Context context, BaseViewModel viewModel){
        // An empty or missing stored userId counts as logged out. The dialog is shown and true is
        // returned at once, before the user picks a button, so a caller that gets true must stop
        // its own action itself.
        if(StringUtils.isEmpty(SpUtils.getInstance().getString("userId"))){
            DialogUtils.showBasicDialog(context,"登录提示","请前往登录")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            viewModel.startContainerActivity(LoginFragment.class.getCanonicalName());
                            AppManager.getAppManager().AppExit();
                        }
                    }).onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            }).show();
            return true;
        }else{
            return false;
        }
    }

    /**
     * 距离格式化
     * @param distance 距离（米）
     * @return 超过1000米时以公里表示，否则以米表示
     */
    public static String distanceFormat(float distance){
        String text;
        // Example: 2345 m gives 2.345, which the pattern .0 formats as 2.3公里; exactly 1000 stays
        // on the metre branch as 1000米.
        if(distance > 1000){
            text = new DecimalFormat(".0").format(distance/1000)+"公里";
        }else {
            // Rounds to whole metres, so 999.6 becomes 1000米.
            text = Math.round(distance) + "米";
        }
        return text;
    }

    /**
     * Applies the same rules as the float version, for double distances.
     */
    public static String distanceFormat(double distance){
        String text;
        if(distance > 1000){
            text = new DecimalFormat(".0").format(distance/1000)+"公里";
        }else {
            text = Math.round(distance) + "米";
        }
        return text;
    }

    /**
     * Converts whole seconds into text and drops the leftover seconds once a minute is reached:
     * 3725 gives 1小时2分钟 and 90061 gives 1天1小时1分钟.
     */
    public static String timeFormat(int duration){
        String text;
        if(duration<60){
            text = duration+"秒";
        }else if(duration<60*60){
            text = duration/60+"分钟";
        }else if(duration<24*60*60){
            int hour = duration/3600;
            text = hour+"小时"+(duration-3600*hour)/60+"分钟";
        }else{
            int day = duration/(60*60*24);
            int hour = (duration- 86400 *day)/3600;
            text = day+"天"+hour+"小时"+(duration- 86400 *day- 3600*hour)/60+"分钟";
        }
        return text;
    }

    public static boolean fileIsExists(String path) {
        try {
            // new File throws NullPointerException for a null path, and the catch turns that into
            // false.
            File file = new File(path);
            if(!file.exists())
                return false;
        }catch (Exception e) {
            return false;
        }
        return true;
    }

}
