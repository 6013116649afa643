/*
 * Callback pair for network calls: a success or failure payload, an int type tag and a Bundle.
 */
package com.landevia.jagran.android.activity.snaukri.network;

import android.os.Bundle;

public interface NetworkCallInterface {
    void onResponse(Object data, int type, Bundle bundle);
    void onFailure(Object errorData, int type, Bundle bundle);

}
