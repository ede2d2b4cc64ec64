/*
 * Binds the guide screen, a ViewPager with an IndicatorView laid over it inside a RelativeLayout,
 * and declares no variables. The fields are the public way in: the pager's page changes are meant
 * to be fed to the indicator through setIndexNow, which this binding leaves to its user. Dirty
 * flags follow the usual pattern: set on creation, cleared by executeBindings.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.views.IndicatorView;

/**
 * Binding for activity_guide; its views are found by id. Dirty bit 1 means a pass is pending.
 */
public class ActivityGuideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        // Slot 2 holds the indicator; mapBindings must find a view with this id or the field below
        // stays null.
        sViewsWithIds.put(R.id.indicator_view, 2);
    }

    private long mDirtyFlags = -1L;
    public final ViewPager viewPager;
    public final IndicatorView indicatorView;
    private final RelativeLayout bindingView0;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root plus the pager and the indicator.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        viewPager = (ViewPager) bindings[1];
        // The cast requires the layout to use the app's IndicatorView class for indicator_view.
        indicatorView = (IndicatorView) bindings[2];
        bindingView0 = (RelativeLayout) bindings[0];
        bindingView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check keeps a view from, say, a splash layout from being bound as the guide.
        if ("layout/activity_guide_0".equals(view.getTag())) {
            return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps hasPendingBindings from reading a half-done update
            // from another thread.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing observable is bound here, so no field change needs a new pass.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The guide layout declares no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
