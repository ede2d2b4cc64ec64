package com.lorberex.vr.vrplayer.context.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A list row: its root view and the binding that fills it.
 */
public class ViewHolder<T> extends RecyclerView.ViewHolder {
    private T mBinding;

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public T getBinding() {
        return mBinding;
    }

    public void setBinding(T binding) {
        mBinding = binding;
    }
}
