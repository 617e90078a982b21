package com.altevia.vmoney.fingerprintIdentify.manager;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.support.v4.os.CancellationSignal;

/** Android's FingerprintManager behind the calls the Android back-end makes; absent service = no hardware. */
public class AndroidFingerprintManager {

    private final FingerprintManager manager;

    private AndroidFingerprintManager(FingerprintManager manager) {
        this.manager = manager;
    }

    public static AndroidFingerprintManager from(Context context) {
        return new AndroidFingerprintManager(context.getSystemService(FingerprintManager.class));
    }

    public boolean isHardwareDetected() {
        return manager != null && manager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public void authenticate(FingerprintManager.CryptoObject crypto, int flags, CancellationSignal cancel,
                             final AuthCallback callback, Handler handler) {
        manager.authenticate(crypto, cancel == null ? null : (android.os.CancellationSignal) cancel.getCancellationSignalObject(),
                flags, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        callback.onAuthenticationSucceeded(new AuthResult());
                    }
                }, handler);
    }

    public static abstract class AuthCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationFailed() {
        }

        public void onAuthenticationSucceeded(AuthResult result) {
        }
    }

    /** A successful match. */
    public static class AuthResult {
    }
}
