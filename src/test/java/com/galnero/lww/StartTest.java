/*
 * Checks the path from the launcher: after its delay, the welcome screen starts the main screen
 * and finishes, and the main screen shows both tab titles and fills its station list from the
 * server. A second test checks that the selected tab title is readable against the tab bar and
 * differs in colour from the other title. One server is started for the whole class.
 */
package com.galnero.lww;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galnero.lww.ui.activity.MainActivity;
import com.galnero.lww.ui.activity.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher leads to the main screen, whose fuel tab lists the stations of the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.server(0);
    }

    @Test
    public void launcherOpensMainScreenWithBothTabsAndStations() {
        // Placed before launch so the screens find a last known position when they ask for one.
        AppDriver.placeDevice(22.5405, 113.953);
        Activity welcome = AppDriver.launch(WelcomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
        AppDriver.pass(1500);
        Activity main = AppDriver.follow(welcome);
        assertTrue(main instanceof MainActivity);
        assertTrue(welcome.isFinishing());
        String texts = AppDriver.texts(main.getWindow().getDecorView());
        assertTrue(texts, texts.contains("加油站") && texts.contains("我的"));
        RecyclerView list = null;
        // Every RecyclerView except the three with known ids is a candidate; when several remain,
        // the last one in view order is kept.
        for (RecyclerView candidate : AppDriver.views(main.getWindow().getDecorView(), RecyclerView.class)) {
            if (candidate.getId() != R.id.rv_nearby_station && candidate.getId() != R.id.rv_function
                    && candidate.getId() != R.id.rv_person_service) {
                list = candidate;
            }
        }
        final RecyclerView stations = list;
        // Waits rather than checking once, because the adapter is set or filled only after the
        // server's reply arrives; the test expects exactly three stations.
        AppDriver.waitFor(() -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 3);
        assertTrue(AppDriver.texts(stations), AppDriver.texts(stations).contains("南山科技园加油站"));
    }

    @Test
    public void selectedTabTitleStandsOutFromTheBarAndTheOtherTitle() {
        Activity main = AppDriver.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View bar = main.findViewById(R.id.tab);
        List<TextView> titles = AppDriver.views(bar, TextView.class);
        // Only the first two TextViews in the bar are compared; if the first is not selected, the
        // second is taken as the selected one.
        TextView selected = titles.get(0).isSelected() ? titles.get(0) : titles.get(1);
        TextView other = selected == titles.get(0) ? titles.get(1) : titles.get(0);
        // The bar's background must be a plain colour drawable, or this cast fails.
        int barColour = ((ColorDrawable) bar.getBackground()).getColor();
        // Requires a contrast ratio of at least 3 between the selected title and the bar, the WCAG
        // minimum for large text.
        assertTrue(ColorUtils.calculateContrast(selected.getCurrentTextColor(), barColour) >= 3);
        assertNotEquals(other.getCurrentTextColor(), selected.getCurrentTextColor());
    }
}
