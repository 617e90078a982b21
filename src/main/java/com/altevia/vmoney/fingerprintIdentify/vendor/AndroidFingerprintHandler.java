/*
 * Adapts the support-library fingerprint manager to BaseFingerprintIdentify. The constructor
 * checks for hardware and enrolled fingers and records both on the base. scan starts one
 * authentication whose callbacks call onIdentifySucceed, onRegistrationFailed or onIdentifyFailed.
 * cancel stops that request through the CancellationSignal that scan stored, and any Throwable is
 * passed to setException instead of escaping.
 */
package com.altevia.vmoney.fingerprintIdentify.vendor;

import android.app.Activity;
import android.support.v4.os.CancellationSignal;

import com.altevia.vmoney.fingerprintIdentify.base.BaseFingerprintIdentify;
import com.altevia.vmoney.fingerprintIdentify.manager.AndroidFingerprintManager;

public class AndroidFingerprintHandler extends BaseFingerprintIdentify{

    /**
     * A new signal is created for each scan and read by cancel. It stays null until the first
     * scan, so cancel before any scan does nothing.
     */
    private CancellationSignal cancellationSignal;
    private AndroidFingerprintManager fingerprintManager;

    public AndroidFingerprintHandler(Activity activity, IdentifyCallback identifyCallback) {
        super(activity, identifyCallback);

        try {
            // If from throws, fingerprintManager stays null and neither flag is set; if a later
            // probe throws, only the probes before it have set their flags.
            fingerprintManager = AndroidFingerprintManager.from(activity);
            setSupportFingerprint(fingerprintManager.isHardwareDetected());
            setHasEnrolledFingerprint(fingerprintManager.hasEnrolledFingerprints());
        } catch (Throwable throwable) {
            setException(throwable);
        }
    }

    @Override
    protected void scan() {
        try {
            cancellationSignal = new CancellationSignal();
            // No crypto object and flags 0 are passed; the stored signal is what lets cancel abort
            // this particular request.
            fingerprintManager.authenticate(null, 0, cancellationSignal, new AndroidFingerprintManager.AuthCallback(){

                @Override
                public void onAuthenticationSucceeded(AndroidFingerprintManager.AuthResult result) {
                    super.onAuthenticationSucceeded(result);
                    onIdentifySucceed();
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    onRegistrationFailed();
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    super.onAuthenticationError(errMsgId, errString);
                    onIdentifyFailed();
                }
            }, null);
        } catch (Throwable throwable) {
            // This also catches the failure of calling authenticate on a null manager when the
            // constructor's from call threw, and it reports that as an identify failure.
            setException(throwable);
            onIdentifyFailed();
        }
    }

    @Override
    protected void cancel() {
        try {
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } catch (Throwable throwable){
            setException(throwable);
        }
    }

    @Override
    protected boolean needInitFingerprintManager() {
        return false;
    }

}
