// Stand-in for the AMap navigation SDK's AMapNaviView: a plain view (no map, no turn-by-turn display) that shows, as text, where AMapNavi guides to: the route's end, its length and time.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.Locale;

public class AMapNaviView extends FrameLayout {
    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** From onCreate to onDestroy the view shows each route AMapNavi starts guiding along. */
    public void onCreate(Bundle savedInstanceState) {
        AMapNavi.getInstance(getContext()).views.add(this);
    }

    /** Nothing to resume or pause: the stand-in draws no map and reads no sensors. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        AMapNavi.getInstance(getContext()).views.remove(this);
    }

    void guide(AMapNaviPath path) {
        NaviLatLng end = path.getCoordList().get(path.getCoordList().size() - 1);
        TextView text = new TextView(getContext());
        text.setText(String.format(Locale.US, "终点 %.6f, %.6f\n全程 %d米 约%d分钟",
                end.getLatitude(), end.getLongitude(), path.getAllLength(), (path.getAllTime() + 59) / 60));
        removeAllViews();
        addView(text);
    }
}
