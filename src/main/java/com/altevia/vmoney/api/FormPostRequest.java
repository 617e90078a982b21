/*
 * Sends a Volley form POST and hands back the raw response body as a string, carrying the session
 * token in both directions through AppState.authToken. getHeaders adds the stored token to each
 * outgoing request. parseNetworkResponse copies any token found in the response headers back into
 * AppState before it decodes the body. The two static helpers are package-visible so that
 * JsonPostRequest shares the same token handling.
 */
package com.altevia.vmoney.api;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.altevia.vmoney.application.AppState;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * A form-encoded POST answering a string. Sends x-auth-token when AppState holds one, and keeps
 * the token a response carries (the login answer sends it as an x-auth-token header).
 */
public class FormPostRequest extends StringRequest {

    /**
     * Form fields that Volley encodes into the request body; getParams returns this map as given.
     */
    private final Map<String, String> params;

    public FormPostRequest(String url, Map<String, String> params, Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return authHeaders();
    }

    /**
     * Volley calls this on its network worker thread, so storeToken updates AppState.authToken
     * before the listener runs on the main thread.
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        storeToken(response.headers);
        // ISO-8859-1 maps each byte to exactly one char, so the body passes through unchanged
        // whatever charset it really uses.
        try {
            // StringResponseListener turns the ISO-8859-1 text back into bytes and decodes UTF-8.
            String body = new String(response.data, "ISO-8859-1");
            return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Reached only if the charset is unsupported; the parent then decodes using the
            // charset named in the Content-Type header.
            return super.parseNetworkResponse(response);
        }
    }

    /**
     * Builds a fresh map on each call; when the token is null or empty, the request goes out
     * without the header.
     */
    static Map<String, String> authHeaders() {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(AppState.authToken)) {
            headers.put("x-auth-token", AppState.authToken);
        }
        return headers;
    }

    /**
     * Header names are matched case-insensitively, so "X-Auth-Token" also counts. An empty value
     * leaves the stored token unchanged, and if several entries match, the last one iterated wins.
     */
    static void storeToken(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("x-auth-token".equalsIgnoreCase(header.getKey()) && !TextUtils.isEmpty(header.getValue())) {
                AppState.authToken = header.getValue();
            }
        }
    }
}
