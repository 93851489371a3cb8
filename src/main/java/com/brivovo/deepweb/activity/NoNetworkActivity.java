package com.brivovo.deepweb.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.brivovo.deepweb.Core.NetworkStateReceiver;
import com.brivovo.deepweb.R;

/**
 * Says that there is no connection, and goes back to the app as soon as there is one again.
 */
public class NoNetworkActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateReceiverListener {

    private NetworkStateReceiver networkStateReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_network);

        networkStateReceiver = new NetworkStateReceiver();

        networkStateReceiver.addListener(this);

        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    public void networkAvailable() {
        finish();
    }

    @Override
    public void networkUnavailable() {
    }
}
