/*
 * Stand-in for an ad request of the ads service, which is not rebuilt here. It carries nothing:
 * no ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
