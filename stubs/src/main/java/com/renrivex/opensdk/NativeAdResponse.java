/* Stand-in for com.renrivex.opensdk.NativeAdResponse of the RenRivex ad SDK (not published to a
 * registry). A stand-in, not the SDK: only the type is named. */
package com.renrivex.opensdk;

public interface NativeAdResponse {
}
