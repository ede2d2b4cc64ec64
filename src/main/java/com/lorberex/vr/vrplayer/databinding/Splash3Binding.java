/*
 * Binds a guide screen layout to a GuideActivity handler so that tapping the start button calls
 * the handler's onFinishClick. setHandler stores the handler and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings rebuilds the button's click listener whenever either bit is set,
 * reusing one listener object across handler changes. No fields are observed, so the handler
 * reference is the only bound input.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorberex.vr.vrplayer.BR;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.activities.GuideActivity;

public class Splash3Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final Button btnStart;
    private GuideActivity mHandler;

    private OnClickListenerImpl mAndroidViewViewOnCl;

    public final ImageView image;

    private long mDirtyFlags;

    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image has no binding expression and is located by id into slot 2, while the button
        // (slot 1) and the root (slot 0) are found by their binding tags.
        sViewsWithIds.put(R.id.image, 2);
    }

    public Splash3Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnStart = (Button) bindings[1];
        // Clearing the binding tag leaves the button untagged once mapping is done.
        this.btnStart.setTag(null);
        this.image = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 in executeBindings, so the first pass sets the
            // button's listener even before any handler is given.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other id is refused with false.
            case BR.handler:
                setHandler((GuideActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHandler(GuideActivity Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 1 also falls inside mask 3, so a new handler, or null, makes the next pass
            // replace the button's listener.
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    public GuideActivity getHandler() {
        return this.mHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl onClickListenerImpl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GuideActivity handler = this.mHandler;
        // Example: after setHandler(activity) the flags are 1, and 1 & 3 is nonzero, so the
        // listener is pointed at the activity. With a null handler this block is skipped and the
        // listener stays null.
        if ((dirtyFlags & 3) != 0 && handler != null) {
            if (this.mAndroidViewViewOnCl == null) {
                this.mAndroidViewViewOnCl = new OnClickListenerImpl();
            }
            onClickListenerImpl = this.mAndroidViewViewOnCl.setValue(handler);
        }
        if ((dirtyFlags & 3) != 0) {
            // A null listener here removes the button's click handling, so the button does nothing
            // until a handler is set.
            this.btnStart.setOnClickListener(onClickListenerImpl);
        }
    }

    public static Splash3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Splash3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (Splash3Binding) DataBindingUtil.inflate(inflater, R.layout.splash_3, root, attachToRoot, bindingComponent);
    }

    public static Splash3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Splash3Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.splash_3, null, false), bindingComponent);
    }

    public static Splash3Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static Splash3Binding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/splash_3_0".equals(view.getTag())) {
            return new Splash3Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Holds the current handler and forwards each click to its onFinishClick. setValue returns
     * null for a null handler, so a listener holding no handler is never attached.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuideActivity value;

        public void onClick(View view) {
            this.value.onFinishClick(view);
        }

        public OnClickListenerImpl setValue(GuideActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
