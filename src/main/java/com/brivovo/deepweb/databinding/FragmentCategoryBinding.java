/*
 * Binds the fragment_category layout to typed fields: a search EditText, a RecyclerView and a
 * no-data TextView, all under a root FrameLayout. The static id table gives each view a slot, and
 * the constructor reads the views from the array that mapBindings returns. The inflate and bind
 * overloads check the root tag before building the binding. With no includes and no observed
 * fields, mDirtyFlags only marks whether a full invalidation is still pending.
 */
package com.brivovo.deepweb.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivovo.deepweb.R;

public class FragmentCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etSearch;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView rvCategory;
    @NonNull
    public final TextView tvNoData;
    /**
     * The initial -1 makes hasPendingBindings true before the first bind; after that, only the
     * values 1 and 0 are ever stored.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so views are found only through the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    public FragmentCategoryBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Four slots: the root FrameLayout at 0, then etSearch, rvCategory and tvNoData at 1 to 3,
        // in the order the table assigns them.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, FragmentCategoryBinding.sIncludes, FragmentCategoryBinding.sViewsWithIds);
        this.etSearch = (EditText) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared after it is stored; setRootTag then associates the view with
        // this binding.
        this.mboundView0.setTag(null);
        this.rvCategory = (RecyclerView) bindings[2];
        this.tvNoData = (TextView) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the single pending flag, and requestRebind schedules the pass that resets it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero means no pass is pending; any other value, including the initial -1, returns
            // true.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever schedules a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does, because no view here takes a bound value.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return FragmentCategoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentCategoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return FragmentCategoryBinding.bind(inflater.inflate(R.layout.fragment_category, null, false), component);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return FragmentCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root tag must match this layout's tag; otherwise a RuntimeException reports the tag
        // that was found.
        if (!"layout/fragment_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new FragmentCategoryBinding(component, view);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variables are not used in this layout, so every id is reported as handled.
        return true;
    }
}
