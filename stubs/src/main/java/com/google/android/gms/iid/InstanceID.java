/* Stand-in for com.google.android.gms.iid.InstanceID (Google Instance ID; not served here, and GCM
 * is shut down). A stand-in, not the SDK: no server hands out the token; it is this process's
 * random instance id joined to a digest of the app's package, the sender and the scope, so it is
 * the same for the same request within a process. */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class InstanceID {
    private static final String ID = UUID.randomUUID().toString().replace("-", "").substring(0, 11);

    private final String packageName;

    private InstanceID(String packageName) {
        this.packageName = packageName;
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getPackageName());
    }

    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        String request = packageName + "|" + authorizedEntity + "|" + scope;
        return ID + ":" + UUID.nameUUIDFromBytes(request.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
