/*
 * Binds the splash layout, which has no variables and no expressions. It locates the drawer root
 * and three image views and exposes the images as fields. The dirty flag only satisfies the
 * binding base class, and a rebind just clears it.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorberex.vr.vrplayer.R;

public class ActivitySplashBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three image views found by id go to slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_default, 1);
        sViewsWithIds.put(R.id.img_ad, 2);
        sViewsWithIds.put(R.id.img, 3);
    }

    /**
     * Starts at -1, and invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public final ImageView img;
    public final ImageView imgAd;
    public final ImageView imgDefault;
    private final DrawerLayout bindingView0;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked.
        super(bindingComponent, root, 0);
        // Four slots: the root and the three images.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        img = (ImageView) bindings[3];
        imgAd = (ImageView) bindings[2];
        imgDefault = (ImageView) bindings[1];
        bindingView0 = (DrawerLayout) bindings[0];
        // The root alone was located by its binding tag, so only its tag is cleared.
        bindingView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout; any other root throws.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is unattached.
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        // No view work exists, so the pass only resets the flag.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }
}
