/*
 * Checks the start screen: its collapsing-toolbar title, the three categories in order, the
 * offline dialog whose button closes the screen, the share chooser, the tap and ad-closed routes
 * to CategoryDetails, and that Back finishes the screen. Offline is simulated by clearing the
 * shadow ConnectivityManager's active network before the activity is created, because the dialog
 * already exists right after setup.
 */
package com.dormelor.twelth.maths.ncert.FirstPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.twelth.maths.ncert.Bound;
import com.dormelor.twelth.maths.ncert.Details.CategoryDetails;
import com.dormelor.twelth.maths.ncert.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

    @Test
    public void startsUnderItsTitleAndListsEveryCategoryInOrder() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        assertEquals("12th Maths Solutions", ((CollapsingToolbarLayout) page.findViewById(R.id.main_collapsing_layout)).getTitle());
        // The three names follow the database's ID order and are read through freshly bound cards.
        assertEquals(Arrays.asList("Relations and Functions", "Inverse Trigonometric Functions", "Matrices"),
                Bound.labels(page.findViewById(R.id.recycler_view)));
    }

    @Test
    public void offlineShowsTheDialogAndItsButtonClosesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes InternetConnection report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        FirstPage page = Robolectric.setupActivity(FirstPage.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        // Offline, no adapter is set, so the list stays empty rather than loading categories.
        assertNull(((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter());
        // alertTitle is the title view of the AppCompat alert dialog; message is the platform's
        // message view.
        assertEquals(page.getString(R.string.InConn), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(page.getString(R.string.CheckConn), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog buttons post their click handling to the main looper, so the looper is run
        // idle before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void shareButtonOffersTheAppNameAndStoreLink() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        page.findViewById(R.id.float_btn).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        // The send intent is wrapped inside the chooser under EXTRA_INTENT, so it is unpacked
        // before its action, type and text are checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(page.getString(R.string.app_name)));
        // The share text starts with the app name and ends with the store page for this package.
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.dormelor.twelth.maths.ncert"));
    }

    @Test
    public void tapOrClosedAdOpensTheTappedCategory() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        Bound.card(page.findViewById(R.id.recycler_view), 1).performClick();
        assertOpensCategory(shadowOf(page).getNextStartedActivity(), "2", "Inverse Trigonometric Functions");
        assertTrue(page.isFinishing());

        // Calling onAdClosed directly, with no ad loaded, must start the same category that the
        // tap chose.
        page.mInterstitialAd.getAdListener().onAdClosed();
        assertOpensCategory(shadowOf(page).getNextStartedActivity(), "2", "Inverse Trigonometric Functions");
    }

    @Test
    public void backClosesTheStartScreen() {
        FirstPage page = Robolectric.setupActivity(FirstPage.class);

        page.onBackPressed();

        assertTrue(page.isFinishing());
    }

    private static void assertOpensCategory(Intent intent, String id, String name) {
        assertEquals(CategoryDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("ID"));
        assertEquals(name, intent.getStringExtra("Name"));
    }
}
