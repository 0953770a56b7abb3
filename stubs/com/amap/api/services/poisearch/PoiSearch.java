// Stand-in for the AMap search SDK's PoiSearch: keyword and id search over the stand-in's place list, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** AMap's codes: success, and no result for the id asked for (or for a query with no keyword and no category). */
    private static final int SUCCESS = 1000;
    private static final int NO_DATA = 1901;
    /** AMap's default page size. */
    private static final int PAGE_SIZE = 20;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query;
        final String category;
        final String city;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub; the AMap SDK uses it for its network requests.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** The first page of the places that match the query; no keyword and no category is refused with no result. */
    public void searchPOIAsyn() {
        final boolean invalid = (query.query == null || query.query.isEmpty()) && (query.category == null || query.category.isEmpty());
        final ArrayList<PoiItem> pois = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.search(query.query, query.category, query.city, false)) {
            // This is always page one of 20, since this Query has no setPageSize or setPageNum,
            // which the SDK's Query offers.
            if (pois.size() == PAGE_SIZE) break;
            pois.add(new PoiItem(place));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(invalid ? null : new PoiResult(pois), invalid ? NO_DATA : SUCCESS);
            }
        });
    }

    public void searchPOIIdAsyn(String id) {
        final PlaceList.Place place = PlaceList.place(id);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (place == null) {
                    listener.onPoiItemSearched(null, NO_DATA);
                } else {
                    listener.onPoiItemSearched(new PoiItem(place), SUCCESS);
                }
            }
        });
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
