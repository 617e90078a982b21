/*
 * Sends one bitmap as a JPEG file part in a multipart/form-data POST and hands the decoded text
 * reply to a ResultListener. The constructor sets the method, the retry policy and caching. Volley
 * then calls getHeaders, getBodyContentType and getBody to build the request, and
 * parseNetworkResponse to turn the bytes into a String. Finally it calls deliverResponse, which
 * passes the String through notifyListener to the same listener that the base Request also uses
 * for errors. The boundary string is shared by the header, the content type and every delimiter in
 * the body, so all of them must change together.
 */
package com.altevia.vmoney.api;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 自定义一个实体请求，用于上传二进制数据
 * 封装二进制的传输
 */

public class BitmapUploadRequest extends Request<String> {

    //重写父类方法
    @Override
    protected void deliverResponse(String stringResponseListener) {
        // Delivery goes through notifyListener, so overriding that one method changes where parsed
        // results go.
        notifyListener(stringResponseListener);
    }

    /**
     * Used verbatim in the Content-Type header, in getBodyContentType and in both body delimiters.
     * The body opens with "--" plus this value and closes with "--" plus this value plus "--", so
     * the sequence must not occur inside the JPEG bytes.
     */
    private String boundary = "-----------88888888888888888";
    private String contentType = "multipart/form-data";
    /**
     * When null, getBody falls back to the base Request body instead of building a multipart body.
     */
    private Bitmap bitmap;
    /**
     * Raw-typed listener that receives the decoded String in notifyListener. It was also passed to
     * super as the error listener, so it receives failures too.
     */
    private ResultListener listener;

    public BitmapUploadRequest(String url, Bitmap bitmap, ResultListener listener) {
        // This works because ResultListener extends Response.ErrorListener, so the same object
        // handles Volley errors.
        super(Method.POST, url, listener);
        this.listener = listener;

        // Upload replies are never kept in Volley's cache.
        setShouldCache(false);
        this.bitmap = bitmap;
        // 5000 ms timeout with 0 retries, so a timed-out upload fails once instead of resending
        // the image.
        setRetryPolicy(new DefaultRetryPolicy(5000, 0, 1.0f));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        //接收成功要返回对象
        Response<String> mResponse;
        try {
            // The charset comes from the reply's Content-Type header; Volley falls back to
            // ISO-8859-1 when none is given.
            String mString = new String(response.data, HttpHeaderParser.
                    parseCharset(response.headers));
            Log.v("kfw","====mString==="+mString);
            mResponse = Response.success(mString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name becomes a ParseError, which reaches the listener's error
            // side instead of a string.
            mResponse = Response.error(new ParseError(e));
            return mResponse;
        }

        return mResponse;
    }

    //监听回调方法
    protected void notifyListener(String result) {

        // Relies on the listener set in the constructor; a null listener would throw here.
        listener.onResponse(result);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        Map<String, String> headers = new HashMap<>();

        // The token header is left out when AppState.authToken is null or empty, so the upload
        // goes out without auth.
        if (!TextUtils.isEmpty(AppState.authToken)) {
            headers.put("x-auth-token", AppState.authToken);
        }

        // Carries the same boundary as getBodyContentType, so the server splits the body at the
        // delimiters written below.
        headers.put("Content-Type", "multipart/form-data; boundary=" + boundary);
        return headers;
    }

    /**
     * 对请求包体的封装
     *
     * @throws com.android.volley.AuthFailureError
     */

    @Override
    public byte[] getBody() throws AuthFailureError {
        CommonUtils.log(getClass(),"tmr--getBody");
        // With no bitmap, the body is whatever the base Request builds from getParams.
        if (bitmap == null) {
            return super.getBody();
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            //1.内容头
            StringBuffer dataHeader = new StringBuffer();
            // Part layout: "--" plus boundary plus CRLF, then the disposition line, then an empty
            // line (two CRLFs) that ends the part headers before the image bytes.
            dataHeader.append("--" + boundary).append("\r\n");
            // Field name "file". The filename is the current millisecond count followed by a
            // random number from 0 to 999999, unpadded. For example, 1234567890123 and 42 give
            // "123456789012342.jpg".
            dataHeader.append("Content-Disposition: form-data;")
                    .append(" name=\"").append("file").append("\"")
                    .append("; filename=\"").append("" + System.currentTimeMillis() + new Random().nextInt(1000000) + ".jpg").append("\"")
                    .append("\r\n").append("\r\n");

            try {
                bos.write(dataHeader.toString().getBytes("utf-8"));
                //2.内容体
                ByteArrayOutputStream bimpStream = new ByteArrayOutputStream();
                // JPEG quality 20 on the 0–100 scale keeps the upload small at the cost of detail;
                // the bytes follow the blank line unencoded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bimpStream);
                bos.write(bimpStream.toByteArray());
                //3、内容尾
                bos.write("\r\n".getBytes("utf-8"));
            } catch (IOException e) {
                // A failure is only printed; the body still gets the closing delimiter and is sent
                // with whatever was written.
                e.printStackTrace();
            }
            //4、请求结束标志
            StringBuffer dataEnd = new StringBuffer();
            // The closing delimiter with the trailing "--" marks the end of the multipart body.
            dataEnd.append("--" + boundary + "--").append("\r\n");
            try {
                bos.write(dataEnd.toString().getBytes("utf-8"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Logs the array's identity string, not its contents.
            CommonUtils.log(getClass(),"tmr--"+bos.toByteArray().toString());
            return bos.toByteArray();
        }
    }

    @Override
    public String getBodyContentType() {
        // Same boundary as the header built in getHeaders.
        return contentType + "; boundary=" + boundary;
    }
}
