/*
 * Start screen that lists every category from the bundled database, but only when the network
 * check passes; otherwise it shows a dialog whose button closes the app screen. Clicking a
 * category saves its id and name. A loaded interstitial ad is then shown, and closing it opens
 * CategoryDetails; without a loaded ad, CategoryDetails opens immediately. Each path sends the
 * "ID" and "Name" extras that CategoryDetails reads, then finishes this activity. The floating
 * button shares the app's store link as text, and both ads are requested whether or not the
 * network is available.
 */
package com.dormelor.twelth.maths.ncert.FirstPage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormelor.twelth.maths.ncert.Database.DataBaseHelper;
import com.dormelor.twelth.maths.ncert.Details.CategoryDetails;
import com.dormelor.twelth.maths.ncert.Model.Category_Details;
import com.dormelor.twelth.maths.ncert.Model.Category_Model;
import com.dormelor.twelth.maths.ncert.Model.InternetConnection;
import com.dormelor.twelth.maths.ncert.R;

import java.io.IOException;
import java.util.ArrayList;

public class FirstPage extends AppCompatActivity {
    private Context mContext;
    private Activity mActivity;
    private CoordinatorLayout mCLayout;
    private Toolbar mToolbar;
    private CollapsingToolbarLayout mCToolbarLayout;
    private FloatingActionButton floatButton;
    private RecyclerView mRecyclerView;
    private TreesAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    ArrayList<Category_Model> Custom_Category = new ArrayList<>();

    private ArrayList<String> arl_ID;
    private ArrayList<String> arl_CategoryName;

    DataBaseHelper myDatabase;
    private InternetConnection intConnection;

    /**
     * Written when a category is clicked and read in onAdClosed, which carries the selection
     * across the ad display.
     */
    private String ItemID, ItemName;

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_coordinator);

        mContext = getApplicationContext();
        mActivity = this;

        intConnection = new InternetConnection();

        mCLayout = findViewById(R.id.coordinate_layout);
        mToolbar = findViewById(R.id.main_toolbar_layout);
        mCToolbarLayout = findViewById(R.id.main_collapsing_layout);
        floatButton = findViewById(R.id.float_btn);
        mRecyclerView = findViewById(R.id.recycler_view);

        // A span count of 1 gives a single-column list.
        mLayoutManager = new GridLayoutManager(mContext, 1);
        mRecyclerView.setLayoutManager(mLayoutManager);

        //Toolbar
        setSupportActionBar(mToolbar);
        mCToolbarLayout.setTitle("12th Maths Solutions");
        mCToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        mCToolbarLayout.setExpandedTitleColor(Color.WHITE);

        // The database, category list and adapter are built only in this branch. Without a
        // network, the RecyclerView gets no adapter and stays empty behind the dialog.
        if (intConnection.isNetworkAvailable(getApplicationContext())) {
            myDatabase = new DataBaseHelper(FirstPage.this);


            try {
                // An IOException while preparing the database is only printed, and getAllCategory
                // still runs afterwards.
                myDatabase.createDataBase();
            } catch (IOException e) {
                e.printStackTrace();
            }


            arl_ID = new ArrayList<>();
            arl_CategoryName = new ArrayList<>();

            Custom_Category = myDatabase.getAllCategory();


            // ListData fills arl_ID and arl_CategoryName in parallel, so the same index in both
            // refers to the same category.
            if (Custom_Category.size() > 0) {
                for (int i = 0; i < Custom_Category.size(); i++) {
                    ListData(Custom_Category.get(i));
                }
            }

            mAdapter = new TreesAdapter(mContext, Custom_Category);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Category_Model catmodel) {
                    ItemID = catmodel.getID();
                    ItemName = catmodel.getName();

                    // Clicks only come in after onCreate has returned, and by then mInterstitialAd
                    // has been assigned below. An ad that has not loaded is skipped.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent to_CDAct = new Intent(FirstPage.this, CategoryDetails.class);
                        // CategoryDetails reads these "ID" and "Name" keys in its onCreate and
                        // uses them to query its rows and set its title.
                        to_CDAct.putExtra("ID", catmodel.getID());
                        to_CDAct.putExtra("Name", catmodel.getName());
                        startActivity(to_CDAct);
                        finish();
                    }
                }

                @Override
                public void onSubCategory(Category_Details subcatmodel) {
                }
            });


        } else {
            // The only button on the dialog finishes the activity, which means an offline user
            // cannot go any further from this screen.
            new AlertDialog.Builder(FirstPage.this)
                    .setTitle(getString(R.string.InConn))
                    .setMessage(getString(R.string.CheckConn))
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }

        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("log_tag", "Share ICON");
                // The store link is built from the running app's package name, so it matches
                // whichever package is installed.
                String link = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " (Open it in Google Play Store to Download the Application)");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " (Open it in Google Play Store to Download the Application) " + link);
                // Wrapping the intent in a chooser makes the user choose a sharing app every time,
                // not just once.
                FirstPage.this.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });


        //AdMob [Interstitial Ad -- Load from First Page]
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Interstial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            // Closing the ad performs the same navigation as the direct path, using ItemID and
            // ItemName because the clicked model is out of scope here.
            @Override
            public void onAdClosed() {
                Intent to_CDAct = new Intent(FirstPage.this, CategoryDetails.class);
                to_CDAct.putExtra("ID", ItemID);
                to_CDAct.putExtra("Name", ItemName);
                startActivity(to_CDAct);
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
     * Copies one category's id and name into the parallel lists.
     */
    private void ListData(Category_Model obj_CatData) {
        arl_ID.add(obj_CatData.getID());
        arl_CategoryName.add(obj_CatData.getName());
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
