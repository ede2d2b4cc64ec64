/*
 * Main screen with two tabs, domestic and overseas sources, each a fragment in a ViewPager, plus a
 * menu entry that opens settings. Back and home send the whole task to the background instead of
 * closing this screen.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.a.ToolbarHelper;
import com.lorberex.vr.vrplayer.context.adapters.SourceViewPagerAdapter;
import com.lorberex.vr.vrplayer.context.fragments.DomesticFragment;
import com.lorberex.vr.vrplayer.context.fragments.OverseasFragment;
import com.lorberex.vr.vrplayer.databinding.ActivitySourceTravelBinding;

public class SourceTravelActivity extends AppCompatActivity{
    private ActivitySourceTravelBinding mBinding;

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) keeps this activity alive behind other apps rather than finishing
        // it.
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_source_travel);
        String title = getResources().getString(R.string.app_name);
        ToolbarHelper.setupToolbar(this, mBinding.toolbar, title);

        // Tabs take their labels from the adapter's page titles, so the order of addFragment calls
        // is the tab order: domestic first, overseas second.
        SourceViewPagerAdapter adapter = new SourceViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DomesticFragment(), getResources().getString(R.string.travel_fgm_dom));
        adapter.addFragment(new OverseasFragment(), getResources().getString(R.string.travel_fgm_ovs));
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case android.R.id.home:
                // Home goes through onBackPressed, so it also moves the task to the background.
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }
}
