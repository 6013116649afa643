/* Stand-in for com.cxense.cxensesdk.model.PageViewEvent (Cxense / Piano DMP, the older Java
 * builder; not served here). A stand-in, not the SDK: the event is only ever handed to
 * CxenseSdk.pushEvents, which sends nothing, so the builder keeps nothing. */
package com.cxense.cxensesdk.model;

import java.util.List;

public class PageViewEvent extends Event {
    private PageViewEvent() {
    }

    public static class Builder {
        public Builder(String siteId) {
        }

        public Builder setLocation(String location) {
            return this;
        }

        public Builder setReferrer(String referrer) {
            return this;
        }

        public Builder addCustomParameters(List<CustomParameter> customParameters) {
            return this;
        }

        public PageViewEvent build() {
            return new PageViewEvent();
        }
    }
}
