/*
 * Opens the browser screen with title and URL extras and checks what the action bar and the
 * WebView's shadow report. A page is loaded only when both extras are present and the URL is not
 * empty. Otherwise no action bar is set up and no URL is loaded.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lorberex.vr.vrplayer.context.activities.BrowserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BrowserTest extends AppTestBase {

    /**
     * Runs the activity through setup(), so create, start and resume have happened before any
     * assertion.
     */
    private BrowserActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra(BrowserActivity.PARAMS_TITLE, title).putExtra(BrowserActivity.PARAMS_URL, url);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void titleAndUrlAreShownAndLoaded() {
        BrowserActivity activity = open("Cardboard", "https://example.com/cardboard");
        assertEquals("Cardboard", activity.getSupportActionBar().getTitle());
        assertEquals("https://example.com/cardboard",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void withoutTitleOrUrlThePageStaysBlank() {
        // A null title alone leaves the page blank even though the URL is valid.
        BrowserActivity activity = open(null, "https://example.com/cardboard");
        assertNull(activity.getSupportActionBar());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());

        // An empty URL is treated like a missing one: no title bar and nothing loaded.
        activity = open("Cardboard", "");
        assertNull(activity.getSupportActionBar());
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
