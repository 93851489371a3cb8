/*
 * Tests WebViewActivity and NoNetworkActivity under Robolectric. Each test builds an activity,
 * calls its WebViewClient or its buttons directly, or changes the shadow network state, and then
 * checks the views, the dialogs and the activities started. A WebResourceRequest built with a
 * proxy and a fixed host-lookup error are passed to onReceivedError. setConnected changes the
 * network and then broadcasts the change, so that the activities' receivers react.
 */
package com.brivovo.deepweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.brivovo.deepweb.activity.NoNetworkActivity;
import com.brivovo.deepweb.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String URL = "https://quiet-search.example/";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds through setup(), so onCreate, onStart and onResume have already run and the page load
     * has begun before any test checks anything.
     */
    private WebViewActivity open() {
        return Robolectric.buildActivity(WebViewActivity.class,
                new Intent(context, WebViewActivity.class).putExtra("urlToLoad", URL)).setup().get();
    }

    /**
     * The proxy answers isForMainFrame with mainFrame and every other method with the parsed URL,
     * which covers getUrl; only the main-frame flag differs between the two requests the tests
     * send.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? (Object) mainFrame : Uri.parse(URL));
    }

    /**
     * Only the code and the description are given; the tests check how the screen reacts, not what
     * text it shows.
     */
    private static final WebResourceError ERROR = new WebResourceError() {
        @Override
        public int getErrorCode() {
            return WebViewClient.ERROR_HOST_LOOKUP;
        }

        @Override
        public CharSequence getDescription() {
            return "host lookup";
        }
    };

    /**
     * Puts in a Wi-Fi NetworkInfo that is connected or disconnected. It then sends
     * CONNECTIVITY_ACTION and idles the main looper, so the receivers have run before the caller
     * asserts; without that idle the broadcast would still be queued.
     */
    private void setConnected(boolean connected) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheUrlUnderTheTitleWithProgressUntilThePageFinishes() {
        WebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.webView);

        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Deep Web", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The progress dialog is expected to show while the first load is pending.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Robolectric's WebView loads nothing, so the end of the page load is signalled by calling
        // the client directly.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void onlyAMainPageErrorShowsTheRetryPanelAndRetryReloads() {
        WebViewActivity activity = open();
        WebView webView = activity.findViewById(R.id.webView);
        View panel = activity.findViewById(R.id.linConnectTor);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // An error from a subframe, with isForMainFrame false, must leave the retry panel hidden.
        client.onReceivedError(webView, request(false), ERROR);
        assertEquals(View.GONE, panel.getVisibility());

        client.onReceivedError(webView, request(true), ERROR);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Retry is expected to hide the panel, call reload exactly once and show the progress
        // dialog again.
        activity.findViewById(R.id.btnRetry).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLostConnectionLeavesForTheNoNetworkScreen() {
        WebViewActivity activity = open();

        // Losing the connection makes WebViewActivity start NoNetworkActivity and finish itself.
        setConnected(false);

        assertEquals(NoNetworkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theNoNetworkScreenFinishesWhenTheConnectionReturns() {
        NoNetworkActivity activity = Robolectric.buildActivity(NoNetworkActivity.class).setup().get();

        setConnected(false);
        // The screen stays open while the network stays down; it finishes only when a connected
        // state is broadcast.
        assertFalse(activity.isFinishing());

        setConnected(true);
        assertTrue(activity.isFinishing());
    }
}
