/* Stand-in for com.renrivex.opensdk.ResultCode of the RenRivex ad SDK (not published to a
 * registry). A stand-in, not the SDK. */
package com.renrivex.opensdk;

public enum ResultCode {
    UNABLE_TO_FILL
}
