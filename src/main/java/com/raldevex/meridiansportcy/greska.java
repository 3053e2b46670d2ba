/*
 * Shows the error screen and picks its message from the current connectivity: greska_greska when
 * an active network is connected, greska_provera otherwise. The retry button gets an
 * ErrorRetryClick holding this activity.
 */
package com.raldevex.meridiansportcy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import c.b.c.k_2;

import app.feed.ErrorRetryClick;

public class greska extends k_2 {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_greska);
        TextView errorText = findViewById(R.id.greska);
        Button retryButton = findViewById(R.id.pon);

        // Check whether network connectivity is available to choose the message
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and the null check
        // below covers that case.
        NetworkInfo info = cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        errorText.setText(connected ? R.string.greska_greska : R.string.greska_provera);

        retryButton.setOnClickListener(new ErrorRetryClick(this));
    }
}
