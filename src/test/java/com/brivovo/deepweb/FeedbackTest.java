package com.brivovo.deepweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.brivovo.deepweb.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;

public class FeedbackTest extends ServerTestBase {

    private MainActivity activity;

    private Path kept;

    @Before
    public void openFeedback() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        shadowOf(activity.getMainLooper()).idle();
        kept = folder.getRoot().toPath().resolve("feedback.txt");
    }

    private EditText field(int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
        return field;
    }

    @Test
    public void theFormReachesTheServer() throws Exception {
        EditText name = field(R.id.edtName, "Ann Lee");
        field(R.id.edtEmail, "ann@mail.example");
        field(R.id.edtMsg, "Works well,\nthanks!");
        activity.findViewById(R.id.btnsubmit).performClick();

        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("{\"name\":\"Ann Lee\",\"email\":\"ann@mail.example\",\"message\":\"Works well,\\nthanks!\"}\n",
                Files.readString(kept));
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals("", name.getText().toString());
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSent() throws Exception {
        field(R.id.edtName, "Ann Lee");
        EditText email = field(R.id.edtEmail, "");
        field(R.id.edtMsg, "Hello");
        activity.findViewById(R.id.btnsubmit).performClick();

        assertNotNull(email.getError());
        Thread.sleep(300);
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(Files.exists(kept));
    }
}
