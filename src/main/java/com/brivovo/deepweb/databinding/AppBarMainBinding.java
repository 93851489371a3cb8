/*
 * Binds the app_bar_main layout to typed fields. In that layout the toolbar is included directly
 * under the root LinearLayout, and one FrameLayout is found by id. The constructor maps the three
 * slots. The factories check the root tag before building the binding. The mDirtyFlags word is
 * guarded by the lock on this: invalidateAll and toolbar changes set bits, executeBindings clears
 * them, and lifecycle-owner and pending-binding queries are passed on to the toolbar binding.
 */
package com.brivovo.deepweb.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brivovo.deepweb.R;

public class AppBarMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding toolbar;
    /**
     * Starts at -1 so every bit is set until the first invalidateAll. Bit 1 marks a toolbar change
     * and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root LinearLayout at 0, the toolbar binding at 1, and frameContainer at
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 means the include sits in the root view itself, unlike the activity_webview
        // layout, where it sits in a nested view.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameContainer, 2);
    }

    public AppBarMainBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observed local field, the toolbar, which is the only id onFieldChange handles.
        super(component, view, 1);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, AppBarMainBinding.sIncludes, AppBarMainBinding.sViewsWithIds);
        this.frameContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 2, the full-invalidation value.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeToolbar((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps a pending full invalidation: 2 | 1 gives 3.
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    /**
     * The flags are set to 0 under the lock before binding. The toolbar's pending bindings are
     * then run in this same pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        this.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return AppBarMainBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.app_bar_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return AppBarMainBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return AppBarMainBinding.bind(inflater.inflate(R.layout.app_bar_main, null, false), component);
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view) {
        return AppBarMainBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A view whose tag is not this layout's root tag fails with a RuntimeException that names
        // the tag it found.
        if (!"layout/app_bar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new AppBarMainBinding(component, view);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables exist, so every id is reported as handled.
        return true;
    }
}
