/*
 * Adapts Volley's error callback to ResponseCallback. Every failure is reported as the fixed
 * SERVER_ERROR_MESSAGE, the server's error body is only logged when one exists, and the shared
 * progress dialog is closed when the helper's static showProgress flag is set.
 */
package com.altevia.vmoney.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.VCProgressDialog;

public class ErrorResponseListener implements Response.ErrorListener {

    private ResponseCallback callback;

    public ErrorResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Called first and with fixed text, so callers never see the VolleyError, its status code
        // or the body.
        callback.onError(VolleyRequestHelper.SERVER_ERROR_MESSAGE);

        if(volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.data != null){
            byte[] bytes = volleyError.networkResponse.data;
            if (bytes != null) {
                // Decoded with the platform default charset, for logging only.
                String json =  new String(bytes);
                CommonUtils.log(getClass(), "VolleyError=" +json);
            }
        }
        // Reads the static flag at the time of the error, not its value when the request was
        // queued.
        if (VolleyRequestHelper.showProgress) {
            VCProgressDialog.dismiss();
        }
    }
}
