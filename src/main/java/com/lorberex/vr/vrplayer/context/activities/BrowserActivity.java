/*
 * Displays a web page in the layout's WebView, reading the page title and url from the launching
 * intent's extras. The toolbar gets that title and a back icon, and a tap on the icon acts as the
 * back button. If either extra is missing or empty, nothing is set up or loaded.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.a.ToolbarHelper;
import com.lorberex.vr.vrplayer.databinding.ActivityBrowserBinding;

public class BrowserActivity extends AppCompatActivity {
  /**
   * Extra keys a caller must fill with non-empty strings for the page to load.
   */
  public final static String PARAMS_TITLE = "title";
  public final static String PARAMS_URL = "url";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityBrowserBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);

    // Get params
    String title = getIntent().getStringExtra(PARAMS_TITLE);
    String url = getIntent().getStringExtra(PARAMS_URL);

    // Leave the page empty unless both title and url were passed
    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
      // Returning here also skips toolbar setup, so an incomplete intent leaves no title and no up
      // button.
      return;
    }

    // Setup Toolbar
    ToolbarHelper.setupToolbar(this, binding.toolbar, title, R.drawable.ic_action_back);

    // Load url
    binding.webview.loadUrl(url);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
