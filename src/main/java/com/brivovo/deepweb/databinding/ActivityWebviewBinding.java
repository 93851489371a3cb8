/*
 * Binds the activity_webview layout to typed fields. A static table maps three view ids and one
 * included toolbar layout to slots. The constructor pulls each view out of the inflated tree with
 * mapBindings. Every inflate and bind factory ends in bind, which checks the root tag and then
 * calls the constructor. A single mDirtyFlags word, read and written under the lock on this,
 * records pending work: invalidateAll and toolbar changes set bits, and executeBindings clears
 * them and passes the bind pass on to the nested toolbar binding.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brivovo.deepweb.R;

public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final LinearLayout linConnectTor;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    /**
     * Starts at -1 so all bits are set before the constructor's invalidateAll. Bit 1 marks a
     * toolbar change and bit 2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // The toolbar include lives inside slot 1, the inner LinearLayout, and its binding is
        // stored in slot 2 using the toolbar layout resource.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.linConnectTor, 4);
        sViewsWithIds.put(R.id.btnRetry, 5);
    }

    public ActivityWebviewBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar, which
        // matches the check in onFieldChange.
        super(component, view, 1);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ActivityWebviewBinding.sIncludes, ActivityWebviewBinding.sViewsWithIds);
        this.btnRetry = (Button) bindings[5];
        this.linConnectTor = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The view's tag is cleared once it is stored in its field; setRootTag below then marks
        // the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        // Makes the toolbar binding a child of this one, so its rebind requests are handled
        // through this binding.
        this.setContainedBinding(this.toolbar);
        this.webView = (WebView) bindings[3];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier toolbar-change bit is replaced by the
            // full-invalidation value 2.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, for example 1 after a toolbar change, counts as pending without
            // asking the toolbar.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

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
            // Only local field 0, the toolbar, is observed; any other id returns false and
            // schedules nothing.
            return this.onChangeToolbar((ToolbarBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The OR keeps an earlier full-invalidation bit, so 2 | 1 gives 3.
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    /**
     * The flags are cleared under the lock, so a change that arrives during the bind is
     * kept for the next pass. The only bind work is on the toolbar.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        this.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityWebviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ActivityWebviewBinding.bind(inflater.inflate(R.layout.activity_webview, null, false), component);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return ActivityWebviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry this layout's tag. A view inflated from another layout fails here,
        // before any field is mapped.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new ActivityWebviewBinding(component, view);
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variables are declared, so every id is reported as handled and the value is ignored.
        return true;
    }
}
