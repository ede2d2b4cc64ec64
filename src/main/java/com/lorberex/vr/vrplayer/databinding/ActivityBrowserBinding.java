/*
 * Binds the browser screen, whose layout holds a toolbar and a WebView and declares no variables.
 * The static table maps each view id to a slot in the array built by mapBindings, and the
 * constructor casts those slots into the public fields. Dirty-flag handling matches the other
 * variable-free bindings: dirty on creation, clean after a pass.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lorberex.vr.vrplayer.R;

/**
 * Binding for activity_browser; its views are found by id. Dirty bit 1 means a pass is pending.
 */
public class ActivityBrowserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // The slot numbers must stay below the count passed to mapBindings, which is 3 here, with
        // slot 0 kept for the root.
        sViewsWithIds.put(R.id.webview, 2);
    }

    /**
     * -1 sets every bit before the constructor runs; invalidateAll then narrows it to the single
     * bit this layout uses.
     */
    private long mDirtyFlags = -1L;
    public final Toolbar toolbar;
    public final WebView webview;
    private final LinearLayout bindingView0;

    public ActivityBrowserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        toolbar = (Toolbar) bindings[1];
        // A cast fails at construction if the layout's webview id is put on a view that is not a
        // WebView.
        webview = (WebView) bindings[2];
        bindingView0 = (LinearLayout) bindings[0];
        bindingView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass through requestRebind, even though the pass
        // sets nothing.
        invalidateAll();
    }

    public static ActivityBrowserBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_browser_0".equals(view.getTag())) {
            return new ActivityBrowserBinding(bindingComponent, view);
        }
        // Reached for any view not inflated from activity_browser, for example a root carrying
        // another layout's tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected void executeBindings() {
        synchronized (this) {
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * False tells the caller that this layout declares no variable with that id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
