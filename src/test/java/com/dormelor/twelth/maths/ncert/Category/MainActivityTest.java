/*
 * Opens an exercise screen with the exact intent that CategoryDetails starts after a card tap. It
 * then checks the title and the loaded asset URL. It also checks that Back and Up both restart
 * CategoryDetails for the same category and finish the exercise screen.
 */
package com.dormelor.twelth.maths.ncert.Category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;


import com.dormelor.twelth.maths.ncert.Bound;
import com.dormelor.twelth.maths.ncert.Details.CategoryDetails;
import com.dormelor.twelth.maths.ncert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the second exercise of the first category the way CategoryDetails does. */
    private static MainActivity openExercise() {
        Intent intent = new Intent().putExtra("ID", "1").putExtra("Name", "Relations and Functions");
        CategoryDetails details = Robolectric.buildActivity(CategoryDetails.class, intent).setup().get();
        // Position 1 is the second card of category 1, Exercise 1.2, whose file the first test
        // expects.
        Bound.card(details.findViewById(R.id.my_recycler_view), 1).performClick();
        // Taking the intent from the details screen's shadow keeps the extras exactly as
        // CategoryDetails wrote them.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheExerciseFileUnderItsName() throws Exception {
        MainActivity exercise = openExercise();

        assertEquals("Exercise 1.2", exercise.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/ex1_2.html", shadowOf((WebView) exercise.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The URL check alone does not prove the asset exists, so the file is opened, and read()
        // != -1 shows it holds at least one byte.
        InputStream file = exercise.getAssets().open("ex1_2.html");
        assertTrue(file.read() != -1);
        file.close();
    }

    @Test
    public void backAndUpReopenTheExerciseList() {
        MainActivity back = openExercise();
        back.onBackPressed();
        assertOpensCategoryOne(shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());

        MainActivity up = openExercise();
        // onOptionsItemSelected must return true for the home id, showing that the item was
        // handled.
        assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertOpensCategoryOne(shadowOf(up).getNextStartedActivity());
        assertTrue(up.isFinishing());
    }

    private static void assertOpensCategoryOne(Intent intent) {
        assertEquals(CategoryDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("ID"));
        assertEquals("Relations and Functions", intent.getStringExtra("Name"));
    }
}
