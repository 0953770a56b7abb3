/*
 * Represents one address suggestion in a search list; selecting it hands the place id and name
 * back over the messenger and closes the search screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.amap.api.services.help.Tip;

import java.util.HashMap;

public class SearchAddressItemViewModel extends me.goldze.mvvmhabit.base.BaseViewModel {
    public Tip tip;

    public SearchAddressItemViewModel(Context context, Tip tip) {
        super(context);
        this.tip = tip;
    }

    /**
     * SelectAddressViewModel registers on this token and looks the place id up.
     */
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            HashMap<String,String> data = new HashMap<>();
            data.put("poiId", tip.getPoiID());
            data.put("addressName", tip.getName());
            Messenger.getDefault().send(data, "TOKEN_SEARCH_ADDRESS_POIID");
            ((Activity) context).finish();
        }
    });
}
