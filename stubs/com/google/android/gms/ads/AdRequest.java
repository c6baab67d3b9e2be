package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request and its builder; the request carries nothing.
 */
public final class AdRequest {
    private AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
