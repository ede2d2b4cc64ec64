/*
 * Binds the source-list layout, which has no variables and no observable expressions. It only
 * locates the drawer root, the app bar, the collapsing toolbar, the backdrop image, the toolbar
 * and the RecyclerView, and exposes all but the root as fields. The dirty flag exists only for the
 * binding base class, and a rebind clears it without changing any view.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorberex.vr.vrplayer.R;

public class ActivitySourceListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the bindings array; slots 1 to 5 are found by id, and slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.backdrop, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.list, 5);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appbar;
    public final ImageView backdrop;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView list;
    private final DrawerLayout bindingView0;
    public final Toolbar toolbar;

    public ActivitySourceListBinding(DataBindingComponent bindingComponent, View root) {
        // 0 is the number of observable fields, since nothing here is bound to an expression.
        super(bindingComponent, root, 0);
        // Six slots: the root and the five views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        appbar = (AppBarLayout) bindings[1];
        backdrop = (ImageView) bindings[3];
        collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        list = (RecyclerView) bindings[5];
        bindingView0 = (DrawerLayout) bindings[0];
        // Only the root's binding tag is cleared; the other five views were located by id.
        bindingView0.setTag(null);
        toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySourceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws.
        if ("layout/activity_source_list_0".equals(view.getTag())) {
            return new ActivitySourceListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivitySourceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root is not attached.
        return bind(inflater.inflate(R.layout.activity_source_list, null, false), bindingComponent);
    }

    public static ActivitySourceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySourceListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_source_list, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        // With nothing to bind, clearing the flag is the whole pass, and afterwards
        // hasPendingBindings returns false.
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
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
