// Stand-in for the com.fingerprints fingerprint service (not served by any registry): the service is absent, so open() returns null.
package com.fingerprints.service;

public class FingerprintManager {
    public interface IdentifyCallback {
        void onIdentified(int fingerId, boolean matchedInDatabase);

        void onNoMatch();
    }

    private FingerprintManager() {
    }

    /** No fingerprint service on this device. */
    public static FingerprintManager open() {
        return null;
    }

    public int[] getIds() {
        return new int[0];
    }

    public void startIdentify(IdentifyCallback callback, int[] ids) {
        throw new UnsupportedOperationException("fingerprint service not present");
    }

    public void release() {
    }
}
