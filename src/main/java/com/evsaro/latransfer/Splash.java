/*
 * Splash screen that runs a progress bar from a background thread while an interstitial ad loads.
 * The bar advances one step every 100 ms, through posts to a main-thread Handler. When the ad
 * loads it is shown at once, and closing it opens MainActivity. If loading fails, MainActivity
 * opens after a three-second delay on another thread. Back press is ignored, so navigation starts
 * only from the ad listener.
 */
package com.evsaro.latransfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    AdRequest adRequest;
    ProgressBar progressBar;
    private InterstitialAd interstitial;private int progressStatus = 0;
    RelativeLayout splashLayout;
    /**
     * Created during activity construction on the main thread, so runnables posted to it run there
     * and may touch views.
     */
    private Handler handler = new Handler();

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        progressBar=findViewById(R.id.loadp);
        splashLayout=findViewById(R.id.rrlll);
        // Halves the bar's height, drawing it thinner.
        progressBar.setScaleY(0.5f);

        progressStatus = 0;
        new Thread(new Runnable() {

            @Override
            public void run() {
                // 100 steps of 100 ms each make about ten seconds from 0 to 100.
                while (progressStatus < 100) {
                    progressStatus += 1;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when the post runs, not when it was queued, so it
                            // may show a later step than the one that posted it.
                            progressBar.setProgress(progressStatus);

                        }
                    });
                }

            }
        }).start();

        adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        progressBar.setVisibility(View.VISIBLE);
        splashLayout.setVisibility(View.VISIBLE);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getResources().getString(R.string.interstial_ad_unit_id));
        interstitial.loadAd(adRequest);
        // The listener goes on the interstitial now held in the field, the one built just above.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Shows the ad as soon as it is ready; the progress bar keeps running underneath.
                displayInterstitial();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onAdClosed() {
                progressBar.setVisibility(View.GONE);
                splashLayout.setVisibility(View.GONE);
              // Starting MainActivity and then finishing keeps the splash off the back stack.
              startActivity(new Intent(Splash.this,MainActivity.class));
                finish();
                super.onAdClosed();
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onAdFailedToLoad(int i) {
                progressBar.setVisibility(View.GONE);
                splashLayout.setVisibility(View.GONE);
                // Waits three seconds on a separate thread so the main thread is not blocked
                // during the delay.
                Thread thread=new Thread(){
                    @Override
                    public void run() {
                        try {
                            sleep(3000);
                            startActivity(new Intent(Splash.this,MainActivity.class));
                            finish();
                        }catch (InterruptedException e){}
                    }
                };
                thread.start();
                super.onAdFailedToLoad(i);
            }
        });


    }
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
    @Override
    public void onBackPressed() {

    }
}
