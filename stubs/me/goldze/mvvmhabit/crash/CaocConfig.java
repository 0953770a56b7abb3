// Stand-in for MVVMHabit's crash config: an uncaught-exception handler that opens CrashActivity.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseApplication;

public class CaocConfig {
    /** A crash while no activity of the app is shown closes it without the crash screen. */
    public static final int BACKGROUND_MODE_SILENT = 0;

    static final String EXTRA_DETAILS = "caoc_details";
    static final String EXTRA_SHOW_DETAILS = "caoc_show_details";
    static final String EXTRA_SHOW_RESTART = "caoc_show_restart";
    static final String EXTRA_ERROR_DRAWABLE = "caoc_error_drawable";

    private int backgroundMode = BACKGROUND_MODE_SILENT;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private int errorDrawable;

    /**
     * The last crash time is kept only in memory in this stub, and the process is killed after
     * each crash, so a new process always starts at 0. CustomActivityOnCrash keeps this timestamp
     * in shared preferences, so it survives the restart.
     */
    private static long lastCrashTime;
    private static int startedActivities;
    private static final List<String> activityLog = new ArrayList<>();

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** Keeps a log of the activities' lifecycle, shown with the details. */
        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** A second crash sooner than this after the last one goes to the platform's handler. */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public void apply() {
            // apply installs the lifecycle callbacks and the uncaught-exception handler at once,
            // on BaseApplication's instance. CustomActivityOnCrash's Builder.apply only hands the
            // config to CustomActivityOnCrash.setConfig.
            if (config.enabled) {
                config.install(BaseApplication.getInstance());
            }
        }
    }

    private void install(final Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                log(activity, "created");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                log(activity, "resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                log(activity, "paused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                log(activity, "destroyed");
            }
        });
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                long now = System.currentTimeMillis();
                if (now - lastCrashTime < minTimeBetweenCrashesMs && previous != null) {
                    previous.uncaughtException(thread, throwable);
                    return;
                }
                lastCrashTime = now;
                // Every background mode other than silent shows the crash screen here. In
                // CustomActivityOnCrash, BACKGROUND_MODE_CRASH passes the crash on to the previous
                // handler instead.
                if (backgroundMode != BACKGROUND_MODE_SILENT || startedActivities > 0) {
                    showCrashScreen(application, throwable);
                }
                AppManager.getAppManager().finishAllActivity();
                // On a device the crash screen runs in its own process (see the manifest).
                Process.killProcess(Process.myPid());
            }
        });
    }

    private void showCrashScreen(Context context, Throwable throwable) {
        StringWriter details = new StringWriter();
        throwable.printStackTrace(new PrintWriter(details));
        if (trackActivities) {
            details.append("\nActivity log:\n");
            synchronized (activityLog) {
                for (String line : activityLog) {
                    details.append(line).append('\n');
                }
            }
        }
        Intent intent = new Intent(context, CrashActivity.class);
        intent.putExtra(EXTRA_DETAILS, details.toString());
        intent.putExtra(EXTRA_SHOW_DETAILS, showErrorDetails);
        intent.putExtra(EXTRA_SHOW_RESTART, showRestartButton);
        intent.putExtra(EXTRA_ERROR_DRAWABLE, errorDrawable);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private void log(Activity activity, String event) {
        if (!trackActivities) {
            return;
        }
        synchronized (activityLog) {
            activityLog.add(activity.getClass().getSimpleName() + " " + event);
            if (activityLog.size() > 50) {
                activityLog.remove(0);
            }
        }
    }
}
