/*
 * Stand-in for the ads service's interstitial, which is not rebuilt here. No ad is ever served,
 * so isLoaded() answers false and the buttons it gates act at once.
 */
package unnamed;

import android.content.Context;

public class FullScreenAd {

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void setAdListener(AdCloseListener listener) {
    }

    public void show() {
    }
}
