/*
 * Binds the travel fragment layout to a TravelFragmentViewModel: the view model's error visibility
 * and refresh status observables drive an error RelativeLayout and a SwipeRefreshLayout. The bind
 * and inflate factories check the root tag and run the constructor, which maps the views and marks
 * everything dirty. Setting vm, or a change reported through onFieldChange, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-registers the two observables and pushes only the affected values to the views.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lorberex.vr.vrplayer.BR;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.utils.BindingAdapters;
import com.lorberex.vr.vrplayer.vm.activities.TravelFragmentViewModel;

public class FragmentTravelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. Each value is the view's slot in the array
     * returned by mapBindings, after the bound views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    public final RelativeLayout errorLayout;
    public final FrameLayout frameLayout;
    public final RecyclerView list;
    private final FrameLayout mboundView0;
    public final SwipeRefreshLayout swipeLayout;
    // variables
    private TravelFragmentViewModel mVm;

    public FragmentTravelBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observables this binding can listen to. It matches local field
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's views into an array of 5 slots, finding the id-only views through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.errorLayout = (RelativeLayout) bindings[1];
        // Bound views are located by their tag, which is cleared once the view is held in a field.
        this.errorLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[3];
        this.list = (RecyclerView) bindings[4];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[2];
        this.swipeLayout.setTag(null);
        // invalidateAll runs last so that the first executeBindings sees every flag set and fills
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentTravelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTravelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_travel carries this tag. Any other view, including
        // one with a null tag, fails here with a RuntimeException instead of a wrong cast later.
        if (!"layout/fragment_travel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTravelBinding(bindingComponent, view);
    }

    public static FragmentTravelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTravelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.fragment_travel, null, false), bindingComponent);
    }

    public static FragmentTravelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTravelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentTravelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_travel, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no variable or field owns. It lies inside both masks 0xd
                // and 0xe (0x8 & 0xd = 0x8), so the next pass updates both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than vm is not used by this layout and returns false.
        switch (variableId) {
            case BR.vm :
                setVm((TravelFragmentViewModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(TravelFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new vm, even null, re-reads both fields and
            // moves both registrations to the new vm's observables.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public TravelFragmentViewModel getVm() {
        return mVm;
    }

    // Dispatches a change of a registered observable to its dirty flag
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for errorViewVisibility, 1 for
        // refreshViewStatus. A true result means a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeOneWayErrorV((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeOneWayRefres((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOneWayErrorV(ObservableField<Integer> vmErrorViewVisibility, int fieldId) {
        switch (fieldId) {
            // Field id BR._all signals a new value for the whole field. Other ids are ignored.
            case BR._all :
                synchronized(this) {
                    // Flag 0x1 falls only in mask 0xd, so only the error layout is refreshed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeOneWayRefres(ObservableField<Boolean> vmRefreshViewStatus, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    // Flag 0x2 falls only in mask 0xe, so only the swipe layout is refreshed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmErrorViewVisibility = null;
        com.lorberex.vr.vrplayer.vm.activities.TravelFragmentViewModel vm = mVm;
        java.lang.Boolean vmRefresViewStatus = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers flags 0, 2 and 3: the error field, a new vm or a full invalidate. If
                // only refreshViewStatus changed, 0x2 & 0xd = 0 and this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Integer> vmErrorViewVisibilityField = null;
                    if (vm != null) {
                        // read vm.errorViewVisibility
                        vmErrorViewVisibilityField = vm.errorViewVisibility;
                    }
                    // With no vm or no field, null is registered, which drops the listener on a
                    // previous vm's observable.
                    updateRegistration(0, vmErrorViewVisibilityField);
                    if (vmErrorViewVisibilityField != null) {
                        vmErrorViewVisibility = vmErrorViewVisibilityField.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<Boolean> vmRefreshViewStatusField = null;
                    if (vm != null) {
                        // read vm.refreshViewStatus
                        vmRefreshViewStatusField = vm.refreshViewStatus;
                    }
                    // Slot 1 follows the same rule as slot 0 for the refresh status observable.
                    updateRegistration(1, vmRefreshViewStatusField);
                    if (vmRefreshViewStatusField != null) {
                        vmRefresViewStatus = vmRefreshViewStatusField.get();
                    }
                }
        }
        // A missing vm or field value leaves the view as it is.
        if ((dirtyFlags & 0xdL) != 0 && vmErrorViewVisibility != null) {
            // The Integer is unboxed and used as a View visibility value.
            this.errorLayout.setVisibility(vmErrorViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0 && vmRefresViewStatus != null) {
            BindingAdapters.setRefresh(this.swipeLayout, vmRefresViewStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.errorViewVisibility
        flag 1 (0x2L): vm.refreshViewStatus
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
