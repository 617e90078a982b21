/*
 * Binds PdfReaderActivity's PDF view, back text and page-count text from source, and clears them
 * again in unbind. Each lookup is required: a missing id or a mismatched view type throws during
 * bind.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class PdfReaderActivity$$ViewBinder<T extends PdfReaderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        target.pdfView = finder.castView(finder.findRequiredView(source, R.id.pdf_view, "field 'pdfView'"), R.id.pdf_view, "field 'pdfView'");
        target.tvBack = finder.castView(finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'"), R.id.tv_back, "field 'tvBack'");
        target.tvPageCount = finder.castView(finder.findRequiredView(source, R.id.tv_page_count, "field 'tvPageCount'"), R.id.tv_page_count, "field 'tvPageCount'");
    }

    @Override
    public void unbind(T target) {
        // All three fields read null after this call.
        target.pdfView = null;
        target.tvBack = null;
        target.tvPageCount = null;
    }
}
