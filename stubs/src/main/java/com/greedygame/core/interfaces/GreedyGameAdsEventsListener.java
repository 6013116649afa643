/* Stand-in for com.greedygame.core.interfaces.GreedyGameAdsEventsListener (GreedyGame SDK X; not
 * served here). A stand-in, not the SDK: the app only names the type. */
package com.greedygame.core.interfaces;

public interface GreedyGameAdsEventsListener {
}
