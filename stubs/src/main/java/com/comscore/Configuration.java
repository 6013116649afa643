/* Stand-in for com.comscore.Configuration (comScore Analytics 5/6.x; not served here). A stand-in,
 * not the SDK: settings are taken and change nothing. */
package com.comscore;

public class Configuration {
    Configuration() {
    }

    public void addClient(PublisherConfiguration client) {
    }

    public void setUsagePropertiesAutoUpdateMode(int mode) {
    }

    public void setUsagePropertiesAutoUpdateInterval(int seconds) {
    }
}
