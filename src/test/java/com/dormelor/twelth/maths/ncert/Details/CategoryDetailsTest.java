/*
 * Starts CategoryDetails with the ID and Name extras that FirstPage sends. It checks the title,
 * the exercises listed, where Up and Back lead, and the intent a tapped exercise produces. Both a
 * direct card click and the interstitial's onAdClosed callback are expected to open the same
 * exercise with the same extras.
 */
package com.dormelor.twelth.maths.ncert.Details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.twelth.maths.ncert.Bound;
import com.dormelor.twelth.maths.ncert.Category.MainActivity;
import com.dormelor.twelth.maths.ncert.FirstPage.FirstPage;
import com.dormelor.twelth.maths.ncert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailsTest {

    static CategoryDetails start(String id, String name) {
        Intent intent = new Intent().putExtra("ID", id).putExtra("Name", name);
        // setup drives the activity through create, start and resume, so the list is filled before
        // the test reads it.
        return Robolectric.buildActivity(CategoryDetails.class, intent).setup().get();
    }

    static RecyclerView list(CategoryDetails details) {
        return details.findViewById(R.id.my_recycler_view);
    }

    @Test
    public void listsJustThatCategorysExercisesUnderItsName() {
        CategoryDetails details = start("1", "Relations and Functions");

        assertEquals("Relations and Functions", details.getSupportActionBar().getTitle());
        // Category 1 holds two exercises, listed by name in ID order.
        assertEquals(Arrays.asList("Exercise 1.1", "Exercise 1.2"), Bound.labels(list(details)));

        // With no extras, the screen still starts and its list binds no cards.
        CategoryDetails withoutExtras = Robolectric.setupActivity(CategoryDetails.class);
        assertEquals(Collections.emptyList(), Bound.labels(list(withoutExtras)));
    }

    @Test
    public void upAndBackReopenTheStartScreen() {
        CategoryDetails up = start("1", "Relations and Functions");
        assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertEquals(FirstPage.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
        assertTrue(up.isFinishing());

        CategoryDetails back = start("1", "Relations and Functions");
        back.onBackPressed();
        assertEquals(FirstPage.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());
    }

    @Test
    public void tapOrClosedAdOpensTheTappedExercise() {
        CategoryDetails details = start("2", "Inverse Trigonometric Functions");

        // Position 1 of category 2 is exercise 4, the second exercise of that category.
        Bound.card(list(details), 1).performClick();
        assertOpensExercise(shadowOf(details).getNextStartedActivity());
        assertTrue(details.isFinishing());

        // The listener's onAdClosed is called directly, so no ad has to load; it must start the
        // same exercise as the tap.
        details.mInterstitialAd.getAdListener().onAdClosed();
        assertOpensExercise(shadowOf(details).getNextStartedActivity());
    }

    private static void assertOpensExercise(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("4", intent.getStringExtra("ID"));
        assertEquals("2", intent.getStringExtra("CategoryID"));
        assertEquals("Exercise 2.2", intent.getStringExtra("ExecName"));
        assertEquals("ex2_2.html", intent.getStringExtra("FileName"));
        // BackID and BackName repeat the category this screen was started with, which MainActivity
        // passes back when the user returns.
        assertEquals("2", intent.getStringExtra("BackID"));
        assertEquals("Inverse Trigonometric Functions", intent.getStringExtra("BackName"));
    }
}
