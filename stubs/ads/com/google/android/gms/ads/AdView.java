// Stand-in for the ad service's banner view (no ads library is served here): a plain empty view
// that sits in the layout; loading an ad asks no network and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Needs nothing set first, while the real view throws unless the ad size and unit id were set.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
