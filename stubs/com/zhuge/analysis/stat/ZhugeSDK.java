// Stand-in for the Zhuge analytics SDK (not served by any registry): init does nothing, nothing is sent.
package com.zhuge.analysis.stat;

import android.content.Context;

public final class ZhugeSDK {
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
