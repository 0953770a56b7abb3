// Stand-in for the AMap search SDK's Inputtips: suggestions from the stand-in's place list, answered on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    /** AMap's codes: success, and an invalid parameter (an empty keyword), which comes with no list. */
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMETER = 1901;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    /**
     * The context is ignored in this stub; the AMap SDK uses it for its network request.
     */
    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final boolean invalid = query.keyword == null || query.keyword.isEmpty();
        final List<Tip> tips = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.search(query.keyword, null, query.city, query.cityLimit)) {
            Tip tip = new Tip();
            tip.setName(place.name);
            tip.setAddress(place.address);
            tip.setID(place.id);
            tips.add(tip);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetInputtips(invalid ? null : tips, invalid ? INVALID_PARAMETER : SUCCESS);
            }
        });
    }
}
