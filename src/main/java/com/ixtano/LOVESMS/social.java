/*
 * Reads pipe-delimited entries from the sociaty.txt asset into Quote objects and shows them one
 * per page through a QuotePagerAdapter on the ViewPager. Two image buttons move one page back or
 * forward with animation, and a banner ad is requested last, all within onCreate.
 */
package com.ixtano.LOVESMS;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class social extends AppCompatActivity {

    ViewPager viewPager;
    ImageView nextBtn;
    ImageView previousBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);


        ArrayList<Quote> quotes = new ArrayList<Quote>();

        AssetManager assetManager = getAssets();


        try {

            InputStream is=assetManager.open("sociaty.txt");
            Scanner sc = new Scanner(is);

            String line,text,field;
            int id;
            while(sc.hasNext()){
                line = sc.nextLine();
                // [|] matches a literal pipe. "8|Text|tag" yields id 8, text "Text" and field
                // "tag". Each line needs three fields with a numeric first one, or split indexing
                // or parseInt throws past the IOException catch.
                id = Integer.parseInt(line.split("[|]")[0]);
                text = line.split("[|]")[1];
                field= line.split("[|]")[2];
                Log.d("social",text);
                quotes.add(new Quote(id,text,field));

            }
            sc.close();

        } catch (IOException e) {
            // Mainly a failed open lands here, since Scanner keeps read errors internally. quotes
            // stays empty and the pager gets no pages.
            e.printStackTrace();
        }

        ViewPager pager = findViewById(R.id.viewpager);
        QuotePagerAdapter pagerAdapter = new QuotePagerAdapter(quotes,this);
        pager.setAdapter(pagerAdapter);



        previousBtn = findViewById(R.id.btn_previous);
        nextBtn = findViewById(R.id.btn_next);


        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(pager.getCurrentItem()+1,true);
            }
        });
        previousBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps the index, so previous on page 0, or next on the last page,
                // leaves the page unchanged.
                pager.setCurrentItem((pager.getCurrentItem()-1),true);
            }
        });

        AdView mAdView = findViewById(R.id.adViewBanner);
        AdRequest adRequestBanner = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequestBanner);


    }
}
