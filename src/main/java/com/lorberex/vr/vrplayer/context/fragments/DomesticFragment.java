/*
 * Shows a pull-to-refresh list of travel items that a TravelFragmentViewModel loads with
 * requestData(false). onCreateView inflates the layout, wires the refresh gesture, creates the
 * view model with this fragment as its listener and queues the first load. The view model then
 * calls back. onSetupRecycleView builds the list and its adapter, onLoadData fills it, and
 * onLoadError shows a snackbar and decides whether the error view appears.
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

public class DomesticFragment extends Fragment implements SourceTravelListener {
    private TravelFragmentViewModel mViewModel;
    private FragmentTravelBinding mDomesticBinding;
    private SourceTravelAdapter mAdapter;

    /**
     * 加载数据.
     *
     * @param viewModel
     */
    private void load(final TravelFragmentViewModel viewModel) {
        // Posting through the refresh layout runs the request on the main thread after
        // onCreateView has returned, rather than during view creation.
        mDomesticBinding.swipeLayout.post(new Runnable() {
            @Override
            public void run() {
                // This fragment passes false for every load, both the first one and each refresh.
                viewModel.requestData(false);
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
        mDomesticBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel, container, false);

        // Setup refresh colors
        mDomesticBinding.swipeLayout
                .setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.primary));
        // refresh layout listener
        mDomesticBinding.swipeLayout.setOnRefreshListener(new EpRefreshListener());

        // The view model reports back through this SourceTravelListener. mAdapter exists only after
        // onSetupRecycleView, so load results must not arrive before that call.
        mViewModel = new TravelFragmentViewModel(this);
        mDomesticBinding.setVm(mViewModel);
        load(mViewModel);

        return mDomesticBinding.getRoot();
    }


    @Override
    public void onLoadData(List<SourceTravelItemViewModel> items) {
        // Any earlier error view is hidden before the new items replace the list.
        mViewModel.setHideError();
        mAdapter.setData(items);
        // Scrolling to the top makes a refreshed list start at its first item instead of the
        // previous scroll position.
        RecyclerViewUtils.scrollToTop(mDomesticBinding.list);
    }

    @Override
    public void onLoadError() {
        SnackbarUtil.makeSnackbar(mDomesticBinding.getRoot(), getString(R.string.app_noserver)).show();
        // After a failed refresh, a list that already holds items stays visible with only the
        // snackbar. The error view appears only when nothing has loaded yet, for example on a
        // failed first load.
        if (mAdapter.getIsData()) {
            mViewModel.setHideError();
        } else {
            mViewModel.setShowError();
        }
    }


    @Override
    public void onSetupRecycleView() {
        // DefaultItemDecoration in VERTICAL mode, together with a LinearLayoutManager, lays the
        // items out as one vertical column.
        mDomesticBinding.list.addItemDecoration(new DefaultItemDecoration(getActivity(), DefaultItemDecoration.VERTICAL));
        mDomesticBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mDomesticBinding.list.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SourceTravelAdapter(getActivity());
        mDomesticBinding.list.setAdapter(mAdapter);
    }

    private class EpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // A pull-to-refresh repeats the same posted requestData(false) call that the first
            // load made.
            load(mViewModel);
        }
    }
}
