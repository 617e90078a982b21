/*
 * Wraps the support library's FingerprintManagerCompat so callers check for hardware, check for
 * enrolled fingerprints and start a scan through one object made by from(Context). AuthCallback
 * turns the library's success result into an empty AuthResult. Subclasses therefore override the
 * AuthResult overload and never handle the library's result type, while the other callback methods
 * pass through unchanged.
 */
package com.altevia.vmoney.fingerprintIdentify.manager;

import android.content.Context;
import android.os.Handler;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

/** FingerprintManagerCompat under the names the Android back-end uses. */
public class AndroidFingerprintManager {

    private final FingerprintManagerCompat manager;

    /**
     * Private, so instances come only from from(Context).
     */
    private AndroidFingerprintManager(FingerprintManagerCompat manager) {
        this.manager = manager;
    }

    public static AndroidFingerprintManager from(Context context) {
        return new AndroidFingerprintManager(FingerprintManagerCompat.from(context));
    }

    public boolean isHardwareDetected() {
        return manager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return manager.hasEnrolledFingerprints();
    }

    public void authenticate(FingerprintManagerCompat.CryptoObject crypto, int flags, CancellationSignal cancel,
                             AuthCallback callback, Handler handler) {
        manager.authenticate(crypto, flags, cancel, callback, handler);
    }

    public static abstract class AuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            // The library's result, with any crypto object it holds, is dropped; the overload gets
            // a fresh AuthResult that carries no fields.
            onAuthenticationSucceeded(new AuthResult());
        }

        /**
         * Empty by default, so a subclass that does not override it ignores a match.
         */
        public void onAuthenticationSucceeded(AuthResult result) {
        }
    }

    /** A successful match. */
    public static class AuthResult {
    }
}
