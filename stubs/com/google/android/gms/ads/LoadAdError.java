/* Stand-in for the Google Mobile Ads SDK, which is not served here: it reaches no network and shows no ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
