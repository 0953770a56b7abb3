// Stand-in for MVVMHabit's click binding adapter: a click runs the bound command.
package unnamed;

import android.os.SystemClock;
import android.view.View;

public class ViewAdapter {
    /** With isThrottleFirst, clicks within a second of the last one that ran are dropped. */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // MVVMHabit's version carries a @BindingAdapter annotation; this stub has none.
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1000;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - last < 1000) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
