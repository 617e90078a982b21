/*
 * Wraps the vendor fingerprints service for BaseFingerprintIdentify. The constructor opens a
 * manager only to check support and enrolled ids, then releases it. scan opens a new manager and
 * identifies against all of its enrolled ids, reporting a match as onIdentifySucceed and no match
 * as onRegistrationFailed. cancel releases whichever manager was opened last, and Throwables go to
 * setException.
 */
package com.altevia.vmoney.fingerprintIdentify.vendor;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.fingerprints.service.FingerprintManager;
import com.altevia.vmoney.fingerprintIdentify.base.BaseFingerprintIdentify;

public class MeizuFingerprintHandler extends BaseFingerprintIdentify {

    /**
     * Reassigned on every open call, so releaseManager always acts on the most recently opened
     * instance.
     */
    private FingerprintManager fingerprintManager;

    public MeizuFingerprintHandler(Activity activity, IdentifyCallback callback) {
        super(activity, callback);

        try {
            fingerprintManager = FingerprintManager.open();
            if (fingerprintManager != null) {
                // Support depends only on the manufacturer string. For example, "Meizu"
                // upper-cases to "MEIZU" and passes, while a null or empty string fails.
                boolean supported = isMeizuDevice(Build.MANUFACTURER);
                setSupportFingerprint(supported);
                int[] fingerprintIds = fingerprintManager.getIds();
                // A null or zero-length id array counts as nothing enrolled.
                boolean hasEnrolled = fingerprintIds != null && fingerprintIds.length > 0;
                setHasEnrolledFingerprint(hasEnrolled);
            }
        } catch (Throwable throwable) {
            setException(throwable);
        }

        // Runs after both success and failure, so the probing instance is not held once the
        // constructor ends.
        releaseManager();
    }

    @Override
    protected void scan() {
        try {
            fingerprintManager = FingerprintManager.open();
            // The ids passed in are read from this same newly opened manager.
            fingerprintManager.startIdentify(new FingerprintManager.IdentifyCallback(){

                @Override
                public void onIdentified(int i, boolean matchedInDatabase) {
                    onIdentifySucceed();
                }

                @Override
                public void onNoMatch() {
                    onRegistrationFailed();
                }
            }, fingerprintManager.getIds());
        } catch (Throwable throwable) {
            // If open returned null, the startIdentify call throws and the scan ends in
            // onIdentifyFailed.
            setException(throwable);
            onIdentifyFailed();
        }
    }

    @Override
    protected void cancel() {
        releaseManager();
    }

    private void releaseManager(){
        try {
            if (fingerprintManager != null) {
                fingerprintManager.release();
            }
        } catch (Throwable throwable) {
            setException(throwable);
        }
    }

    private boolean isMeizuDevice(String manufacturer) {
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toUpperCase().contains("MEIZU");
    }

}
