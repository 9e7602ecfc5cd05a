// A stand-in for the ads SDK's InterstitialAd, which is not served here. There is no ad network,
// so loadAd answers later on the main looper with onAdFailedToLoad and the no-fill code, unless a
// test has called setFillForTesting(true): then it answers onAdLoaded, and show() shows the ad as
// a dialog, which it dismisses a second later on the main looper, reporting onAdClosed.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fill;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** For tests only: whether the ads that load from now on fill; false at the start. */
    public static void setFillForTesting(boolean fills) {
        fill = fills;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean fills = fill;
        handler.post(() -> {
            loaded = fills;
            if (listener == null) {
                return;
            }
            if (fills) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public void show() {
        Dialog ad = new Dialog(context);
        ad.setTitle("Ad");
        ad.setOnDismissListener(dialog -> {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        ad.show();
        handler.postDelayed(ad::dismiss, 1000);
    }
}
