/*
 * Binds the list view and no-data layout of CurrentProgressActivity from the source views and sets
 * both back to null on unbind, so the activity can use them only between the two calls.
 */
package com.altevia.vmoney.myAccount.regular;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

// Referenced classes of package com.altevia.vmoney.myAccount.regular:
//            CurrentProgressActivity

public class CurrentProgressActivity$$ViewBinder<T extends CurrentProgressActivity>
    implements ButterKnife.ViewBinder<T>
{

    public CurrentProgressActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T currentprogressactivity, Object obj)
    {
        // findRequiredView fails with the quoted field description if the id is absent, and
        // castView fails with it if the view found is not a ListView.
        currentprogressactivity.lvProgress = (ListView)finder.castView((View)finder.findRequiredView(obj, R.id.lv_progress, "field 'lvProgress'"), R.id.lv_progress, "field 'lvProgress'");
        currentprogressactivity.llNodata = (LinearLayout)finder.castView((View)finder.findRequiredView(obj, R.id.ll_nodata, "field 'llNodata'"), R.id.ll_nodata, "field 'llNodata'");
    }

    @Override
    public void unbind(T currentprogressactivity)
    {
        currentprogressactivity.lvProgress = null;
        currentprogressactivity.llNodata = null;
    }
}
