/*
 * Shows the list of sources for one entry passed in the intent, under a collapsing toolbar with a
 * backdrop image. onCreate sets the toolbar, creates SourceListViewModel with this activity as its
 * SourceListListener, and hands it the intent. The view model drives the screen through the
 * callbacks, which set up the list, fill the adapter, set the title and backdrop, or leave the
 * screen on error.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.squareup.picasso.Picasso;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.a.SourceListListener;
import com.lorberex.vr.vrplayer.context.a.ToolbarHelper;
import com.lorberex.vr.vrplayer.context.adapters.SourceListAdapter;
import com.lorberex.vr.vrplayer.context.decorations.DefaultItemDecoration;
import com.lorberex.vr.vrplayer.databinding.ActivitySourceListBinding;
import com.lorberex.vr.vrplayer.vm.activities.SourceListViewModel;
import com.lorberex.vr.vrplayer.vm.items.SourceListItemViewModel;

import java.util.List;

/**
 * 视频源列表
 */
public class SourceListActivity extends AppCompatActivity implements SourceListListener {
    private ActivitySourceListBinding mBinding;
    private SourceListViewModel mViewModel;
    /**
     * Null until onSetupRecycleView assigns it.
     */
    private SourceListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_source_list);
        ToolbarHelper.setupToolbar(this, mBinding.toolbar, getResources().getString(R.string.travel_title), R.drawable.ic_action_back);
        mViewModel = new SourceListViewModel(this);
        // The view model reports back through the SourceListListener callbacks. onSetupRecycleView must come before
        // onLoadData, because mAdapter is assigned only there.
        mViewModel.setIntentData(getIntent());
    }

    @Override
    public void onIntentError() {
        // A bad intent goes back, while a failed load below finishes the activity directly.
        this.onBackPressed();
    }

    @Override
    public void onLoadBackdrop(String url) {
        // Picasso loads the image asynchronously into the backdrop view.
        Picasso.with(this).load(url).into(mBinding.backdrop);
    }

    @Override
    public void onLoadData(List<SourceListItemViewModel> data) {
        mAdapter.setData(data);
    }

    @Override
    public void onLoadError() {
        this.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

    @Override
    public void onSetupRecycleView() {
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setItemAnimator(new DefaultItemAnimator());
        mBinding.list.addItemDecoration(new DefaultItemDecoration(this, DefaultItemDecoration.VERTICAL));
        // The adapter is created, stored in mAdapter and attached in one step, after the layout
        // manager, animator and divider are set.
        mBinding.list.setAdapter(mAdapter = new SourceListAdapter(this));
    }

    @Override
    public void onTitle(String title) {
        // The title goes to the collapsing toolbar, not the toolbar set up in onCreate.
        mBinding.collapsingToolbar.setTitle(title);
    }
}
