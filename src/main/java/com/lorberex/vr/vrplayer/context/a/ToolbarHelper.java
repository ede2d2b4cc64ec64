/*
 * Installs a Toolbar as an activity's support action bar and sets its title. The four-argument
 * overload also shows a home-as-up button with the given icon, and the activity receives its
 * clicks as android.R.id.home in onOptionsItemSelected.
 */
package com.lorberex.vr.vrplayer.context.a;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Tool to setup toolbar
 */
public class ToolbarHelper {

  public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
    // This call must come first, because getSupportActionBar only returns an action bar backed by
    // this toolbar after it.
    activity.setSupportActionBar(toolbar);

    ActionBar supportActionBar = activity.getSupportActionBar();
    supportActionBar.setTitle(title);
  }

  public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title,
      int resId) {
    activity.setSupportActionBar(toolbar);

    ActionBar supportActionBar = activity.getSupportActionBar();
    supportActionBar.setTitle(title);

    if (supportActionBar != null) {
      supportActionBar.setHomeAsUpIndicator(resId);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
  }
}
