/*
 * Callback contract for ad outcomes: failure with result code and response info, load, and click.
 */
package com.renrivex.opensdk;

public interface BaseAdDispatcher {
    void onAdFailed(ResultCode reasonCode, ANAdResponseInfo adResponseInfo);
    void onAdLoaded();
    void onAdClicked();
    void onAdClicked(String adurl);
}
