/*
 * Binds the PDF viewer and page-count text of PdfActivity from the source views and clears both on
 * unbind, so the activity must use them only between the two calls.
 */
package com.altevia.vmoney.myAccount.regular;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.joanzapata.pdfview.PDFView;
import com.altevia.vmoney.R;

// Referenced classes of package com.altevia.vmoney.myAccount.regular:
//            PdfActivity

public class PdfActivity$$ViewBinder<T extends PdfActivity>
    implements ButterKnife.ViewBinder<T>
{

    public PdfActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T pdfactivity, Object obj)
    {
        // PDFView comes from the pdfview library, so the layout must declare that class at
        // pdf_view or castView fails.
        pdfactivity.pdfView = (PDFView)finder.castView((View)finder.findRequiredView(obj, R.id.pdf_view, "field 'pdfView'"), R.id.pdf_view, "field 'pdfView'");
        pdfactivity.tvPageCount = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.tv_page_count, "field 'tvPageCount'"), R.id.tv_page_count, "field 'tvPageCount'");
    }

    @Override
    public void unbind(T pdfactivity)
    {
        pdfactivity.pdfView = null;
        pdfactivity.tvPageCount = null;
    }
}
