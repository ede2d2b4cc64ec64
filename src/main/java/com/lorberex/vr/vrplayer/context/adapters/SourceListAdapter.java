/*
 * Displays a list of SourceListItemViewModel objects in a RecyclerView, inflating each row from
 * list_item_source_list through data binding. The constructor resolves the theme's
 * selectableItemBackground once and onCreateViewHolder applies it to every new row.
 * onBindViewHolder only hands the row's view model to the binding kept in the holder. No rows
 * appear until setData supplies a list.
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
import com.lorberex.vr.vrplayer.databinding.ListItemSourceListBinding;
import com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel;

import java.util.List;

public class SourceListAdapter extends RecyclerView.Adapter<ViewHolder<ListItemSourceListBinding>> {

    private final TypedValue mTypedValue = new TypedValue();
    private final Context mContext;
    private List<SourceListItemViewModel> mData;
    private int mBackground;

    public SourceListAdapter(Context context) {
        mContext = context;
        // resolveRefs is true, so resourceId names the final drawable resource rather than an
        // intermediate theme reference.
        mContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so before setData no row is bound and onBindViewHolder
        // never reads the null list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder<ListItemSourceListBinding> holder, int position) {
        holder.getBinding().setData(mData.get(position));
    }

    @Override
    public ViewHolder<ListItemSourceListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemSourceListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_source_list, parent, false);
        binding.layout.setBackgroundResource(mBackground);

        ViewHolder<ListItemSourceListBinding> holder = new ViewHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void setData(List<SourceListItemViewModel> items) {
        // Keeps the caller's list itself, and notifyDataSetChanged rebinds every visible row.
        mData = items;
        notifyDataSetChanged();
    }
}
