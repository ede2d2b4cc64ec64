/*
 * Binds the tabbed source layout, which has no variables and no observable expressions. It finds
 * the drawer root, the coordinator content, the app bar, the toolbar, the tab layout and the
 * ViewPager, and it exposes each as a public field. The dirty flag only serves the binding base
 * class, and a rebind clears it without touching any view.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorberex.vr.vrplayer.R;

public class ActivitySourceTravelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns the five id-located views to slots 1 to 5; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    /**
     * Begins at -1, and the constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appbar;
    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout mainContent;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewpager;

    public ActivitySourceTravelBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked, since the layout binds no expressions.
        super(bindingComponent, root, 0);
        // Six slots: the root drawerLayout plus the five views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        appbar = (AppBarLayout) bindings[2];
        drawerLayout = (DrawerLayout) bindings[0];
        // Only the root was located by its binding tag, so only its tag is cleared.
        drawerLayout.setTag(null);
        mainContent = (CoordinatorLayout) bindings[1];
        tabLayout = (TabLayout) bindings[4];
        toolbar = (Toolbar) bindings[3];
        viewpager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySourceTravelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceTravelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if ("layout/activity_source_travel_0".equals(view.getTag())) {
            return new ActivitySourceTravelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivitySourceTravelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceTravelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so nothing is attached.
        return bind(inflater.inflate(R.layout.activity_source_travel, null, false), bindingComponent);
    }

    public static ActivitySourceTravelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySourceTravelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySourceTravelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_source_travel, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        // Nothing is bound, so the pass consists only of resetting the flag, which makes
        // hasPendingBindings false.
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
            // A single bit marks a pending rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so this always reports no change.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every variable id reports false.
        return false;
    }
}
