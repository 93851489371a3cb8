/*
 * Binds the dialog_exit layout: two buttons are looked up by id and stored in fields, and the root
 * LinearLayout is kept privately. There are no includes and no observed fields, so the dirty-flag
 * word only tracks whether a full invalidation is pending. The inflate overloads end in bind,
 * which checks the root tag before the constructor maps the views.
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
import android.widget.LinearLayout;

import com.brivovo.deepweb.R;

public class DialogExitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings sets it to 0;
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings only uses the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnOk, 2);
    }

    public DialogExitBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(component, view, 0);
        // Three slots: the root at 0 and the two buttons at 1 and 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, DialogExitBinding.sIncludes, DialogExitBinding.sViewsWithIds);
        this.btnCancel = (Button) bindings[1];
        this.btnOk = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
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
            // The answer comes from this flag alone, since there is no nested binding to ask.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clearing the flag is the whole bind pass, because the layout has no expressions to
        // evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DialogExitBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_exit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return DialogExitBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DialogExitBinding.bind(inflater.inflate(R.layout.dialog_exit, null, false), component);
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View view) {
        return DialogExitBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root view tagged for this layout is accepted; any other tag, including a missing
        // one, throws.
        if (!"layout/dialog_exit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new DialogExitBinding(component, view);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so every id is reported as handled and the value is ignored.
        return true;
    }
}
