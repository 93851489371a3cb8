/*
 * Stand-in for the data-binding runtime (com.android.databinding:library), which no registry
 * serves: the members that the app's binding classes call, and nothing more.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    private ViewDataBinding mContainingBinding;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * An included binding rebinds with the one that holds it; any other runs its pending
     * bindings on the main thread's next turn.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        binding.mContainingBinding = this;
    }

    protected void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** The app observes no LiveData and no property callbacks, so there is no one to tell. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    protected void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Slot 0 is the root, a view tagged binding_N takes slot N, a view whose id is in viewsWithIds
     * takes that slot, and an included layout's root under a slot that lists it is bound as the
     * include's own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, int index, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (index >= 0) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String tag = child.getTag() instanceof String ? (String) child.getTag() : "";
            if (tag.startsWith("layout/") && index >= 0 && includes != null && includes.layouts[index] != null) {
                String layout = tag.substring("layout/".length(), tag.lastIndexOf('_'));
                for (int k = 0; k < includes.layouts[index].length; k++) {
                    if (includes.layouts[index][k].equals(layout)) {
                        bindings[includes.indexes[index][k]] =
                                DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                    }
                }
            } else if (tag.startsWith("binding_")) {
                mapBindings(bindingComponent, child, Integer.parseInt(tag.substring("binding_".length())),
                        bindings, includes, viewsWithIds);
            } else {
                mapBindings(bindingComponent, child, viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1),
                        bindings, includes, viewsWithIds);
            }
        }
    }

    public static class IncludedLayouts {

        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
