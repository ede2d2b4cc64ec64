/*
 * The app's start, done the way its host does it: with the tests' server replacement and dry-run
 * analytics (AppTestBase), launches the manifest's launcher activity under Robolectric through
 * VrApplication, lets the splash timer run and prints the screen that the app lands on. It is an
 * example, not a test: it asserts nothing.
 */
package com.lorberex.vr.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.lorberex.vr.vrplayer.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        Activity splash = launch(launcher.activityInfo.name, main);
        run(3000);

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = launch(next.getComponent().getClassName(), next);
        run(2000);

        System.out.println("Screen: " + screen.getClass().getSimpleName() + " - " + screen.getTitle());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }

    private Activity launch(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
