/*
 * Binds a second splash layout with no variables and nothing observed. invalidateAll sets a single
 * dirty bit, executeBindings only clears it, and the image view is exposed as a public field for
 * the caller to fill in.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorberex.vr.vrplayer.R;

public class Splash2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView image;

    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is found by its id and placed in slot 1, since only the root (slot 0) carries
        // a binding tag.
        sViewsWithIds.put(R.id.image, 1);
    }

    public Splash2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots means nothing is registered for changes, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit makes hasPendingBindings true until the next executeBindings
            // runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable exists in this layout, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // There are no expressions to evaluate, so resetting the flag is all this pass does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static Splash2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Splash2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Splash2Binding) DataBindingUtil.inflate(inflater, R.layout.splash_2, root, attachToRoot, bindingComponent);
    }

    public static Splash2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Splash2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.splash_2, null, false), bindingComponent);
    }

    public static Splash2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Splash2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted, and any other tag raises a
        // RuntimeException.
        if ("layout/splash_2_0".equals(view.getTag())) {
            return new Splash2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
