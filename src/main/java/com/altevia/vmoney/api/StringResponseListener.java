/*
 * Handles string replies: re-decodes the text as UTF-8, parses it as a JResponse and calls the
 * callback according to its result code. It then closes the shared progress dialog when
 * showProgress is set.
 */
package com.altevia.vmoney.api;

import com.android.volley.Response;
import com.altevia.vmoney.entities.JResponse;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.VCProgressDialog;

import java.io.UnsupportedEncodingException;

public class StringResponseListener implements Response.Listener {

    private ResponseCallback callback;

    public StringResponseListener(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object o) {
        handleResponse((String) o);
    }

    public void handleResponse(String response) {

        //按 ISO-8859-1 取回原始字节，再以 utf-8 重新解码
        try {
            // ISO-8859-1 maps each char to one byte, so getBytes recovers the original bytes. For
            // example, UTF-8 bytes C3 A9 that were read as two chars become one "é". If the text
            // was decoded with another charset, this garbles it.
            response = new String(response.getBytes("ISO-8859-1"), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Text that does not parse as a JResponse yields null and is passed through unchanged as
        // success.
        JResponse jResponse = JsonUtils.fromJson(response, JResponse.class);
        if (jResponse == null) {
            callback.onSuccess(response);
        } else if (!"99".equals(jResponse.getResCode())) {
            if ("-1".equals(jResponse.getResCode())) {
                callback.onError(VolleyRequestHelper.SERVER_ERROR_MESSAGE);
            } else {
                String str_result = JsonUtils.getField(response, "content");
                callback.onSuccess(str_result);
            }
        }

        if (VolleyRequestHelper.showProgress) {
            VCProgressDialog.dismiss();
        }
    }
}
