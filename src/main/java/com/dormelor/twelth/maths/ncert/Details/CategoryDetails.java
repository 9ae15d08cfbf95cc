/*
 * Lists the exercises of one category, read from the bundled database using the category "ID" and
 * "Name" extras that FirstPage sends. Clicking a row saves that row's fields in the Item fields.
 * If an interstitial ad is loaded, the ad is shown and onAdClosed does the navigation; otherwise
 * MainActivity opens at once. Either way, MainActivity gets the row's data plus this screen's
 * category under BackID/BackName, and this activity finishes. Back and the toolbar home arrow both
 * start a fresh FirstPage and finish this screen.
 */
package com.dormelor.twelth.maths.ncert.Details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.dormelor.twelth.maths.ncert.Category.MainActivity;
import com.dormelor.twelth.maths.ncert.Database.DataBaseHelper;
import com.dormelor.twelth.maths.ncert.FirstPage.FirstPage;
import com.dormelor.twelth.maths.ncert.FirstPage.OnItemClickListener;
import com.dormelor.twelth.maths.ncert.Model.Category_Details;
import com.dormelor.twelth.maths.ncert.Model.Category_Model;
import com.dormelor.twelth.maths.ncert.R;

import java.io.IOException;
import java.util.ArrayList;

public class CategoryDetails extends AppCompatActivity {
    private Activity mActivity;
    private Context mContext;
    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;
    private Details_Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Receives the rows from getAllSubCategory and is the same list object handed to
     * Details_Adapter, so it decides what rows appear.
     */
    ArrayList<Category_Details> Category_Details_Custom = new ArrayList<>();

    private String str_ID, str_Name;
    private ArrayList<String> arl_ID;
    private ArrayList<String> arl_CategoryID;
    private ArrayList<String> arl_ExcName;
    private ArrayList<String> arl_FileName;

    DataBaseHelper myDatabase;

    /**
     * Written by the row click handler and read by onAdClosed, which has no access to the clicked
     * row; they let the ad path navigate with the last row clicked.
     */
    private String ItemID, ItemCategoyID, itemExc_Name, itemFileName;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_details);

        mContext = getApplicationContext();
        mActivity = this;

        mRecyclerView = findViewById(R.id.my_recycler_view);
        mToolbar = findViewById(R.id.technique_five_toolbar);

        // Selected category id and name
        Bundle extras = getIntent().getExtras();
        // Without extras, str_ID and str_Name stay null, and null is what gets passed to
        // getAllSubCategory and setTitle.
        if (extras != null) {
            str_ID = extras.getString("ID");
            str_Name = extras.getString("Name");
        }

        arl_ID = new ArrayList<>();
        arl_CategoryID = new ArrayList<>();
        arl_ExcName = new ArrayList<>();
        arl_FileName = new ArrayList<>();

        myDatabase = new DataBaseHelper(CategoryDetails.this);

        try {
            // The database has to be set up before getAllSubCategory queries it; an IOException is
            // only printed, and the query still runs afterwards.
            myDatabase.createDataBase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Category_Details_Custom = myDatabase.getAllSubCategory(str_ID);

        // ListData copies the four fields of each row into the parallel arl_ lists, so index k in
        // every list describes row k.
        if (Category_Details_Custom.size() > 0) {
            for (int k = 0; k < Category_Details_Custom.size(); k++) {
                ListData(Category_Details_Custom.get(k));
            }
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(str_Name);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorAccent)));
        setSupportActionBar(mToolbar);

        // A grid with a span count of 1 lays the rows out as a single vertical column.
        mLayoutManager = new GridLayoutManager(mContext, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new Details_Adapter(mContext, Category_Details_Custom);
        mRecyclerView.setAdapter(mAdapter);

        // Only onSubCategory matters here, because Details_Adapter calls just that method;
        // onItemClick is the category callback used by FirstPage.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onSubCategory(Category_Details subcatmodel) {

                ItemID = subcatmodel.getID();
                ItemCategoyID = subcatmodel.getCategoryID();
                itemExc_Name = subcatmodel.getExc_Name();
                itemFileName = subcatmodel.getFileName();

                // mInterstitialAd is created further down in onCreate, and Android delivers clicks
                // only after onCreate has returned. If the ad is still loading or failed to load,
                // the code skips it and navigates directly.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent to_NAVAct = new Intent(CategoryDetails.this, MainActivity.class);
                    to_NAVAct.putExtra("ID", subcatmodel.getID());
                    to_NAVAct.putExtra("CategoryID", subcatmodel.getCategoryID());
                    to_NAVAct.putExtra("ExecName", subcatmodel.getExc_Name());
                    to_NAVAct.putExtra("FileName", subcatmodel.getFileName());
                    // Along with the row's four fields, this screen's own category id and name are
                    // sent under BackID and BackName. finish() then removes this screen from the
                    // back stack.
                    to_NAVAct.putExtra("BackID", str_ID);
                    to_NAVAct.putExtra("BackName", str_Name);
                    startActivity(to_NAVAct);
                    finish();
                }
            }

            @Override
            public void onItemClick(Category_Model catmodel) {
            }
        });

        //AdMob [Interstitial Ad]
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Closing the ad repeats the direct navigation, but takes the row's values from the Item
        // fields the click saved.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent to_NAVAct = new Intent(CategoryDetails.this, MainActivity.class);
                to_NAVAct.putExtra("ID", ItemID);
                to_NAVAct.putExtra("CategoryID", ItemCategoyID);
                to_NAVAct.putExtra("ExecName", itemExc_Name);
                to_NAVAct.putExtra("FileName", itemFileName);
                to_NAVAct.putExtra("BackID", str_ID);
                to_NAVAct.putExtra("BackName", str_Name);
                startActivity(to_NAVAct);
                finish();
            }
        });

        //AdMob [Banner Ad - Load from XML file]
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));
        AdView banner_AdView = findViewById(R.id.adView);
        AdRequest ad_Request = new AdRequest.Builder().build();
        banner_AdView.loadAd(ad_Request);
    }

    /**
     * Adds one field of obj_CatData to each of the four parallel lists, in the same order the
     * lists are iterated.
     */
    private void ListData(Category_Details obj_CatData) {
        arl_ID.add(obj_CatData.getID());
        arl_CategoryID.add(obj_CatData.getCategoryID());
        arl_ExcName.add(obj_CatData.getExc_Name());
        arl_FileName.add(obj_CatData.getFileName());
    }

    //MenuItem selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home arrow does not pop the stack. It starts a new FirstPage and finishes this
            // screen, so that FirstPage ends up on top.
            case android.R.id.home:
                Intent i = new Intent(CategoryDetails.this, FirstPage.class);
                startActivity(i);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(CategoryDetails.this, FirstPage.class);
        startActivity(i);
        finish();
    }
}
