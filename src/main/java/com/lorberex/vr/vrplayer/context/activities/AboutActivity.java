/*
 * Shows the about page by inflating its layout through data binding and giving the toolbar a back
 * icon and a title. The title joins the about string and the app name with one space, for example
 * title_about, a space, then app_name. A tap on the back icon is treated like the system back
 * button, and any other menu item goes to the superclass.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.a.ToolbarHelper;
import com.lorberex.vr.vrplayer.databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityAboutBinding binding =
        DataBindingUtil.setContentView(this, R.layout.activity_about);

    // Setup Toolbar
    String title = getResources().getString(R.string.title_about) + " "
        + getResources().getString(R.string.app_name);
    ToolbarHelper.setupToolbar(this, binding.toolbar, title, R.drawable.ic_action_back);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up button reports this id, and returning true marks the click as consumed.
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
