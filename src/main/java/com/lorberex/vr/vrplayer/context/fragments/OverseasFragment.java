/*
 * Shows a pull-to-refresh list of travel items that a TravelFragmentViewModel loads with
 * requestData(true). The view is inflated, the refresh listener is attached, and the view model is
 * created with this fragment as its callback target before the first load is posted. Results
 * arrive through three callbacks. onSetupRecycleView prepares the list, onLoadData replaces its
 * contents, and onLoadError reports the failure and keeps or hides the error view based on what is
 * already loaded.
 */
package com.lorberex.vr.vrplayer.context.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.a.SourceTravelListener;
import com.lorberex.vr.vrplayer.context.adapters.SourceTravelAdapter;
import com.lorberex.vr.vrplayer.context.decorations.DefaultItemDecoration;
import com.lorberex.vr.vrplayer.databinding.FragmentTravelBinding;
import com.lorberex.vr.vrplayer.utils.RecyclerViewUtils;
import com.lorberex.vr.vrplayer.utils.SnackbarUtil;
import com.lorberex.vr.vrplayer.vm.activities.TravelFragmentViewModel;
import com.lorberex.vr.vrplayer.vm.items.SourceTravelItemViewModel;

import java.util.List;

public class OverseasFragment extends Fragment implements SourceTravelListener {
    private TravelFragmentViewModel mViewModel;
    private FragmentTravelBinding mOverseasBinding;
    private SourceTravelAdapter mAdapter;

    private void load(final TravelFragmentViewModel viewModel) {
        // The post defers requestData until onCreateView has handed back the root view, and it
        // runs on the main thread.
        mOverseasBinding.swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                // This fragment passes true for every load, initial or refresh.
                viewModel.requestData(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        mOverseasBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel, container, false);

        mOverseasBinding.swipeLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.primary));
        mOverseasBinding.swipeLayout.setOnRefreshListener(new EpRefreshListener());

        // The view model calls back into this SourceTravelListener. mAdapter is set only in
        // onSetupRecycleView, so that setup must precede any load callback.
        mViewModel = new TravelFragmentViewModel(this);
        mOverseasBinding.setVm(mViewModel);
        load(mViewModel);

        return mOverseasBinding.getRoot();
    }


    @Override
    public void onLoadData(List<SourceTravelItemViewModel> items) {
        // Clears any earlier error state before the adapter takes the new list.
        mViewModel.setHideError();
        mAdapter.setData(items);
        // The list is returned to its first item so new data is not shown from the old scroll
        // position.
        RecyclerViewUtils.scrollToTop(mOverseasBinding.list);
    }

    @Override
    public void onLoadError() {
        SnackbarUtil.makeSnackbar(mOverseasBinding.getRoot(), getString(R.string.app_noserver)).show();
        // The snackbar shows on every failure. The error view is shown only when the adapter holds
        // no items, so already-loaded items stay on screen after a failed refresh.
        if (mAdapter.getIsData()) {
            mViewModel.setHideError();
        } else {
            mViewModel.setShowError();
        }
    }


    @Override
    public void onSetupRecycleView() {
        // The vertical DefaultItemDecoration and the LinearLayoutManager arrange the items in a
        // single column.
        mOverseasBinding.list.addItemDecoration(new DefaultItemDecoration(getActivity(), DefaultItemDecoration.VERTICAL));
        mOverseasBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mOverseasBinding.list.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SourceTravelAdapter(getActivity());
        mOverseasBinding.list.setAdapter(mAdapter);
    }

    private class EpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // Pulling to refresh posts the same requestData(true) call as the first load.
            load(mViewModel);
        }
    }
}
