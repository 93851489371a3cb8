/*
 * Binds the about screen layout to an About object, filling the email, developer and version texts
 * and falling back to built-in defaults when a value is null or empty. Setters and invalidations
 * set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * computes the texts only when the about bit 0x2 or the invalidate-all bit 0x4 is set, and always
 * rebinds the included toolbar. The toolbar binding is an observed child whose own pending state
 * counts toward hasPendingBindings. The static inflate and bind methods build an instance from the
 * activity_about layout.
 */
package com.brivovo.deepweb.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivovo.deepweb.Core.About;
import com.brivovo.deepweb.R;

public class ActivityAboutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views in all; view 1, the LinearLayout, includes the toolbar layout, which
        // occupies slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {5}, new int[] {R.layout.toolbar});
        // Views found by id rather than by tag: imageView in slot 6 and cardEmail in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.cardEmail, 7);
    }

    @NonNull
    public final CardView cardEmail;

    @NonNull
    public final ImageView imageView;

    @Nullable
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final LinearLayout mboundView1;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    private final TextView mboundView4;

    @Nullable
    private About mAbout;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 1 is the count of observed fields, which is only the toolbar, watched as local field
        // 0.
        super(bindingComponent, view, 1);

        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);

        this.cardEmail = (CardView) bindings[7];
        this.imageView = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.toolbar = (ToolbarBinding) bindings[5];
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);

        this.tvVersion = (TextView) bindings[2];
        this.tvVersion.setTag(null);

        setRootTag(view);

        // Marks everything dirty so the first pass fills all texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already satisfies every 0x6 test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }

        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        // 1 is the id of the "about" variable
        if (1 == variableId) {

            // Throws ClassCastException if the value is not an About.
            setAbout((About) variable);
        } else {

            variableSet = false;
        }
        return variableSet;
    }

    public void setAbout(@Nullable About About) {

        this.mAbout = About;

        synchronized (this) {
            // 0x2 marks the About as changed and falls inside the 0x6 mask that gates the text
            // computation.
            mDirtyFlags |= 0x2L;
        }

        // Uses the same id 1 that setVariable maps to "about".
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Nullable
    public About getAbout() {

        return mAbout;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        // The included toolbar gets the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Local field 0 is the toolbar, the only observed field.
                return onChangeToolbar((ToolbarBinding) object, fieldId);

        }

        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized (this) {
                    // 0x1 marks a toolbar change. No test in executeBindings reads it, and the
                    // toolbar is rebound on every pass regardless.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }

        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {
            // Copies and clears the flags under the lock, so bits set by a setter during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        About about = mAbout;
        java.lang.String aboutMEmail = null;

        java.lang.String emailText =
                null;

        java.lang.String aboutMEmailEmptyString =
                "";

        java.lang.String aboutMDeveloper = null;

        java.lang.String developerText =
                null;

        java.lang.String aboutMDeveloperEmptyString =
                "";

        boolean developerIsEmpty =
                false;

        java.lang.String defaultDeveloper =
                "Example Studio";

        java.lang.String defaultVersion =
                "Deep Web v1.0";

        java.lang.String aboutMVersion = null;

        java.lang.String versionText =
                null;

        boolean versionIsEmpty =
                false;

        java.lang.String aboutMVersionEmptyString =
                "";

        boolean emailIsEmpty =
                false;

        java.lang.String defaultEmail =
                "support@studio.example";

        // Texts are recomputed only when the About changed (0x2) or everything was invalidated
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            if (about != null) {
                // With a null About, all three stay null, which counts as empty below.
                aboutMEmail = about.getApp_email();
                aboutMDeveloper = about.getApp_developed_by();
                aboutMVersion = about.getApp_version();
            }


            // Null and "" count as empty, but a string of spaces does not.
            emailIsEmpty =
                    (aboutMEmail != null) ? aboutMEmail.equals(aboutMEmailEmptyString) : true;
            // Repeats the enclosing test, so it always holds here; it records which branch was
            // taken in bits 0x20 and 0x40.
            if ((dirtyFlags & 0x6L) != 0) {
                if (emailIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            developerIsEmpty =
                    (aboutMDeveloper != null) ? aboutMDeveloper.equals(aboutMDeveloperEmptyString) : true;
            if ((dirtyFlags & 0x6L) != 0) {
                if (developerIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            versionIsEmpty =
                    (aboutMVersion != null) ? aboutMVersion.equals(aboutMVersionEmptyString) : true;
            if ((dirtyFlags & 0x6L) != 0) {
                if (versionIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }


        // empty values fall back to the built-in defaults
        emailText = ((dirtyFlags & 0x6L) != 0) ? (emailIsEmpty ? defaultEmail : aboutMEmail) : null;
        // The developer gets the same fallback, so null or "" gives the built-in name.
        developerText = ((dirtyFlags & 0x6L) != 0) ? (developerIsEmpty ? defaultDeveloper : aboutMDeveloper) : null;

        // 0x8 is set only when the version is non-empty, so for "V2.1" the text becomes "Deep Web
        // v2.1".
        if ((dirtyFlags & 0x8L) != 0) {

            versionText = ((aboutMVersion) != (null))
                    ? aboutMVersion.toLowerCase() : null;


            // ("Deep Web ") + (mAbout.getApp_version().toLowerCase())
            versionText = "Deep Web " + versionText;
        }

        // aboutMVersion is reused for the final text. An empty version gives the built-in default
        // instead of the computed "Deep Web ..." string.
        aboutMVersion = ((dirtyFlags & 0x6L) != 0) ? (versionIsEmpty ? defaultVersion : versionText) : null;

        // A toolbar-only change skips these setters and leaves the texts as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, emailText);
            TextViewBindingAdapter.setText(this.mboundView4, developerText);
            TextViewBindingAdapter.setText(this.tvVersion, aboutMVersion);
        }

        // Runs on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached, with no parent, then binds the result.
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root view must carry the layout's own tag, and any other view throws
        // RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityAboutBinding(bindingComponent, view);
    }
}
