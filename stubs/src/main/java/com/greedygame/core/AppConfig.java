/* Stand-in for com.greedygame.core.AppConfig (GreedyGame SDK X; not served here). A stand-in, not
 * the SDK. */
package com.greedygame.core;

import android.content.Context;

public class AppConfig {
    private AppConfig() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder withAppId(String appId) {
            return this;
        }

        public Builder setAdRequestTimeoutInSeconds(int seconds) {
            return this;
        }

        public Builder enableDebug(boolean enable) {
            return this;
        }

        public AppConfig build() {
            return new AppConfig();
        }
    }
}
