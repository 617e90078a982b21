package com.altevia.vmoney.fingerprintIdentify.vendor;

/** Result of a fingerprint scan, delivered on the UI thread. */
public interface IdentifyCallback {
    void onSucceed();

    /** A finger was read but matches none enrolled. */
    void onNotMatch();

    /** The scan could not run or ended with an error. */
    void onFailed();
}
