// Stand-in for the Samsung Pass SDK (not served by any registry): no fingerprint hardware, so no finger is registered and identify cannot start.
package com.samsung.android.sdk.pass;

import android.content.Context;

public class SpassFingerprint {
    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public SpassFingerprint(Context context) {
    }

    public boolean hasRegisteredFinger() {
        return false;
    }

    public void startIdentify(IdentifyListener listener) {
        throw new UnsupportedOperationException("Samsung fingerprint not supported on this device");
    }

    public void cancelIdentify() {
    }
}
