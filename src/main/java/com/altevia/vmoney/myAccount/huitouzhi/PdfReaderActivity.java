/*
 * Downloads the raw bytes at agreementUrl with a custom Volley request, writes them to a fixed
 * cache file, and then loads that file into the PDF view. A failure at any step, whether network,
 * file write or PDF parse, shows the same toast. The request queue is created on first use and
 * stopped in onDestroy.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.utils.CommonUtils;
import com.joanzapata.pdfview.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloads the agreement PDF of extra agreementUrl into the cache and shows it page by page.
 */
public class PdfReaderActivity extends BaseActivity {
    PDFView pdfView;
    TextView tvBack;
    TextView tvPageCount;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        // The file name is fixed, so each download overwrites the previous agreement.
        final File file = new File(getCacheDir(), "agreement.pdf");
        Request<byte[]> request = new Request<byte[]>(Request.Method.GET, getIntent().getStringExtra("agreementUrl"),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CommonUtils.showToast(PdfReaderActivity.this, "协议加载失败");
                    }
                }) {
            @Override
            protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                // The response body is handed on unchanged as bytes, with cache entries taken from
                // the response headers.
                return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(byte[] data) {
                // Volley delivers responses on the main thread, so the write and the following
                // showPdf both run there.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    CommonUtils.showToast(PdfReaderActivity.this, "协议加载失败");
                    // Returning here keeps a file that failed to write from being opened.
                    return;
                }
                showPdf(file);
            }
        };
        // A 10-second timeout with zero retries and a multiplier of 1 gives exactly one attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1f));
        // The queue is created only once per activity instance.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatch threads when the screen goes away.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    private void showPdf(File file) {
        pdfView.fromFile(file).onPageChange(new PDFView.OnPageChangeListener() {
            @Override
            public void onPageChanged(int page, int pageCount) {
                // The page number and page count are shown as the listener reports them, in the
                // form page/pageCount.
                tvPageCount.setText(page + "/" + pageCount);
            }
        }).onError(new PDFView.OnErrorListener() {
            @Override
            public void onError(Throwable t) {
                CommonUtils.showToast(PdfReaderActivity.this, "协议加载失败");
            }
        }).load();
    }

    @Override
    protected void eventBind() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
