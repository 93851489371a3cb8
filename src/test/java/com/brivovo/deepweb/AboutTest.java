package com.brivovo.deepweb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.brivovo.deepweb.activity.AboutActivity;
import com.brivovo.deepweb.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class AboutTest extends ServerTestBase {

    /** Opens About from the main menu and returns what it shows once it shows expected. */
    private List<String> about(List<String> expected) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_about);
        Activity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View content = about.findViewById(R.id.cardEmail).getRootView();
        await(() -> texts(content).containsAll(expected));
        return texts(content);
    }

    @Test
    public void showsTheServersValues() throws Exception {
        List<String> expected = Arrays.asList("About", "Deep Web v2.3", "hello@deepweb.example", "Brivovo");
        assertEquals(expected, about(expected));
    }

    @Test
    public void fallbacksStandBeforeValuesComeAndForEmptyOnes() throws Exception {
        List<String> fallbacks = Arrays.asList("About", "Deep Web v1.0", "support@studio.example", "Example Studio");
        server.stop();
        assertEquals(fallbacks, about(fallbacks));

        Path empty = folder.newFolder("empty").toPath();
        Files.writeString(empty.resolve("about.json"),
                "{\"data\": [{\"app_email\": \"\", \"app_developed_by\": \"\", \"app_version\": \"\"}]}");
        startServer(empty);
        assertEquals(fallbacks, about(fallbacks));
    }
}
