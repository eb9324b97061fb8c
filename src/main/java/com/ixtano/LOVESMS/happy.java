/*
 * Reads pipe-delimited entries from the annv.txt asset into Quote objects, pages through them with
 * a ViewPager and QuotePagerAdapter, and lets two image buttons step one page back or forward. It
 * also loads a banner ad and an interstitial whose unit ID depends on a "Notification" flag in
 * default SharedPreferences. displayInterstitial shows the interstitial from its onAdLoaded
 * callback.
 */
package com.ixtano.LOVESMS;

import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

public class happy extends AppCompatActivity {

    ViewPager viewPager;
    ImageView nextBtn;
    ImageView previousBtn;
    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happy);

        ArrayList<Quote> quotes = new ArrayList<Quote>();

        AssetManager assetManager = getAssets();


        try {

            InputStream is=assetManager.open("annv.txt");
            Scanner sc = new Scanner(is);

            String line,text,field;
            int id;
            // hasNext looks for a non-whitespace token, so blank lines at the end stop the loop,
            // but a blank line between entries reaches split and throws.
            while(sc.hasNext()){
                line = sc.nextLine();
                // The class [|] makes the pipe literal, since a bare | means alternation.
                // "3|Text|tag" gives id 3, text "Text" and field "tag", and extra fields are
                // ignored. A line that is short or has a non-numeric first field throws, and the
                // IOException catch below does not cover that.
                id = Integer.parseInt(line.split("[|]")[0]);
                text = line.split("[|]")[1];
                field= line.split("[|]")[2];
                Log.d("happy",text);
                quotes.add(new Quote(id,text,field));

            }
            sc.close();

        } catch (IOException e) {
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
                // ViewPager clamps out-of-range indexes, so previous on the first page stays put,
                // and next on the last page does the same.
                pager.setCurrentItem((pager.getCurrentItem()-1),true);
            }
        });

        AdView mAdView = findViewById(R.id.adViewBanner);
        AdRequest adRequestBanner = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequestBanner);

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(happy.this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The flag defaults to false, so the first launch takes the literal-ID branch and stores
        // true. Every later launch reads the ID from resources.
        boolean hasRunBefore = sharedPreferences.getBoolean("Notification", false);
        if(!hasRunBefore)
        {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("Notification", true);
            editor.commit();
            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        }
        else{
            interstitial.setAdUnitId(getString(R.string.interstitial_id)); //replace with your Unit ID
        }
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    private void displayInterstitial() {
        interstitial.show();
    }

}
