/*
 * Reads pipe-delimited entries from the nevers.txt asset into Quote objects, shows them through a
 * QuotePagerAdapter on the ViewPager, and then requests a banner ad. The screen has no buttons, so
 * pages change only by swiping.
 */
package com.ixtano.LOVESMS;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class nevers extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nevers);

        ArrayList<Quote> quotes = new ArrayList<Quote>();

        AssetManager assetManager = getAssets();

        try {

            InputStream is=assetManager.open("nevers.txt");
            Scanner sc = new Scanner(is);

            String line,text,field;
            int id;
            while(sc.hasNext()){
                line = sc.nextLine();
                // [|] matches a literal pipe. "9|Text|tag" yields id 9, text "Text" and field
                // "tag". A line with fewer than three fields or a non-numeric first field throws
                // past the IOException catch.
                id = Integer.parseInt(line.split("[|]")[0]);
                text = line.split("[|]")[1];
                field= line.split("[|]")[2];
                Log.d("nevers",text);
                quotes.add(new Quote(id,text,field));

            }
            sc.close();

        } catch (IOException e) {
            // Scanner keeps read errors internally, so mainly a failed open lands here. The pager
            // then gets an empty list.
            e.printStackTrace();
        }

        ViewPager pager = findViewById(R.id.viewpager);
        QuotePagerAdapter pagerAdapter = new QuotePagerAdapter(quotes,this);
        pager.setAdapter(pagerAdapter);

        AdView mAdView = findViewById(R.id.adViewBanner);
        AdRequest adRequestBanner = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequestBanner);


    }
}
