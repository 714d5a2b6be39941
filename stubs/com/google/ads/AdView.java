// Stand-in for the AdMob SDK (an ad service, not rebuilt): a solid banner that fetches and frees nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private final AdSize size;

    public AdView(Activity activity, AdSize size, String publisherId) {
        super(activity);
        this.size = size;
        setBackgroundColor(0xFFFFA000);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(size.width * dp), Math.round(size.height * dp));
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
