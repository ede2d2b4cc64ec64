/*
 * Displays SourceTravelItemViewModel objects as list_item_travel rows built through data binding.
 * The constructor resolves the theme's selectable background once, every new row gets it, and
 * binding only passes the item to the row's stored binding. getIsData tells callers whether any
 * items are loaded. The fragments use that answer to choose between the error view and keeping a
 * stale list.
 */
package com.lorberex.vr.vrplayer.context.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.holders.ViewHolder;
import com.lorberex.vr.vrplayer.databinding.ListItemTravelBinding;
import com.lorberex.vr.vrplayer.vm.items.SourceTravelItemViewModel;

import java.util.List;

public class SourceTravelAdapter extends RecyclerView.Adapter<ViewHolder<ListItemTravelBinding>> {

    private final TypedValue mTypedValue = new TypedValue();
    private final Context mContext;
    private int mBackground;
    private List<SourceTravelItemViewModel> mData;

    public SourceTravelAdapter(Context context) {
        mContext = context;
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
    }

    /**
     * Returns true only when a list has been set and holds at least one item. Both null and an
     * empty list give false.
     */
    public boolean getIsData() {
        if (mData == null)
            return false;
        else if (mData.size() == 0)
            return false;
        else
            return true;
    }

    @Override
    public int getItemCount() {
        // Before setData this returns 0, so onBindViewHolder is never asked to read the null list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder<ListItemTravelBinding> holder, int position) {
        holder.getBinding().setData(mData.get(position));
    }

    @Override
    public ViewHolder<ListItemTravelBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemTravelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_travel, parent, false);
        // Every row gets the same resolved resource id, so each one shows the theme's press
        // feedback.
        binding.layout.setBackgroundResource(mBackground);

        ViewHolder<ListItemTravelBinding> holder = new ViewHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void setData(List<SourceTravelItemViewModel> items) {
        // Replaces the list reference and redraws all rows. An empty list clears the view and
        // makes getIsData return false.
        mData = items;
        notifyDataSetChanged();
    }
}
