/*
 * Binds one source list row to a SourceListItemViewModel. Four String observables fill the title,
 * content and date text and the circular image, and the view model's onClick becomes the row's
 * click listener. setData or onFieldChange sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, re-registers observables in slots 0 to 3 and
 * updates only the views whose masks meet those bits. One OnClickListenerImpl is kept and reused
 * across rebinds, with its target view model swapped.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorberex.vr.vrplayer.BR;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.utils.BindingAdapters;
import com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListItemSourceListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image_btn has an id but no expression, so it sits in slot 5 after bound views 0 to 4.
        // Its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.image_btn, 5);
    }
    // views
    public final TextView content;
    public final TextView date;
    public final CircleImageView image;
    public final ImageView imageBtn;
    public final RelativeLayout layout;
    public final TextView title;
    // variables
    private SourceListItemViewModel mData;
    /**
     * Created on the first pass with non-null data, then reused for every later data object.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public ListItemSourceListBinding(DataBindingComponent bindingComponent, View root) {
        // Four observable slots: image URL 0, content 1, date 2, name 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.content.setTag(null);
        this.date = (TextView) bindings[3];
        this.date.setTag(null);
        this.image = (CircleImageView) bindings[1];
        this.image.setTag(null);
        this.imageBtn = (ImageView) bindings[5];
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemSourceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSourceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from list_item_source_list carries this tag. Any other view fails
        // with a RuntimeException.
        if (!"layout/list_item_source_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemSourceListBinding(bindingComponent, view);
    }

    public static ListItemSourceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSourceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.list_item_source_list, null, false), bindingComponent);
    }

    public static ListItemSourceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemSourceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ListItemSourceListBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_source_list, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which lies in every mask (0x31, 0x32, 0x34, 0x38 and 0x30), so
                // the next pass updates all five bound views and the listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Other ids return false.
            case BR.data :
                setData((SourceListItemViewModel) variable);
                return true;
        }
        return false;
    }

    public void setData(SourceListItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in every field mask and in 0x30. Changing data therefore re-reads all four
            // fields, moves all four registrations and rebuilds the click listener.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }
    public SourceListItemViewModel getData() {
        return mData;
    }

    // Dispatches a change of a registered observable to its dirty flag
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each observable reaches its own
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeOneWayItemIm((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOneWayItemCo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOneWayItemDa((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOneWayItemNa((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOneWayItemCo(ObservableField<String> dataItemContent, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    // Flag 0x2 is only in mask 0x32, so only the content text is refreshed.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeOneWayItemDa(ObservableField<String> dataItemDate, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    // Flag 0x4 is only in mask 0x34, so only the date text is refreshed.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeOneWayItemIm(ObservableField<String> dataItemImageUrl, int fieldId) {
        switch (fieldId) {
            // Only field id BR._all, a new value for the whole field, marks the image URL dirty.
            case BR._all :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeOneWayItemNa(ObservableField<String> dataItemName, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                    // Flag 0x8 is only in mask 0x38, so only the title text is refreshed.
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataItemContent = null;
        android.view.View.OnClickListener dataOnClickListener = null;
        com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel data = mData;
        java.lang.String dataItemImageUrl = null;
        java.lang.String dataItemDate = null;
        java.lang.String dataItemName = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // Each field mask pairs one field bit with 0x30 (new data or full invalidate).
                // Example: a date change sets 0x4; 0x4 & 0x31 = 0, 0x4 & 0x34 = 0x4 and 0x4 & 0x30
                // = 0, so only the date is re-read and the listener is kept.
                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> dataItemImageUrlField = null;
                    if (data != null) {
                        // read data.itemImageUrl
                        dataItemImageUrlField = data.itemImageUrl;
                    }
                    // With no data or no field, null is registered, which stops a previous row's
                    // observable from marking this binding dirty.
                    updateRegistration(0, dataItemImageUrlField);
                    if (dataItemImageUrlField != null) {
                        dataItemImageUrl = dataItemImageUrlField.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    ObservableField<String> dataItemContentField = null;
                    if (data != null) {
                        // read data.itemContent
                        dataItemContentField = data.itemContent;
                    }
                    updateRegistration(1, dataItemContentField);
                    if (dataItemContentField != null) {
                        dataItemContent = dataItemContentField.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<String> dataItemDateField = null;
                    if (data != null) {
                        // read data.itemDate
                        dataItemDateField = data.itemDate;
                    }
                    updateRegistration(2, dataItemDateField);
                    if (dataItemDateField != null) {
                        dataItemDate = dataItemDateField.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableField<String> dataItemNameField = null;
                    if (data != null) {
                        // read data.itemName
                        dataItemNameField = data.itemName;
                    }
                    updateRegistration(3, dataItemNameField);
                    if (dataItemNameField != null) {
                        dataItemName = dataItemNameField.get();
                    }
                }
                // The listener depends only on data, not on any field value, so only flags 4 and 5
                // rebuild it.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (data != null) {
                            // read data::onClick
                            dataOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(data));
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // No null check here, so missing data or a null field value sets null text.
            this.content.setText(dataItemContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.date.setText(dataItemDate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The URL may be null when data or its field is missing, and is passed to setImage as
            // is.
            BindingAdapters.setImage(this.image, dataItemImageUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With null data, dataOnClickListener stays null, so the row's click listener is set
            // to null.
            this.layout.setOnClickListener(dataOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.title.setText(dataItemName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SourceListItemViewModel value;
        public OnClickListenerImpl setValue(SourceListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.itemImageUrl
        flag 1 (0x2L): data.itemContent
        flag 2 (0x4L): data.itemDate
        flag 3 (0x8L): data.itemName
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
