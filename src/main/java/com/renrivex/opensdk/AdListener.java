package com.renrivex.opensdk;

/**
 * Every method here is abstract, so implementers must provide all of them, including the native
 * and lazy load callbacks.
 */
public interface AdListener {
    /**
     * AdView REQUEST Failure
     *
     * @param adView
     */
    void onAdRequestFailed(AdView adView, ResultCode reasonCode);

    /**
     * AdView clicked
     *
     * @param adView
     */
    void onAdClicked(AdView adView);

    /**
     * AdView clicked for actual URL
     *
     * @param adView
     */
    void onAdClicked(AdView adView, String clickUrl);

    /**
     * AdView opened
     *
     * @param adView
     */
    void onAdExpanded(AdView adView);

    /**
     * AdView closed
     *
     * @param adView
     */
    void onAdCollapsed(AdView adView);

    /**
     * ad loaded successfully
     *
     * @param adView
     */
    void onAdLoaded(AdView adView);
    /**
     * The native ad variant receives the response instead of an AdView.
     */
    void onAdLoaded(NativeAdResponse nativeAdResponse);

    /**
     * Ad loaded in hidden mode. AdView should get shown by app when needed.
     *
     * @param adView
     */
    void onLazyAdLoaded(AdView adView);
}
