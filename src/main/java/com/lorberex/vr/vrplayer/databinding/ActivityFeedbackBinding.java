/*
 * Binds the feedback form: a toolbar and two text fields found by id, plus a model variable.
 * setVariable routes the BR.model id to setModel, which only keeps the reference. The layout has
 * no expressions, so the model never changes a view and never sets a dirty bit. The activity reads
 * the two fields directly through edtContact and edtContent.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lorberex.vr.vrplayer.BR;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.vm.activities.FeedbackViewModel;

/**
 * Binding for activity_feedback; its views are found by id. Dirty bit 1 means a pass is pending.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edt_contact, 2);
        // Contact goes to slot 2 and content to slot 3, so swapping them here would swap the
        // public fields.
        sViewsWithIds.put(R.id.edt_content, 3);
    }

    private long mDirtyFlags = -1L;
    public final Toolbar toolbar;
    public final EditText edtContact;
    public final EditText edtContent;
    private FeedbackViewModel mModel;
    private final LinearLayout bindingView0;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        toolbar = (Toolbar) bindings[1];
        edtContact = (EditText) bindings[2];
        edtContent = (EditText) bindings[3];
        bindingView0 = (LinearLayout) bindings[0];
        bindingView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The layout binds no expression to the model, so setting it only stores it.
     */
    public void setModel(FeedbackViewModel model) {
        this.mModel = model;
    }

    /**
     * A pass leaves mModel untouched, since no view reads it.
     */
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

    /**
     * The model is not observed, so changes inside it never reach this method with a true result.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // A matching id with an object of another type fails with ClassCastException at the cast
        // below.
        if (variableId == BR.model) {
            setModel((FeedbackViewModel) variable);
            return true;
        }
        // Any id other than BR.model, such as BR.vm, is refused.
        return false;
    }
}
