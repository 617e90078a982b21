package com.altevia.vmoney.fingerprintIdentify.base;

import android.app.Activity;

import com.altevia.vmoney.fingerprintIdentify.vendor.IdentifyCallback;
import com.altevia.vmoney.utils.CommonUtils;

/** One fingerprint back-end: reports whether it can scan, scans, and hands the result to the callback. */
public abstract class BaseFingerprintIdentify {

    protected Activity activity;
    private IdentifyCallback callback;
    private boolean supportFingerprint;
    private boolean hasEnrolledFingerprint;
    /** Set once a scan has ended or been cancelled: later reports (e.g. the cancel error) are dropped. */
    private boolean ended;

    public BaseFingerprintIdentify(Activity activity, IdentifyCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Hardware present and at least one finger enrolled. */
    public boolean isEnable() {
        return supportFingerprint && hasEnrolledFingerprint;
    }

    public void startIdentify() {
        ended = false;
        scan();
    }

    public void cancelIdentify() {
        ended = true;
        cancel();
    }

    protected abstract void scan();

    protected abstract void cancel();

    /** Whether the platform manager must be opened again before a scan. */
    protected boolean needInitFingerprintManager() {
        return true;
    }

    protected void setSupportFingerprint(boolean supportFingerprint) {
        this.supportFingerprint = supportFingerprint;
    }

    protected void setHasEnrolledFingerprint(boolean hasEnrolledFingerprint) {
        this.hasEnrolledFingerprint = hasEnrolledFingerprint;
    }

    protected void setException(Throwable throwable) {
        CommonUtils.log(getClass(), "fingerprint: " + throwable);
    }

    protected void onIdentifySucceed() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (ended) return;
                ended = true;
                callback.onSucceed();
            }
        });
    }

    protected void onRegistrationFailed() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (ended) return;
                callback.onNotMatch();
            }
        });
    }

    protected void onIdentifyFailed() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (ended) return;
                ended = true;
                callback.onFailed();
            }
        });
    }
}
