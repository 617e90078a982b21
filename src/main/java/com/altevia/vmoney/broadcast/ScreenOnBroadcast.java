/*
 * Listens for the screen turning on. When the activity given to the constructor is on top, it
 * sends a message with what = 400 to the given handler.
 */
package com.altevia.vmoney.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.altevia.vmoney.utils.CommonUtils;

public class ScreenOnBroadcast extends BroadcastReceiver {
    private Handler handler;
    private Context context;

    /**
     * The context is expected to be the activity to watch, because only its class name is used for
     * the top-activity test.
     */
    public ScreenOnBroadcast(Context context, Handler handler){
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if ( handler != null &&  Intent.ACTION_SCREEN_ON.equals(action)) {
            // The receiver's own context is used to query the top activity, while the stored
            // context supplies the class string it is compared with.
            if(CommonUtils.isActivityOnTop(context,this.context.getClass().toString()))
            {
                Message msg = new Message();
                msg.what = 400;
                handler.sendMessage(msg);
            }
        }
    }
}
