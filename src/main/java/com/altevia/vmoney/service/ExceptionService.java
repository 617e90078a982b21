/*
 * A started service that receives a SerializableMap under the "map" extra and only logs its
 * contents. The VolleyRequestHelper created in onCreate has its pending requests cancelled in
 * onDestroy.
 */
package com.altevia.vmoney.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.entities.SerializableMap;
import com.altevia.vmoney.utils.CommonUtils;

public class ExceptionService extends Service {

    private VolleyRequestHelper reporter;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CommonUtils.log(this.getClass(), "onStartCommand");
        // A null intent arrives when the system restarts the service after its process was killed,
        // so there is no extra to read.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        SerializableMap map = (SerializableMap) intent.getSerializableExtra("map");
        if (map != null) {
            CommonUtils.log(this.getClass(), map.getMap().toString());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        reporter = new VolleyRequestHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
        reporter.cancelAll();
    }
}
