/*
 * Looks up the active network through the connectivity service and returns true only when one
 * exists and reports itself connected; with no active network, the null check short-circuits to
 * false.
 */
package com.dormelor.twelth.maths.ncert.Model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells FirstPage whether the device has a connected network.
 */
public class InternetConnection {
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
