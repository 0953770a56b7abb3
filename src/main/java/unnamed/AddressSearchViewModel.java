/*
 * Drives an address search screen in which every edit to the search box asks the AMap service for
 * input tips, and the keyboard's editor action runs a full POI search. Both requests are scoped to
 * the city given at construction. Both async callbacks land on this object and rewrite the shared
 * addressItems list, which itemBinding renders row by row. POI results are copied into Tip objects
 * so that both paths feed the same SearchAddressItemViewModel. Each successful reply clears the
 * list before filling it, so whichever reply arrives last decides what is shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galnero.lww.BR;
import com.galnero.lww.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressSearchViewModel extends me.goldze.mvvmhabit.base.BaseViewModel implements Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {

    /**
     * Public so the layout can bind to it; initListener reads searchEdit from it, so it must be
     * assigned before initListener runs.
     */
    public SearchAddressFragmentBinding viewBinding;
    /**
     * An observable list, so the calls to clear and add in the callbacks update the bound rows
     * directly, with no manual notify.
     */
    public ObservableList<SearchAddressItemViewModel> addressItems = new ObservableArrayList<>();
    /**
     * Each item is bound to the row layout through its viewModel variable.
     */
    public ItemBinding<SearchAddressItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.recycle_item_address_search_view);

    /**
     * Casts context to Activity, so this view model must be built with an Activity context.
     */
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ((Activity) context).finish();
        }
    });

    /**
     * Passed as the city for both the POI query and the tips query. Tips are not limited to this
     * city; see getTips.
     */
    private String city;

    public AddressSearchViewModel(Context context, SearchAddressFragmentBinding searchAddressFragmentBinding, String city) {
        super(context);
        this.viewBinding = searchAddressFragmentBinding;
        this.city = city;
        // Must come after viewBinding is assigned, because the listeners are attached to
        // viewBinding.searchEdit.
        initListener();
    }

    private void initListener() {
        //对搜索框做监听
        viewBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including deletions, with no debounce: typing a
                // five-letter word sends five tip requests, and clearing the box sends one with
                // empty text.
                getTips(s.toString());
            }
        });
        viewBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any action id or key event. Returning false leaves the editor's default
                // handling of the action in place.
                queryAddress(v.getText().toString());
                return false;
            }
        });
    }

    public void queryAddress(String key) {
        PoiSearch.Query query = new PoiSearch.Query(key, "", city);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        // The result arrives later in onPoiSearched on this object. Each call makes a new
        // PoiSearch, so overlapping searches may return in any order.
        poiSearch.searchPOIAsyn();
    }

    public void getTips(String newText) {
        InputtipsQuery inputquery = new InputtipsQuery(newText, city);
        // With the limit off, tips from outside city can also appear; city only biases the
        // results.
        inputquery.setCityLimit(false);
        Inputtips inputTips = new Inputtips(context, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    /**
     * POI搜索回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failed search (no network, or no keyword) answers an error code and no result.
        if (rCode != 1000) {
            // On a failed search the list keeps its previous rows, whereas a failed tips request
            // empties it.
            return;
        }
        ArrayList<PoiItem> sourceList = poiResult.getPois();
        addressItems.clear();
        for (PoiItem item : sourceList) {
            Tip tip = new Tip();
            tip.setName(item.getTitle());
            // The parts are joined with no separator, so a city "A", a district "B" and a snippet
            // "C" give the address "ABC".
            tip.setAddress(item.getCityName() + item.getAdName() + item.getSnippet());
            // The POI id is stored as the tip id, so an item built from a POI carries the same
            // identifier field as one built from a tip.
            tip.setID(item.getPoiId());

            SearchAddressItemViewModel itemViewModel = new SearchAddressItemViewModel(context, tip);
            addressItems.add(itemViewModel);
        }
    }

    /**
     * Only searchPOIAsyn is called here, so this single-item callback is never needed and stays
     * empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * tip搜索回调
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Clears before the code check, so a failed request leaves an empty list rather than stale
        // tips.
        addressItems.clear();
        // A failed request (no network, or an emptied search box) answers an error code and no list.
        if (rCode != 1000) {
            return;
        }
        for (Tip item : list) {
            SearchAddressItemViewModel itemViewModel = new SearchAddressItemViewModel(context, item);
            addressItems.add(itemViewModel);
        }
    }
}
