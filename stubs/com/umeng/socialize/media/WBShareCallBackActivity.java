// Stand-in for the Umeng social share SDK (not served by any registry): Weibo share callback screen; with no share SDK there is nothing to deliver, so it closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
