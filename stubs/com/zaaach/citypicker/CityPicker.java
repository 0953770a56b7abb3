// Stand-in for citypicker's CityPicker: a dialog listing the located city first, then the cities of DBManager.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final Context context;
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(Context context) {
        this.context = context;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.getActivity());
    }

    /** A located city with no name (nothing located yet) is left out of the list. */
    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This stub shows a plain list dialog with no hot cities, search or letter index, and it never
     * calls onLocate; the library's full-screen picker calls onLocate when the location entry is
     * tapped to locate again.
     */
    public void show() {
        final List<City> shown = new ArrayList<>();
        if (locatedCity != null && locatedCity.getName() != null && !locatedCity.getName().isEmpty()) {
            shown.add(locatedCity);
        }
        shown.addAll(new DBManager(context).getAllCities());
        String[] names = new String[shown.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = i == 0 && shown.get(0) == locatedCity ? "当前定位：" + locatedCity.getName() : shown.get(i).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle("选择城市")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onPick(which, shown.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .show();
    }
}
