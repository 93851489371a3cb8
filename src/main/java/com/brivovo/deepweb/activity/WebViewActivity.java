/*
 * Shows one web page in a WebView, taking the address from the "urlToLoad" intent extra. onCreate
 * binds the layout, reads the extra, sets up the toolbar with an Up arrow, then starts the load.
 * The inherited progress dialog is shown before each load or reload and closed when a page
 * finishes. A main-frame load error reveals the retry panel, and the retry button hides it again
 * and reloads. A connectivity receiver, registered in onCreate and unregistered in onDestroy,
 * sends the user to NoNetworkActivity whenever the network drops.
 */
package com.brivovo.deepweb.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivovo.deepweb.Core.CommonUtils;
import com.brivovo.deepweb.Core.NetworkStateReceiver;
import com.brivovo.deepweb.R;
import com.brivovo.deepweb.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity implements NetworkStateReceiver.NetworkStateReceiverListener{

    ActivityWebviewBinding binding;

    private String urlToLoad;

    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mActivity = WebViewActivity.this;

        binding = DataBindingUtil.setContentView(mActivity, R.layout.activity_webview);

        // Must run before setUpWebView, which loads urlToLoad.
        getDatafromIntent();

        setSupportActionBar(binding.toolbar.toolbar);

        getSupportActionBar().setTitle("");

        binding.toolbar.tvTitle.setText(getResources().getString(R.string.app_name));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The activity itself handles clicks, and onClick reacts only to this button.
        binding.btnRetry.setOnClickListener(this);

        setUpWebView();

        networkStateReceiver = new NetworkStateReceiver();

        networkStateReceiver.addListener(this);

        // Paired with the unregisterReceiver call in onDestroy.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    private void getDatafromIntent() {

        // Null when the extra is absent.
        urlToLoad = getIntent().getStringExtra("urlToLoad");

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {

        binding.webView.getSettings().setJavaScriptEnabled(true);

        binding.linConnectTor.setVisibility(View.GONE);

        // Closed again by onPageFinished below.
        dialog.showCustomDialog();

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dialog.closeDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The retry panel starts hidden in setUpWebView. This overload also fires for
                // subresource errors, which leave the page shown, so only the main page's shows it.
                if (request.isForMainFrame()) {
                    binding.linConnectTor.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.webView.loadUrl(urlToLoad);
    }

    @Override
    public void onClick(View v) {

        if (v == binding.btnRetry) {
            binding.linConnectTor.setVisibility(View.GONE);
            dialog.showCustomDialog();
            // Reloads the page currently shown, not urlToLoad.
            binding.webView.reload();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar behaves exactly like Back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.unregisterReceiver(networkStateReceiver);
    }

    /**
     * Regaining connectivity does nothing here, and the page is not reloaded.
     */
    @Override
    public void networkAvailable() {
    }

    @Override
    public void networkUnavailable() {

        // Leaves for NoNetworkActivity through CommonUtils as soon as connectivity is reported
        // lost.
        CommonUtils.redirectToActivity(
                mActivity,
                mActivity,
                NoNetworkActivity.class,
                true, null, 0);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
}
