/*
 * Bridges the Samsung Pass SDK to BaseFingerprintIdentify. The constructor initializes Spass,
 * creates the SpassFingerprint kept for later calls, and records support and enrolment. scan and
 * cancel both post their work to the activity's UI thread. During identification, onFinished
 * stores the event status and onCompleted turns whatever status was stored last into success,
 * onRegistrationFailed or onIdentifyFailed.
 */
package com.altevia.vmoney.fingerprintIdentify.vendor;

import android.app.Activity;

import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;
import com.altevia.vmoney.fingerprintIdentify.base.BaseFingerprintIdentify;

public class SamsungFingerprintHandler extends BaseFingerprintIdentify {

    private SpassFingerprint spassFingerprint;
    /**
     * Starts at -1 and is never reset between scans, so a completion without a fresh onFinished
     * reuses the previous scan's code. The -1 value itself falls to the default failure branch.
     */
    private int lastResultCode = -1;

    public SamsungFingerprintHandler(Activity activity, IdentifyCallback callback) {
        super(activity, callback);

        try {
            Spass spass = new Spass();
            spass.initialize(this.activity);
            spassFingerprint = new SpassFingerprint(activity);

            // The answer for feature 0 alone decides the support flag.
            boolean bSupported = spass.isFeatureEnabled(0);
            setSupportFingerprint(bSupported);
            boolean hasEnrolled = spassFingerprint.hasRegisteredFinger();
            setHasEnrolledFingerprint(hasEnrolled);

        } catch (Throwable throwable) {
            setException(throwable);
        }

    }

    @Override
    protected void scan() {
        // Posting the work means scan returns before the SDK is called, and any exception surfaces
        // inside run rather than in scan.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    spassFingerprint.startIdentify(new SpassFingerprint.IdentifyListener() {
                        public void onFinished(int eventStatus) {
                            lastResultCode = eventStatus;
                        }

                        public void onReady() {
                        }

                        public void onStarted() {
                        }

                        public void onCompleted() {
                            // status code last reported by onFinished
                            switch (lastResultCode) {
                                // Codes 0 and 100 count as success; codes 4, 9, 12, 13 and 16 go
                                // to onRegistrationFailed; any other code, including the initial
                                // -1, goes to onIdentifyFailed.
                                case 0:
                                case 100:
                                    onIdentifySucceed();
                                    break;
                                case 4:
                                case 9:
                                case 12:
                                case 13:
                                case 16:
                                    onRegistrationFailed();
                                    break;
                                default:
                                    onIdentifyFailed();
                                    break;
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    // A null spassFingerprint, left when the constructor threw before creating it,
                    // fails here and is reported as an identify failure.
                    setException(throwable);
                    onIdentifyFailed();
                }
            }
        });
    }

    @Override
    protected void cancel() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The null check makes cancel do nothing when setup failed before
                    // spassFingerprint was created.
                    if (spassFingerprint != null) {
                        spassFingerprint.cancelIdentify();
                    }
                } catch (Throwable throwable) {
                    setException(throwable);
                }
            }
        });
    }

}
