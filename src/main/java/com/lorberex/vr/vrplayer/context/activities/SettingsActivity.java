/*
 * Shows the app's settings as a preference screen with a support toolbar, by pairing a plain
 * PreferenceActivity with an AppCompatDelegate. The lifecycle overrides and setContentView forward
 * to that delegate. onCreate builds the delegate before super.onCreate, loads the layout, reports
 * a screen view, sets a back arrow, and puts SettingsFragment into fragment_layout. The fragment
 * binds two switches to one shared static change listener that writes each value to
 * SharedPreferences. It binds three button preferences to one shared click listener that opens
 * another screen chosen by the preference key.
 */
package com.lorberex.vr.vrplayer.context.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.lorberex.vr.vrplayer.R;
import com.lorberex.vr.vrplayer.context.application.VrApplication;

/**
 * 设置Activity
 * 显示应用设置界面，反馈
 */
public class SettingsActivity extends PreferenceActivity {

    /**
     * Created on first use by getDelegate; other code reaches it only through that method.
     */
    private AppCompatDelegate mDelegate;

    /*
    * 绑定设置Switch
    * */

    private static void bindPreferenceSwitch(Preference p, boolean defaultValue) {
        // After the listener is attached it runs once with the stored value, or defaultValue when
        // none is stored, so the switch shows the saved state on open and the value is written
        // back. For example, with nothing stored, switch_only_wifi reads true, is checked and true
        // is saved.
        p.setOnPreferenceChangeListener(mOnPreferenceChangeListener);
        mOnPreferenceChangeListener.onPreferenceChange(p,
                PreferenceManager.getDefaultSharedPreferences(p.getContext())
                        .getBoolean(p.getKey(), defaultValue));
    }

    /*
    * 绑定的点击事件
    * */


    private static void bindPreferenceClick(Preference p) {
        p.setOnPreferenceClickListener(mOnPreferenceClickListener);
    }

    /*
    * 设置参数改变
    * */

    private static Preference.OnPreferenceChangeListener mOnPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference p, Object o) {
            // Only a SwitchPreference is handled, returning true to accept the change; any other
            // preference returns false and its change is rejected.
            boolean r = false;
            if (p instanceof SwitchPreference) {
                // Parsing the string form accepts both a Boolean and a String, so Boolean.TRUE and
                // "true" give true and any other text gives false.
                Boolean state = Boolean.parseBoolean(o.toString());
                ((SwitchPreference) p).setChecked(state);
                SharedPreferences sharedPrefs = p.getSharedPreferences();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putBoolean(p.getKey(), state);
                // commit writes synchronously, so the value is stored before the listener returns.
                editor.commit();
                r = true;
            }
            return r;
        }
    };
    /*
    * 点击事件
    * */
    private static Preference.OnPreferenceClickListener mOnPreferenceClickListener = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference p) {

            // A key matching none of the three buttons returns false, leaving the click to default
            // handling.
            boolean b = false;
            if (p.getKey().equals("pref_btn_cardboard")) {
                // The browser screen is reused for the Cardboard page, with its title and URL both
                // taken from string resources.
                Intent intent = new Intent(p.getContext(), BrowserActivity.class);
                intent.putExtra(BrowserActivity.PARAMS_TITLE, p.getContext().getResources().getString(R.string.title_cardboard));
                intent.putExtra(BrowserActivity.PARAMS_URL, p.getContext().getResources().getString(R.string.cardboard_url));
                p.getContext().startActivity(intent);
                b = true;
            } else if (p.getKey().equals("pref_btn_feedback")) {
                p.getContext().startActivity(new Intent(p.getContext(), FeedbackActivity.class));
                b = true;
            } else if (p.getKey().equals("pref_btn_about")) {
                p.getContext().startActivity(new Intent(p.getContext(), AboutActivity.class));
                b = true;
            }
            return b;
        }
    };

    /*
    * android support v7设定
    * */

    private AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = AppCompatDelegate.create(this, null);
        }
        return mDelegate;
    }

    private ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    private void setSupportActionBar(@Nullable Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate's view factory and onCreate must run before super.onCreate so it can take
        // over view inflation for this activity.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);

        //当前Activity界面
        setContentView(R.layout.activity_settings);

        // Obtain the shared Tracker instance.
        Tracker mTracker = ((VrApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName(SettingsActivity.class.getName());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        // The toolbar comes from activity_settings and becomes the delegate's support action bar,
        // which getSupportActionBar returns below.
        setSupportActionBar(findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle(getResources().getString(R.string.title_settings));
        if (actionBar != null) {
            // With home as up enabled, the arrow arrives as android.R.id.home in
            // onOptionsItemSelected, which goes back.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // replace rather than add, so the container holds one SettingsFragment each time onCreate
        // runs.
        getFragmentManager().beginTransaction().replace(R.id.fragment_layout, new SettingsFragment()).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle override calls the framework method and then the delegate's matching
        // method, keeping the delegate in step with the activity.
        getDelegate().onDestroy();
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
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Routing the layout through the delegate lets it host the content together with the
        // support action bar.
        getDelegate().setContentView(layoutResID);
    }

    /*
    * 设置界面Fragment显示
    * */
    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.pref_general);
            // setHasOptionsMenu lets the fragment receive menu item selections in its own
            // onOptionsItemSelected.
            setHasOptionsMenu(true);

            // Both switches default to true when nothing is stored yet.
            bindPreferenceSwitch(findPreference("switch_only_wifi"), true);
            bindPreferenceSwitch(findPreference("switch_vr_glasses"), true);

            bindPreferenceClick(findPreference("pref_btn_cardboard"));
            bindPreferenceClick(findPreference("pref_btn_feedback"));
            bindPreferenceClick(findPreference("pref_btn_about"));

        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            boolean ret = true;
            int id = item.getItemId();

            switch (id) {
                case android.R.id.home:
                    // On home the fragment starts a new SettingsActivity; other items go to the
                    // default handler.
                    startActivity(new Intent(getActivity(), SettingsActivity.class));
                    break;
                default:
                    ret = super.onOptionsItemSelected(item);
                    break;
            }

            return ret;
        }
    }

}
