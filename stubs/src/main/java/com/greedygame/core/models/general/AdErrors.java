/* Stand-in for com.greedygame.core.models.general.AdErrors (GreedyGame SDK X; not served here). A
 * stand-in, not the SDK. */
package com.greedygame.core.models.general;

public enum AdErrors {
    SDK_NOT_INITIALIZED,
    NO_FILL
}
