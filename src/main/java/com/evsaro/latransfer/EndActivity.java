/*
 * Shows one guide text, read from the launching intent's extras under the "hi" key, below a banner
 * ad, and manages an interstitial ad. The interstitial is requested in onCreate and requested
 * again after each close. On back press it is shown, if one is ready, over a freshly started
 * MainActivity. This activity then finishes.
 */
package com.evsaro.latransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class EndActivity extends AppCompatActivity {
AdRequest adRequest;
AdView mAdView;
    private InterstitialAd interstitial;
public static  boolean sr=true;
/**
 * Cleared by the ad listener when an interstitial finishes loading.
 */
public boolean firstLoadPending=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.activity_end);
        adRequest = new AdRequest.Builder().build();
        mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
               System.out.println("loaded");
                if(firstLoadPending){
                    firstLoadPending=false;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests the next interstitial as soon as one is dismissed, so a later showAd
                // call can find one ready.
                loadAd();
            }
        });
TextView textView=findViewById(R.id.guide_vv1);
        textView.setText(getIntent().getExtras().getString("hi")); // guide text passed under the "hi" key

    }


    @Override
    public void onBackPressed() {
        // MainActivity is started first so the interstitial, if shown, appears over it; finish
        // removes this screen from the back stack.
        startActivity(new Intent(getApplicationContext(),MainActivity.class));
        showAd();
        finish();

    }


    void showAd(){
        // Without a loaded ad, back press just moves to MainActivity with no ad.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Builds a new request each time and loads it into the same interstitial object; called only
     * from onAdClosed.
     */
    void loadAd(){
        interstitial.loadAd(new AdRequest.Builder().addTestDevice(getResources().getString(R.string.interstial_ad_unit_id)).build());
    }

}
