/*
 * The app's start, done the way its host does it: starts the server replacement, launches the
 * manifest's launcher activity under Robolectric through VrApplication, lets the splash timer run
 * and prints the screen that the app lands on. It is an example, not a test: it asserts nothing.
 */
package com.lorberex.vr.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lorberex.vr.server.VrServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        VrServer server = new VrServer(18765, new File("stubs/server/data.json"), new File("target/feedback.txt"));
        server.start();
        try {
            // No hit may leave this machine
            GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).setDryRun(true);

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
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private Activity launch(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(className).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Lets the main looper run for about the given time, while answers come from the server.
     */
    private void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
