// Stand-in for the Samsung Pass SDK (not served by any registry): reports that the device has no Samsung fingerprint feature.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class Spass {
    public void initialize(Context context) {
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
