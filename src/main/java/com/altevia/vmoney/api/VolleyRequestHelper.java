/*
 * Front end for network calls. Each instance owns a Volley RequestQueue bound to one Context. Each
 * request method checks connectivity, optionally shows the shared progress dialog, queues a
 * request wired to the matching listeners and tags it with the Context so cancelAll can drop it.
 * When offline, these methods show a toast and return null, and the callback never fires. The
 * static showProgress flag is shared by all instances and read again by the listeners when they
 * dismiss the dialog.
 */
package com.altevia.vmoney.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.VCProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VolleyRequestHelper {


    /**
     * Also the fixed onError text used by ErrorResponseListener and StringResponseListener.
     */
    public static final String SERVER_ERROR_MESSAGE = "连接服务器失败";
    public static final String NETWORK_ERROR_MESSAGE = "请检查网络设置";


    private RequestQueue requestQueue;
    private Context context;

    /**
     * Static: every constructor resets it to true, and setShowProgress on any instance changes it
     * for all instances and for listeners still waiting on replies.
     */
    public static boolean showProgress = true;

    public VolleyRequestHelper(Context context) {
        // Each helper starts its own queue and worker threads; cancelAll stops them.
        this.requestQueue = Volley.newRequestQueue(context);
        this.context = context;
        showProgress = true;
    }

    private Map<String, String> getCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "android");
        return params;
    }

    public Request<String> postRequest(String url, Map<String, String> params,
                                       ResponseCallback callback) {
        Request<String> request = null;
        // Offline: nothing is queued and null is returned.
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            if (showProgress) {
                VCProgressDialog.show(context, null);
            }

            // Only the address: the parameters can hold a password.
            CommonUtils.log(getClass(), "url = " + url);

            // Success goes to StringResponseListener and failure to ErrorResponseListener; both
            // report to the same callback.
            request = requestQueue.add(new FormPostRequest(url,
                    params,
                    new StringResponseListener(callback),
                    new ErrorResponseListener(callback)));
            // The Context is the tag that cancelAll matches.
            request.setTag(context);
        }
        return request;
    }


    public Request<JSONObject> postJson(String url, Map<String, Object> params,
                                        ResponseCallback callback) {
        Request<JSONObject> request = null;
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            if (showProgress) {
                VCProgressDialog.show(context, null);
            }
            // Wraps the map as a JSONObject, so values must be types JSONObject accepts.
            JSONObject json = new JSONObject(params);
            // Only the address: the body can hold a password.
            CommonUtils.log(getClass(), "url = " + url);
            // The Context is passed on so JsonResponseListener can toast, show dialogs and start
            // screens.
            request = requestQueue.add(new JsonPostRequest(
                    url, json, new JsonResponseListener(callback, context), new ErrorResponseListener(callback)));
            request.setTag(context);
        }

        return request;
    }

    public Request<JSONObject> postJsonObject(String url, JSONObject params,
                                              ResponseCallback callback) {
        Request<JSONObject> request = null;
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            if (showProgress) {
                VCProgressDialog.show(context, null);
            }
            CommonUtils.log(getClass(), "params = " + params);
            request = requestQueue.add(new JsonPostRequest(
                    url, params, new JsonResponseListener(callback, context), new ErrorResponseListener(callback)));
            request.setTag(context);

            CommonUtils.log(getClass(),"request=" + request.toString() + "|||||||||||||||||||||||||||||||||||||||");
        }

        return request;
    }


    public Request<String> uploadBitmap(String url, Bitmap bitmap, ResultListener listener) {

        Request<String> request = null;
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            if (showProgress) {
                VCProgressDialog.show(context, null);
            }
            CommonUtils.log(getClass(), "url = " + url + ",params = " + bitmap);
            // The given listener receives both the reply and any error; the helper's own listeners
            // are not involved.
            request = requestQueue.add(new BitmapUploadRequest(url, bitmap, listener));
            request.setTag(context);
        }

        return request;
    }


    public Request<String> getString(String url, ResponseCallback callback) {
        Request<String> request = null;
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            if (showProgress) {
                VCProgressDialog.show(context, null);
            }
            // Plain StringRequest: a GET with no token header.
            request = requestQueue.add(new StringRequest(
                    url, new StringResponseListener(callback), new ErrorResponseListener(callback)));
            request.setTag(context);
        }

        return request;
    }

    public Request<String> getAuthString(String url, ResponseCallback callback) {
        Request<String> request = null;
        if (!isNetworkAvailable(context)) {
            Toast.makeText(context, NETWORK_ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        } else {
            if (showProgress) {
                VCProgressDialog.show(context, null);
            }

            // Same as getString, but AuthStringRequest adds the token and fixed Accept headers.
            request = requestQueue.add(new AuthStringRequest(
                    url, new StringResponseListener(callback), new ErrorResponseListener(callback)));
            request.setTag(context);
        }

        return request;
    }

    public void cancelAll() {
        if (requestQueue != null && context != null) {
            // Cancels every request tagged with this Context before the queue is stopped.
            requestQueue.cancelAll(context);
            requestQueue.stop();
            // After this, the helper has no queue; a second cancelAll does nothing.
            requestQueue = null;
        }
    }

    public void setShowProgress(boolean show) {
        showProgress = show;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports false when there is no active network; otherwise uses the active network's
        // isAvailable.
        return cm.getActiveNetworkInfo() != null ? cm.getActiveNetworkInfo().isAvailable() : false;
    }

    public String buildUrl(String path) {
        // Plain concatenation: no separator is added between ApiEndpoints.apiUrl and path.
        return new StringBuffer(ApiEndpoints.apiUrl).append(path).toString();
    }

    /**
     * Unlike the other methods: no connectivity check, no progress dialog and no tag, so cancelAll
     * does not cancel it. The image is decoded to fit within 300×200 using FIT_CENTER.
     */
    public void loadImage(String imageUrl, Response.Listener<Bitmap> listener, Response.ErrorListener errorListener) {

        AuthImageRequest imageRequest = new AuthImageRequest(imageUrl,
                listener, 300, 200, ImageView.ScaleType.FIT_CENTER,
                Bitmap.Config.ARGB_8888, errorListener);
        requestQueue.add(imageRequest);
    }


    /**
     * Sends the token header only when AppState.authToken is non-empty. Otherwise the image is
     * requested without auth.
     */
    public static class AuthImageRequest extends ImageRequest {

        public AuthImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
            super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();

            if (!TextUtils.isEmpty(AppState.authToken)) {
                headers.put("x-auth-token", AppState.authToken);
            }

            return headers;
        }
    }

    /**
     * GET request with browser-like headers plus the auth token when one is set.
     */
    public static class AuthStringRequest extends StringRequest {

        public AuthStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(url, listener, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();
            // Header name kept as spelled; its value is the request's parameter encoding.
            headers.put("Charsert", getParamsEncoding());//请求编码格式
            headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            // "identity" asks the server not to compress the reply.
            headers.put("Accept-Encoding", "identity");
            headers.put("Accept-Language", "zh-CN,zh;q=0.8,en-US;q=0.5,en;q=0.3");
            // Only sent when AppState.authToken is non-empty.
            if (!TextUtils.isEmpty(AppState.authToken)) {
                headers.put("x-auth-token", AppState.authToken);
            }

            return headers;
        }
    }

}
