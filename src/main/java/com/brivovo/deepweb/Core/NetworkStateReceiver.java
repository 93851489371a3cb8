package com.brivovo.deepweb.Core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * On each connectivity broadcast, tells every listener whether the device is connected now.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private ArrayList<NetworkStateReceiverListener> listeners = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();

        for (NetworkStateReceiverListener listener : listeners) {
            if (info != null && info.isConnected()) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }

    public void addListener(NetworkStateReceiverListener listener) {
        listeners.add(listener);
    }

    public interface NetworkStateReceiverListener {

        void networkAvailable();

        void networkUnavailable();
    }
}
