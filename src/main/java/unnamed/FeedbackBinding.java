/*
 * Connects the feedback layout to a FeedbackViewModel. Three ObservableField<String> values
 * (content, textCount, imageCount) are watched through observer slots 0–2, and two commands become
 * clicks on the back and submit views. A field change or a new view model sets bits in
 * mDirtyFlags; executeBindings then refreshes only the views whose masks those bits touch. Each
 * refresh re-registers the field it read, so the observers always follow the current view model's
 * fields. Text typed into the content input travels back into content through an inverse listener,
 * which is installed only on a full rebind. The image RecyclerView is found by id and never bound
 * here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnero.lww.BR;
import com.galnero.lww.R;

/**
 * Binds fragment_feedback_view to a FeedbackViewModel: two-way content, both counters, back and submit.
 */
public class FeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image list is found by its resource id instead of a binding tag, and it takes index
        // 6 in the mapped array.
        sViewsWithIds.put(R.id.rv_image, 6);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final TextView textCountText;
    @NonNull
    public final TextView imageCountText;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private FeedbackViewModel feedback;
    /**
     * This is the reverse direction of the two-way binding: on every text change it copies the
     * input into content. With no view model, or a null content field, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener contentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String contentInputTextString = TextViewBindingAdapter.getTextString(contentInput);
            FeedbackViewModel viewModel = feedback;
            if (viewModel != null && viewModel.content != null) {
                viewModel.content.set(contentInputTextString);
            }
        }
    };

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 declares the observer slots that updateRegistration(0..2) fills in
        // executeBindings.
        super(bindingComponent, root, 3);
        // Seven views in all: indexes 0–5 come from tags and index 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.contentInput = (EditText) bindings[2];
        this.contentInput.setTag(null);
        this.textCountText = (TextView) bindings[3];
        this.textCountText.setTag(null);
        this.imageCountText = (TextView) bindings[4];
        this.imageCountText.setTag(null);
        this.submitButton = (TextView) bindings[5];
        this.submitButton.setTag(null);
        // Because this view was located by id, its tag is not cleared like the tagged views above.
        this.imageRecyclerView = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every binding mask includes 0x10, so this bit alone refreshes everything. It is
                // also the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.feedback is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        if (BR.feedback == variableId) {
            setFeedback((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedback(@Nullable FeedbackViewModel Feedback) {
        this.feedback = Feedback;
        synchronized(this) {
            // Bit 0x8 is part of every mask except the watcher's 0x10. A new view model therefore
            // refreshes all texts and commands but keeps the existing watcher, which reads the
            // feedback field on each change anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.feedback);
        super.requestRebind();
    }
    @Nullable
    public FeedbackViewModel getFeedback() {
        return feedback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls: 0 is content (bit 0x1), 1 is
        // textCount (0x2), and 2 is imageCount (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackField((ObservableField<String>) object, fieldId, 0x1L);
            case 1 :
                return onChangeFeedbackField((ObservableField<String>) object, fieldId, 0x2L);
            case 2 :
                return onChangeFeedbackField((ObservableField<String>) object, fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeFeedbackField(ObservableField<String> FeedbackField, int fieldId, long flag) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports; changes under any other id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            // Returning true tells the base class the binding is stale, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change during this pass is kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> feedbackContent = null;
        String feedbackContentGet = null;
        ObservableField<String> feedbackTextCount = null;
        String feedbackTextCountGet = null;
        ObservableField<String> feedbackImageCount = null;
        String feedbackImageCountGet = null;
        BindingCommand feedbackFinishCommand = null;
        BindingCommand feedbackFeedbackCommand = null;
        FeedbackViewModel feedback = this.feedback;

        // 0x1f is the union of all five bits; a pass with none of them set reads nothing from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is content (0x1), view model (0x8) and full rebind (0x10). For example, a
            // textCount change alone (0x2) skips this block and leaves the input untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (feedback != null) {
                        // read feedback.content
                        feedbackContent = feedback.content;
                    }
                    // Registering even a null field releases whatever slot 0 held before, so the
                    // fields of a replaced view model stop triggering rebinds.
                    updateRegistration(0, feedbackContent);

                    if (feedbackContent != null) {
                        feedbackContentGet = feedbackContent.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (feedback != null) {
                        // read feedback.textCount
                        feedbackTextCount = feedback.textCount;
                    }
                    updateRegistration(1, feedbackTextCount);

                    if (feedbackTextCount != null) {
                        feedbackTextCountGet = feedbackTextCount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (feedback != null) {
                        // read feedback.imageCount
                        feedbackImageCount = feedback.imageCount;
                    }
                    updateRegistration(2, feedbackImageCount);

                    if (feedbackImageCount != null) {
                        feedbackImageCountGet = feedbackImageCount.get();
                    }
            }
            // The commands are plain fields, not observables, so they are read again only for a
            // new view model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (feedback != null) {
                        // read feedback.finishCommand
                        feedbackFinishCommand = feedback.finishCommand;
                        // read feedback.feedbackCommand
                        feedbackFeedbackCommand = feedback.feedbackCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.backButton, feedbackFinishCommand, false);
            ViewAdapter.onClickCommand(this.submitButton, feedbackFeedbackCommand, false);
        }
        // This runs after a content change, so a value that the inverse listener just stored from
        // typing is written back to the same input on the next pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.contentInput, feedbackContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Guarded by 0x10 alone, so the watcher is attached after construction and after each
            // invalidateAll, not on every pass.
            TextViewBindingAdapter.setTextWatcher(this.contentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or a null field, the counter text is set to null and the previous
            // count is cleared.
            TextViewBindingAdapter.setText(this.textCountText, feedbackTextCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.imageCountText, feedbackImageCountGet);
        }
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedbackBinding>inflate(inflater, R.layout.fragment_feedback_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_feedback_view, null, false), bindingComponent);
    }
    @NonNull
    public static FeedbackBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout from being cast into this binding's
        // fields.
        if (!"layout/fragment_feedback_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): feedback.content
        flag 1 (0x2L): feedback.textCount
        flag 2 (0x4L): feedback.imageCount
        flag 3 (0x8L): feedback
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
