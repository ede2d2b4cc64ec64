/*
 * Drives the feedback screen end to end against the local server from AppTestBase. Each case types
 * into the two fields and taps the send menu item. It then checks the toast, whether the activity
 * closes, and what the server wrote to its feedback file. Covers a good send, empty-field
 * validation, no server at all, and a server answering with state 0.
 */
package com.lorberex.vr.vrplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.lorberex.vr.vrplayer.context.activities.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FeedbackTest extends AppTestBase {

    /**
     * Each call builds a fresh activity, so one test can send several times without leftover field
     * state.
     */
    private FeedbackActivity send(String contact, String content) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_contact)).setText(contact);
        ((EditText) activity.findViewById(R.id.edt_content)).setText(content);
        shadowOf(activity).clickMenuItem(R.id.action_feedback_send);
        return activity;
    }

    private String stored() throws Exception {
        return new String(Files.readAllBytes(feedbackFile.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void filledFormIsStoredByTheServerAndCloses() throws Exception {
        final FeedbackActivity activity = send("me@example.com", "More videos, please");
        waitFor(activity::isFinishing);
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // The server stores one line per feedback, with contact and content separated by a tab.
        assertEquals("me@example.com\tMore videos, please\n", stored());
    }

    @Test
    public void emptyFieldShowsItsErrorAndSendsNothing() throws Exception {
        // With both fields empty, only the contact field gets an error, so validation stops at the
        // first empty field.
        FeedbackActivity activity = send("", "");
        assertEquals("This field must not be empty",
                ((EditText) activity.findViewById(R.id.edt_contact)).getError().toString());
        assertNull(((EditText) activity.findViewById(R.id.edt_content)).getError());

        activity = send("me@example.com", "");
        assertEquals("This field must not be empty",
                ((EditText) activity.findViewById(R.id.edt_content)).getError().toString());
        // Gives any stray request 300 ms to arrive before checking that the server stored nothing.
        run(300);
        assertEquals("", stored());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failureOrStateZeroKeepsTheText() throws Exception {
        // With no server on the port, the request fails to connect, and the form must stay open
        // with its text intact.
        noServer();
        final FeedbackActivity offline = send("me@example.com", "Hello");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Feedback could not be sent", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
        assertEquals("Hello", ((EditText) offline.findViewById(R.id.edt_content)).getText().toString());

        ShadowToast.reset();
        // Any request now gets this body, so the app sees a well-formed answer whose state 0 means
        // refusal.
        answerAll("{\"state\":0,\"reason\":\"Refused\"}");
        final FeedbackActivity refused = send("me@example.com", "Hello");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Feedback could not be sent", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());
    }
}
