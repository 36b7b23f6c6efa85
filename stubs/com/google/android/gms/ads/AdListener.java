/*
 * Stand-in for the ads service's listener, which is not rebuilt here. Its callers override
 * onAdClosed and call super first.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
