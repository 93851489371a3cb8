package com.brivovo.deepweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivovo.deepweb.activity.MainActivity;
import com.brivovo.deepweb.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends ServerTestBase {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rvCategory);
    }

    /** The texts of the list rows, once the list holds count of them. */
    private List<String> rows(int count) throws InterruptedException {
        await(() -> list().getAdapter().getItemCount() == count && list().getChildCount() == count);
        return texts(list());
    }

    private List<String> search(String query, int count) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(query);
        return rows(count);
    }

    private void tapRow(int position) {
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheTitleAndTheServersCategories() throws Exception {
        assertEquals("Deep Web", texts(activity.findViewById(R.id.toolbar)).get(0));
        assertEquals(Arrays.asList("Search Engines", "News", "Email Services"), rows(3));
        assertFalse(activity.findViewById(R.id.tvNoData).isShown());
    }

    @Test
    public void categorySearchIgnoresCaseAndAnEmptyQueryRestores() throws Exception {
        rows(3);
        assertEquals(Arrays.asList("Email Services"), search("SERV", 1));
        assertEquals(3, search("", 3).size());
    }

    @Test
    public void noDataShowsWhenTheServerHasNoneOrIsDown() throws Exception {
        server.stop();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.tvNoData).isShown());

        Path empty = folder.newFolder("empty").toPath();
        Files.writeString(empty.resolve("categories.json"), "{\"data\": []}");
        startServer(empty);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.tvNoData).isShown());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    @Test
    public void aRowReboundToACategoryWithoutAPictureDropsTheOldPicture() throws Exception {
        server.stop();
        Path data = folder.newFolder("data").toPath();
        Files.copy(Paths.get("stubs/server/data/images/news.png"), data.resolve("news.png"));
        Files.writeString(data.resolve("categories.json"), "{\"data\": [{\"cid\": \"1\", \"category_name\": \"News\","
                + " \"category_image_thumb\": \"news.png\"}, {\"cid\": \"2\", \"category_name\": \"Email\"}]}");
        startServer(data);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows(2);
        await(() -> picture(0) == 32);

        search("Email", 1);
        assertEquals(48, picture(0));
    }

    /** The width of the picture in row position; the placeholder is 48 pixels, news.png 32. */
    private int picture(int position) {
        ImageView image = list().findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivCat);
        return image.getDrawable() == null ? 0 : ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void aCategoryTapListsItsLinksOnlyAndTheyCanBeSearched() throws Exception {
        rows(3);
        tapRow(0);

        assertEquals(Arrays.asList("Q", "Quiet Search", "View now", "O", "Open Index", "View now"), rows(2));
        assertEquals(Arrays.asList("O", "Open Index", "View now"), search("index", 1));
        assertEquals(6, search("", 2).size());
    }

    @Test
    public void aLinkTapOpensItInTheBrowserScreen() throws Exception {
        rows(3);
        tapRow(1);
        rows(1);
        tapRow(0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://daily-digest.example/", started.getStringExtra("urlToLoad"));
    }

    @Test
    public void aClickDuringAPendingLayoutIsDropped() throws Exception {
        rows(3);
        RecyclerView.ViewHolder unbound = list().getAdapter().createViewHolder(list(), 0);
        unbound.itemView.performClick();
        tapRow(0);
        rows(2);

        unbound = list().getAdapter().createViewHolder(list(), 0);
        unbound.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeaving() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertTrue(activity.isFinishing());
    }
}
