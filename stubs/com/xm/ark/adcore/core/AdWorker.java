/*
 * Stand-in for the ad SDK's AdWorker: the ad SDK is not part of this code and ad services are
 * not rebuilt here. It has no ad to show: loading reports onAdLoaded(), showing reports
 * onAdShowed() and then onAdClosed().
 */
package com.xm.ark.adcore.core;

import android.app.Activity;

import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.AdEventListener;

public class AdWorker {
    private final AdEventListener listener;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, AdEventListener listener) {
        this.listener = listener;
    }

    /** Loads the ad. */
    public void load() {
        listener.onAdLoaded();
    }

    /** Shows the loaded ad. */
    public void show(Activity activity) {
        listener.onAdShowed();
        listener.onAdClosed();
    }
}
