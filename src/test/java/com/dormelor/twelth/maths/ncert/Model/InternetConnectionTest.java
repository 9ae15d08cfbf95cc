/*
 * Gives the shadow ConnectivityManager an active Wi-Fi network whose state is DISCONNECTED.
 * getActiveNetworkInfo is then not null, and the result depends on isConnected alone, so
 * isNetworkAvailable must return false.
 */
package com.dormelor.twelth.maths.ncert.Model;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionTest {

    @Test
    public void aNetworkThatIsNotConnectedCountsAsOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // The network is marked available but disconnected, showing that availability alone does
        // not count as online.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        assertFalse(new InternetConnection().isNetworkAvailable(context));
    }
}
