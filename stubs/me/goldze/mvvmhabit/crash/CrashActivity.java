// Stand-in for the crash screen of MVVMHabit's crash config: the error, its details and a restart button.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class CrashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        int drawable = intent.getIntExtra(CaocConfig.EXTRA_ERROR_DRAWABLE, 0);
        if (drawable != 0) {
            ImageView icon = new ImageView(this);
            icon.setImageResource(drawable);
            layout.addView(icon);
        }
        TextView title = new TextView(this);
        title.setText("程序出现错误");
        title.setTextSize(18);
        layout.addView(title);

        Button button = new Button(this);
        final boolean restart = intent.getBooleanExtra(CaocConfig.EXTRA_SHOW_RESTART, true);
        button.setText(restart ? "重新启动" : "关闭");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (restart) {
                    Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(launch);
                }
                finish();
            }
        });
        layout.addView(button);

        // The details are shown inline under the button in this stub. CustomActivityOnCrash's
        // default error screen opens them in a dialog from a separate button.
        if (intent.getBooleanExtra(CaocConfig.EXTRA_SHOW_DETAILS, true)) {
            TextView details = new TextView(this);
            details.setTextIsSelectable(true);
            details.setText(intent.getStringExtra(CaocConfig.EXTRA_DETAILS));
            ScrollView scroll = new ScrollView(this);
            scroll.addView(details);
            layout.addView(scroll);
        }
        setContentView(layout);
    }
}
