/*
 * Binds the fragment_feedback layout: three EditTexts for name, email and message, plus a submit
 * button, all inside a root ScrollView. The id table gives each view a slot, and the constructor
 * casts each slot from mapBindings into its field. All four inflate overloads reach the
 * tag-checking bind method, directly or through DataBindingUtil. No includes, variables or
 * observed fields exist, so the only state is one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.brivovo.deepweb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.brivovo.deepweb.R;

public class FragmentFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnsubmit;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtMsg;
    @NonNull
    public final EditText edtName;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1, so hasPendingBindings is true until the first pass; invalidateAll later sets
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // No layouts are included, so mapBindings uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the table: edtName 1, edtEmail 2, edtMsg 3, btnsubmit 4, with
        // the root at 0.
        sViewsWithIds.put(R.id.edtName, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.edtMsg, 3);
        sViewsWithIds.put(R.id.btnsubmit, 4);
    }

    public FragmentFeedbackBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(component, view, 0);
        // The count 5 must cover the highest slot, 4, plus the root; a larger table would need a
        // larger count.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FragmentFeedbackBinding.sIncludes, FragmentFeedbackBinding.sViewsWithIds);
        this.btnsubmit = (Button) bindings[4];
        this.edtEmail = (EditText) bindings[2];
        this.edtMsg = (EditText) bindings[3];
        this.edtName = (EditText) bindings[1];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag is cleared after it is stored, and setRootTag then marks it with this
        // binding.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Sets the flag so the first frame runs a pass, even though there is nothing to bind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this flag decides the answer, since no child binding exists.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag is zeroed under the same lock as invalidateAll. Nothing else is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentFeedbackBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentFeedbackBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return FragmentFeedbackBinding.bind(inflater.inflate(R.layout.fragment_feedback, null, false), component);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return FragmentFeedbackBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A root view from any other layout, or one with no tag, throws here instead of being cast
        // into the wrong fields.
        if (!"layout/fragment_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new FragmentFeedbackBinding(component, view);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so every id is reported as handled and the value is dropped.
        return true;
    }
}
