/*
 * Stand-in for the Audience Network ad SDK: the ad service cannot be had here.
 * A banner shows nothing of its own.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Requests no ad, unlike the SDK.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
