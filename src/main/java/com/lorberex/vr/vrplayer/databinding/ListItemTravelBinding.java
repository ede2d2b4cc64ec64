/*
 * Binds one list-row layout to a SourceTravelItemViewModel. setData stores the model, the model's
 * four observable string fields report their changes through onFieldChange, and executeBindings
 * reads every source marked dirty and pushes text, an image URL and a click listener into the
 * row's views. All pending work is kept in one bitmask, mDirtyFlags, guarded by
 * synchronized(this): bits 1, 2, 4 and 8 stand for the image URL, date, name and count fields, bit
 * 16 for the model itself and bit 32 for a full rebind. Instances come from inflate or bind, and
 * bind rejects any view whose tag does not match this layout.
 */
package com.lorberex.vr.vrplayer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorberex.vr.vrplayer.BR;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.utils.BindingAdapters;
import com.lorberex.vr.vrplayer.vm.items.SourceTravelItemViewModel;

public class ListItemTravelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array
     * (5 and 6), so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView content;
    public final TextView date;
    private SourceTravelItemViewModel mData;

    /**
     * A single click listener, created on the first bind that has a model and then pointed at each
     * new model instead of being allocated again.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public final ImageView image;
    public final ImageView imageWatched;
    public final FrameLayout layout;
    public final LinearLayout linearLayout;
    public final TextView title;

    /**
     * executeBindings reads and clears this under the lock, and any nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.image_watched, 6);
    }

    public ListItemTravelBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, which matches localFieldId 0 to 3 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // -1 sets every bit, so the binding counts as pending until invalidateAll below sets the
        // value to 32.
        this.mDirtyFlags = -1;
        // Walks the view tree into a 7-slot array: tagged views fill slots 0 to 4, and the two
        // id-only views go to slots 5 and 6 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.content.setTag(null);
        this.date = (TextView) bindings[3];
        this.date.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.imageWatched = (ImageView) bindings[6];
        this.layout = (FrameLayout) bindings[0];
        this.layout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[5];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is contained in every mask that executeBindings tests (49, 50, 52, 56 and 48), so
            // on the next pass every view is refreshed.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.data is accepted. Returning false for any other id tells the caller that this layout
     * does not use that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.data:
                setData((SourceTravelItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setData(SourceTravelItemViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so a new model, or null, makes all
            // four fields be read again and their observers be registered again.
            this.mDirtyFlags |= 16;
        }
        super.requestRebind();
    }

    public SourceTravelItemViewModel getData() {
        return this.mData;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration: 0 is the image
     * URL, 1 the date, 2 the name and 3 the count. Returning true asks the base class to schedule
     * a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOneWayItemIm((ObservableField) object, fieldId);
            case 1:
                return onChangeOneWayItemDa((ObservableField) object, fieldId);
            case 2:
                return onChangeOneWayItemNa((ObservableField) object, fieldId);
            case 3:
                return onChangeOneWayItemCo((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOneWayItemIm(ObservableField<String> oneWayItemIm, int fieldId) {
        // BR._all means the whole value changed, and only that marks bit 1.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Follows the same pattern as the image handler but sets bit 2, so only the date view is
     * written on the next pass.
     */
    private boolean onChangeOneWayItemDa(ObservableField<String> oneWayItemDa, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeOneWayItemNa(ObservableField<String> oneWayItemNa, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeOneWayItemCo(ObservableField<String> oneWayItemCo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> imageUrlField = null;
        String imageUrl = null;
        String dateText = null;
        String nameText = null;
        String countText = null;
        OnClickListenerImpl onClickListenerImpl = null;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SourceTravelItemViewModel data = this.mData;
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32|16|1, so this block runs on a full rebind, on a new model, or when the
            // image URL field changes. A date-only change (flags 2) skips it.
            if ((dirtyFlags & 49) != 0) {
                if (data != null) {
                    imageUrlField = data.itemImageUrl;
                }
                // Moves the slot-0 observer onto the current model's field, or drops it when the
                // field is null, so replacing the model stops updates from the old field.
                updateRegistration(0, imageUrlField);
                if (imageUrlField != null) {
                    // With a null model or a null field, imageUrl stays null and is still passed
                    // to setImage below.
                    imageUrl = imageUrlField.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<String> dateField;
                if (data != null) {
                    dateField = data.itemDate;
                } else {
                    dateField = null;
                }
                updateRegistration(1, dateField);
                if (dateField != null) {
                    dateText = dateField.get();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<String> nameField;
                if (data != null) {
                    nameField = data.itemName;
                } else {
                    nameField = null;
                }
                updateRegistration(2, nameField);
                if (nameField != null) {
                    nameText = nameField.get();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> countField;
                if (data != null) {
                    countField = data.itemCount;
                } else {
                    countField = null;
                }
                updateRegistration(3, countField);
                if (countField != null) {
                    countText = countField.get();
                }
            }
            // With a null model, onClickListenerImpl stays null, and the layout's click listener
            // is then set to null below.
            if ((dirtyFlags & 48) != 0 && data != null) {
                if (this.mAndroidViewViewOnCl == null) {
                    this.mAndroidViewViewOnCl = new OnClickListenerImpl();
                }
                onClickListenerImpl = this.mAndroidViewViewOnCl.setValue(data);
            }
        }
        // The views are written only after all values have been read, and each write sits behind
        // the same mask as its read, so views whose sources did not change keep their current
        // contents.
        if ((dirtyFlags & 56) != 0) {
            this.content.setText(countText);
        }
        if ((dirtyFlags & 50) != 0) {
            this.date.setText(dateText);
        }
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setImage(this.image, imageUrl);
        }
        if ((48 & dirtyFlags) != 0) {
            this.layout.setOnClickListener(onClickListenerImpl);
        }
        if ((52 & dirtyFlags) != 0) {
            this.title.setText(nameText);
        }
    }

    public static ListItemTravelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTravelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemTravelBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_travel, root, attachToRoot, bindingComponent);
    }

    public static ListItemTravelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTravelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and then goes through the same tag check in bind.
        return bind(inflater.inflate(R.layout.list_item_travel, null, false), bindingComponent);
    }

    public static ListItemTravelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemTravelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag until the constructor calls setRootTag. Any
        // other view, including an untagged one, is rejected.
        if ("layout/list_item_travel_0".equals(view.getTag())) {
            return new ListItemTravelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards a click to the model's onClick. setValue returns null for a null model, so its
     * result can be passed straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SourceTravelItemViewModel value;

        public void onClick(View view) {
            this.value.onClick(view);
        }

        public OnClickListenerImpl setValue(SourceTravelItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
