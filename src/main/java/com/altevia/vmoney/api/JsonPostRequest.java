/*
 * Posts a JSON body through Volley and parses the reply as a JSONObject, reusing FormPostRequest's
 * static helpers to send the stored token and to save any token the response returns.
 */
package com.altevia.vmoney.api;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Map;

/**
 * A POST with a JSON body answering a JSON object. Token handling as in FormPostRequest.
 */
public class JsonPostRequest extends JsonObjectRequest {

    public JsonPostRequest(String url, JSONObject body, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return FormPostRequest.authHeaders();
    }

    /**
     * The token is saved before the parent parses the body, so it is kept even when the body is
     * not valid JSON.
     */
    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        FormPostRequest.storeToken(response.headers);
        return super.parseNetworkResponse(response);
    }
}
