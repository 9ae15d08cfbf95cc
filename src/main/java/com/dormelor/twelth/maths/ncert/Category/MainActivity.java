package com.dormelor.twelth.maths.ncert.Category;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dormelor.twelth.maths.ncert.Details.CategoryDetails;
import com.dormelor.twelth.maths.ncert.R;

/**
 * Shows one exercise's file from the assets and goes back to the exercise list of its category.
 */
public class MainActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private WebView mWebView;

    private String str_BackID, str_BackName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mToolbar = findViewById(R.id.main_toolbar);
        mWebView = findViewById(R.id.web_view);

        // The selected exercise, and the category that CategoryDetails showed.
        Bundle extras = getIntent().getExtras();
        String str_ExecName = extras.getString("ExecName");
        String str_FileName = extras.getString("FileName");
        str_BackID = extras.getString("BackID");
        str_BackName = extras.getString("BackName");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(str_ExecName);

        mWebView.loadUrl("file:///android_asset/" + str_FileName);
    }

    //MenuItem selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves the same as Back.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // CategoryDetails finished itself before opening this screen, so it is started again
        // with the extras it reads.
        Intent i = new Intent(MainActivity.this, CategoryDetails.class);
        i.putExtra("ID", str_BackID);
        i.putExtra("Name", str_BackName);
        startActivity(i);
        finish();
    }
}
