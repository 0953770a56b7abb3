/*
 * Connects the fragment_message_view layout to a MessageListViewModel. The back image runs the
 * model's closeCommand, and the RecyclerView gets a linear layout manager plus an adapter fed by
 * the model's itemBinding and messageItems list. The static inflate and bind factories check the
 * root tag and then call the constructor, which maps the views and schedules a first pass.
 * setMessage and changes to the observed list only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views that each set bit selects.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id and stored at these array slots,
        // after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private MessageListViewModel mMessage;

    // runtime
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because 0x4 passes every mask in
        // executeBindings, so every block runs, including the layout manager setup.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted. Any other id returns false, so the caller can tell the
        // variable is not part of this layout, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.message == variableId) {
            setMessage((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable MessageListViewModel Message) {
        // The field is stored before the bit is set, so the pass requested below reads the new
        // model. Bit 0x2 reruns the reads and the click binding but not the layout manager, and
        // passing the same model again still causes a pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Nullable
    public MessageListViewModel getMessage() {
        return mMessage;
    }

    public MessageViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and slot 0 is the messageItems list
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[1];
        // Tags that were used to find views are cleared, while titleText and refreshLayout were
        // found by id and keep theirs.
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first executeBindings, so the views are set up even before setMessage is
        // called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the list, is observed. A true result from the helper makes the base
        // class request a rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMessageMessageList((ObservableList) object, fieldId);
    }
    private boolean onChangeMessageMessageList(ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> MessageMessageList, int fieldId) {
        // Only field id 0 marks the list dirty; bit 0x1 reruns the list reads and the adapter
        // block without touching the click handler.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // updating sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding messageMessageItemBinding = null;
        BindingCommand messageCloseCommand = null;
        ObservableList messageMessageList = null;
        MessageListViewModel message = mMessage;


        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model all three locals stay null, and null is what the click and
                // adapter bindings receive.
                if (message != null) {
                    // read message.itemBinding
                    messageMessageItemBinding = message.itemBinding;
                    // read message.closeCommand
                    messageCloseCommand = message.closeCommand;
                    // read message.messageItems
                    messageMessageList = message.messageItems;
                }
                // Moves the list listener from any previous list to the current one, so replacing
                // the model stops tracking the old list.
                updateRegistration(0, messageMessageList);
        }
        // Example: a list change alone leaves dirty as 0x1, and 0x1 & 0x6 is 0, so the click stays
        // as bound, while 0x1 & 0x7 is nonzero and the adapter block below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.backImage, messageCloseCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind sets the layout manager, because setMessage and list changes
            // never set bit 0x4.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, messageMessageItemBinding, messageMessageList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    @NonNull
    public static MessageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // These overloads supply the default binding component. The attachToRoot forms go through
        // DataBindingUtil, and the others inflate with no parent and then go through the tag check
        // in bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageViewBinding>inflate(inflater, R.layout.fragment_message_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_message_view, null, false), bindingComponent);
    }
    @NonNull
    public static MessageViewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageViewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root lacks this layout's binding tag fails here with a RuntimeException
        // instead of a bad cast in the constructor.
        if (!"layout/fragment_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message.messageItems
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
