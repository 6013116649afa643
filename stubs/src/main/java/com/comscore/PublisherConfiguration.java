/* Stand-in for com.comscore.PublisherConfiguration (comScore Analytics 5/6.x; not served here). A
 * stand-in, not the SDK. */
package com.comscore;

import java.util.Map;

public class PublisherConfiguration {
    private PublisherConfiguration() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder publisherId(String publisherId) {
            return this;
        }

        public Builder persistentLabels(Map<String, String> labels) {
            return this;
        }

        public PublisherConfiguration build() {
            return new PublisherConfiguration();
        }
    }
}
