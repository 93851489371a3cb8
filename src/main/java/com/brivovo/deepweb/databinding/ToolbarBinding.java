package com.brivovo.deepweb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.brivovo.deepweb.R;

/**
 * Binding for R.layout.toolbar: the Toolbar root and its title TextView, included by the screens'
 * layouts.
 */
public class ToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only bit 0 is used, set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes. The root is slot 0 and tvTitle slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }

    public ToolbarBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, ToolbarBinding.sIncludes, ToolbarBinding.sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        this.tvTitle = (TextView) bindings[1];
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
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the root of an included toolbar layout carries this tag.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new ToolbarBinding(component, view);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
