/*
 * Collects user feedback through a contact field and a content field and sends it from a toolbar
 * menu action. On send, it builds a VrFeedback from both fields and passes it to
 * FeedbackViewModel.doPostFeedback, with this activity as the FeedbackListener. The outcome comes
 * back through the listener callbacks. A validation failure marks the offending field, success
 * shows a toast and closes the screen, and failure shows a toast and keeps the form for a retry.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.a.ToolbarHelper;
import com.lorberex.vr.vrplayer.databinding.ActivityFeedbackBinding;
import com.lorberex.vr.vrplayer.model.json.VrFeedback;
import com.lorberex.vr.vrplayer.vm.a.FeedbackListener;
import com.lorberex.vr.vrplayer.vm.activities.FeedbackViewModel;

public class FeedbackActivity extends AppCompatActivity implements FeedbackListener {
  /**
   * Held as a field so the send action and the listener callbacks can reach the edit texts after
   * onCreate.
   */
  private ActivityFeedbackBinding mBinding;
  private FeedbackViewModel mViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

    // Setup Toolbar
    String title = getResources().getString(R.string.title_feedback);
    ToolbarHelper.setupToolbar(this, mBinding.toolbar, title, R.drawable.ic_action_back);

    // Bind View Model
    mViewModel = new FeedbackViewModel();
    // Exposes the view model to the layout's model variable.
    mBinding.setModel(mViewModel);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_feedback_action, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        break;
      // Reads both fields at the moment of sending, so whatever is typed then is what gets posted.
      case R.id.action_feedback_send:
        // Build feedback from the form
        VrFeedback feedback = new VrFeedback(mBinding.edtContact.getText().toString(),
            mBinding.edtContent.getText().toString());

        // Post feedback
        mViewModel.doPostFeedback(feedback, this);
        break;
      default:
        return super.onOptionsItemSelected(item);
    }

    // Reached after either handled case, so home and send both report the item as consumed; other
    // ids have already returned through the superclass.
    return true;
  }

  @Override
  public void onCheckContentFailed() {
    // Focus moves to the field before setError, so the error message appears on the field the user
    // must correct.
    mBinding.edtContent.requestFocus();
    mBinding.edtContent.setError(getResources().getString(R.string.feedback_null));
  }

  @Override
  public void onCheckContactFailed() {
    mBinding.edtContact.requestFocus();
    mBinding.edtContact.setError(getResources().getString(R.string.feedback_null));
  }

  @Override
  public void onPostSuccess() {
    Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.feedback_success),
        Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  public void onPostFailed() {
    // Only a toast is shown here; the activity stays open and the user can press send again.
    Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.feedback_failed),
        Toast.LENGTH_SHORT).show();
  }
}
