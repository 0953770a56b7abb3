/*
 * On startup, installs a global crash screen, then initialises Umeng analytics with automatic page
 * collection.
 */
package com.galnero.lww;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

import unnamed.DebugConfig;

public class app extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        DebugConfig.init(true);

        // The crash handler is configured before the analytics SDK starts.
        initCrash();

        //友盟
        UMConfigure.init(this,"YOUR_UMENG_APPKEY"
                ,"Umeng_lww", UMConfigure.DEVICE_TYPE_PHONE, null);

        // With AUTO mode, Umeng records page views without manual calls from each screen.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Enables a silent-background crash screen that shows error details, a restart button and
     * tracked activities. Crashes closer together than 2000 ms are treated by the library as a
     * repeated crash.
     */
    private void initCrash() {
        CaocConfig.Builder.create()
                //背景模式
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                //是否启动全局异常捕获
                .enabled(true)
                //是否显示错误详细信息
                .showErrorDetails(true)
                //是否显示重新启动按钮
                .showRestartButton(true)
                //是否跟踪Activity
                .trackActivities(true)
                //崩溃的间隔时间(毫秒)
                .minTimeBetweenCrashesMs(2000)
                //错误图标
                .errorDrawable(R.mipmap.ic_launcher)
                .apply();
    }


}
