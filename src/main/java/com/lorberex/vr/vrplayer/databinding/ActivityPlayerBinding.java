/*
 * Connects the player layout's views to a PlayerViewModel and a PlayerListener. Five Integer
 * observable fields on the model set the visibility of the app bar, the two loading containers,
 * the phone-set panel, the cardboard panel and the two control containers. Play and pause clicks
 * reach the listener through two cached click adapters. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits are set. Each observable is
 * registered under a fixed local id from 0 to 4, and onFieldChange maps that id back to its dirty
 * bit.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorberex.vr.vrplayer.BR;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.a.PlayerListener;
import com.lorberex.vr.vrplayer.vm.activities.PlayerViewModel;

public class ActivityPlayerBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so mapBindings gets null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that are found by id to their slots in the bindings array; slots 10 to 11
     * and 12 are exposed but never bound to an expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.play3, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    private PlayerViewModel model;
    private PlayerListener player;
    /**
     * Bit layout: 1 loading, 2 app bar, 4 cardboard, 8 phone-set, 16 control, 32 model, 64 player,
     * 128 full invalidation. It starts at -1, so every bit is set until the constructor's
     * invalidateAll replaces it with 128.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appbar;
    public final FrameLayout container;
    public final FrameLayout drawerLayout;
    public final ImageView play3;
    public final Toolbar toolbar;

    public final LinearLayout eyeContainerLoading;
    private final RelativeLayout bindingView1;
    private final View bindingView2;
    private final RelativeLayout bindingView5;
    private final View bindingView6;
    private final LinearLayout bindingView8;
    /**
     * Both adapters are created on the first pass that has a non-null player and are reused on
     * later passes.
     */
    private OnClickListenerImpl1 pauseClickListener;
    private OnClickListenerImpl playClickListener;
    public final LinearLayout singleContainer;
    public final LinearLayout singleContainerLoading;

    public ActivityPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable fields this binding tracks, matching local ids 0 to 4 used
        // with updateRegistration.
        super(bindingComponent, root, 5);
        // Fills a 13-slot array in which slot 0 is the root drawerLayout, slots 10 to 12 come from
        // sViewsWithIds, and the other slots hold the views that expressions bind to.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[9];
        // Clears the tag that data binding used to locate this view, so app code sees a null tag.
        this.appbar.setTag(null);
        this.container = (FrameLayout) bindings[10];
        this.drawerLayout = (FrameLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.eyeContainerLoading = (LinearLayout) bindings[7];
        this.eyeContainerLoading.setTag(null);
        this.bindingView1 = (RelativeLayout) bindings[1];
        this.bindingView1.setTag(null);
        this.bindingView2 = (View) bindings[2];
        this.bindingView2.setTag(null);
        this.bindingView5 = (RelativeLayout) bindings[5];
        this.bindingView5.setTag(null);
        this.bindingView6 = (View) bindings[6];
        this.bindingView6.setTag(null);
        this.bindingView8 = (LinearLayout) bindings[8];
        this.bindingView8.setTag(null);
        this.play3 = (ImageView) bindings[11];
        this.singleContainer = (LinearLayout) bindings[4];
        this.singleContainer.setTag(null);
        this.singleContainerLoading = (LinearLayout) bindings[3];
        this.singleContainerLoading.setTag(null);
        this.toolbar = (Toolbar) bindings[12];
        // Stores this binding on the root view so that it can be looked up from the view later.
        this.setRootTag(root);
        // Sets bit 128, so the first executeBindings reads every field and installs both click
        // listeners.
        this.invalidateAll();
    }

    public static ActivityPlayerBinding bind(View view) {
        return ActivityPlayerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout; a view inflated from any other layout throws
        // instead of being bound.
        if ("layout/activity_player_0".equals(view.getTag())) {
            return new ActivityPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return ActivityPlayerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the returned root is not attached to anything.
        return ActivityPlayerBinding.bind(inflater.inflate(R.layout.activity_player, null, false), bindingComponent);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivityPlayerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches the root to
        // the parent only when attachToRoot is true.
        return (ActivityPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_player, root, attachToRoot, bindingComponent);
    }

    /**
     * Sets bit 2 so the next pass re-reads only showAppBar and updates only the app bar.
     */
    private boolean onChangeOneWayShowAp(ObservableField<Integer> observableField, int fieldId) {
        // ObservableField reports a change with field id BR._all. Any other id is ignored and marks no
        // rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 4, which limits the next pass to the cardboard field and bindingView5.
     */
    private boolean onChangeOneWayShowCa(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Sets bit 16, which limits the next pass to the control field and its two containers.
     */
    private boolean onChangeOneWayShowCo(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    /**
     * Sets bit 1, which limits the next pass to the loading field and both loading containers.
     */
    private boolean onChangeOneWayShowLo(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 8, which limits the next pass to the phone-set field and bindingView1.
     */
    private boolean onChangeOneWayShowPh(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Reads only the model fields and listener whose bits are set, and then applies the results to
     * the views.
     */
    protected void executeBindings() {
        long dirtyFlags;
        Integer showCoValue = null;
        Integer showLoValue = null;
        Integer showApValue = null;
        Integer showPhValue = null;
        Integer showCaValue = null;
        // Taking and clearing the flags together under the lock keeps any bit set by another
        // thread during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerViewModel model = this.model;
        PlayerListener player = this.player;
        // 191 is every bit except the player bit 64, so a pass caused only by setPlayer skips all
        // field reads.
        if ((dirtyFlags & 191L) != 0) {
            // 161 is 128, 32 and 1. For example, setModel sets 32, and 32 & 161 is 32, so this
            // block runs; each of the five masks contains 32, so a new model rereads every field.
            if ((dirtyFlags & 161L) != 0) {
                ObservableField<Integer> observableField;
                if (model != null) {
                    observableField = model.showLoadingView;
                } else {
                    observableField = null;
                }
                // Re-registering under id 0 moves the change listener to the current model's
                // field, or drops it when there is no model; the id must match case 0 in
                // onFieldChange.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    showLoValue = observableField.get();
                }
            }
            // 162 is 128, 32 and 2.
            if ((dirtyFlags & 162) != 0) {
                ObservableField<Integer> observableField;
                if (model != null) {
                    observableField = model.showAppBar;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    showApValue = observableField.get();
                }
            }
            // 164 is 128, 32 and 4.
            if ((dirtyFlags & 164) != 0) {
                ObservableField<Integer> observableField;
                if (model != null) {
                    observableField = model.showCardboardView;
                } else {
                    observableField = null;
                }
                updateRegistration(2, observableField);
                if (observableField != null) {
                    showCaValue = observableField.get();
                }
            }
            // 168 is 128, 32 and 8.
            if ((dirtyFlags & 168) != 0) {
                ObservableField<Integer> observableField;
                if (model != null) {
                    observableField = model.showPhoneSetView;
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    showPhValue = observableField.get();
                }
            }
            // 176 is 128, 32 and 16.
            if ((dirtyFlags & 176) != 0) {
                ObservableField<Integer> observableField;
                if (model != null) {
                    observableField = model.showControlView;
                } else {
                    observableField = null;
                }
                updateRegistration(4, observableField);
                if (observableField != null) {
                    showCoValue = observableField.get();
                }
            }
        }
        OnClickListenerImpl playClickListener = null;
        OnClickListenerImpl1 pauseClickListener = null;
        // 192 is 128 and 64. When the player is null both locals stay null, so the pass below
        // removes the views' click listeners.
        if ((dirtyFlags & 192) != 0) {
            if (player != null) {
                if (this.playClickListener == null) {
                    this.playClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached adapter, now pointing at the current player.
                playClickListener = this.playClickListener.setValue(player);
                if (this.pauseClickListener == null) {
                    this.pauseClickListener = new OnClickListenerImpl1();
                }
                pauseClickListener = this.pauseClickListener.setValue(player);
            }
        }
        // A missing model or field value leaves its views as they are.
        if ((dirtyFlags & 162) != 0 && showApValue != null) {
            // The Integer is unboxed to the int visibility that setVisibility takes.
            this.appbar.setVisibility(showApValue);
        }
        if ((dirtyFlags & 161) != 0 && showLoValue != null) {
            this.eyeContainerLoading.setVisibility(showLoValue);
            this.singleContainerLoading.setVisibility(showLoValue);
        }
        if ((dirtyFlags & 168) != 0 && showPhValue != null) {
            this.bindingView1.setVisibility(showPhValue);
        }
        if ((dirtyFlags & 192) != 0) {
            // Pause clicks go to bindingView2 and bindingView6; play clicks go to bindingView8 and
            // singleContainer.
            this.bindingView2.setOnClickListener(pauseClickListener);
            this.bindingView6.setOnClickListener(pauseClickListener);
            this.bindingView8.setOnClickListener(playClickListener);
            this.singleContainer.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 164) != 0 && showCaValue != null) {
            this.bindingView5.setVisibility(showCaValue);
        }
        if ((dirtyFlags & 176) != 0 && showCoValue != null) {
            // The control field also hides or shows both views that take play clicks.
            this.bindingView8.setVisibility(showCoValue);
            this.singleContainer.setVisibility(showCoValue);
        }
    }

    public PlayerViewModel getModel() {
        return this.model;
    }

    public PlayerListener getPlayer() {
        return this.player;
    }

    /**
     * Returns true while any bit is pending, including right after construction, when the value is
     * 128.
     */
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
            // The value is assigned rather than ORed, since 128 alone matches every mask in
            // executeBindings.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * Routes a change by the local id given to updateRegistration; true tells the base class that
     * a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOneWayShowLo((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeOneWayShowAp((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeOneWayShowCa((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeOneWayShowPh((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeOneWayShowCo((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    public void setModel(PlayerViewModel Value) {
        // The reference is swapped before bit 32 is set, so the next pass re-reads and
        // re-registers all five fields on the new model.
        this.model = Value;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        super.requestRebind();
    }

    public void setPlayer(PlayerListener Value) {
        // Bit 64 makes the next pass rerun only the click-listener block.
        this.player = Value;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        super.requestRebind();
    }

    /**
     * Returns true only for the two variables this layout declares; a value of the wrong type
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.model:
                setModel((PlayerViewModel) variable);
                return true;
            case BR.player:
                setPlayer((PlayerListener) variable);
                return true;
            default:
                return false;
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PlayerListener value;

        public void onClick(View arg0) {
            // Forwards the click to onClickPause on the listener held here.
            this.value.onClickPause(arg0);
        }

        public OnClickListenerImpl1 setValue(PlayerListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller install no listener at all.
            return value == null ? null : this;
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PlayerListener value;

        public void onClick(View arg0) {
            // Forwards the click to onClickPlay on the listener held here.
            this.value.onClickPlay(arg0);
        }

        public OnClickListenerImpl setValue(PlayerListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
