/*
 * Binds a recycle_item_person_setting row by reusing the service row binding unchanged; the
 * inherited static inflate and bind methods still return the base type.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Binds one recycle_item_person_setting row: the same views and bindings as a recycle_item_person_service row.
 */
public class RecycleItemPersonSettingBinding extends RecycleItemPersonServiceBinding {

    public RecycleItemPersonSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
