/*
 * Connects the help-list screen to its layout. bind looks up the two title-bar containers and the
 * list view in source by id, casts each to its field type and stores it in the target. unbind sets
 * the same three fields back to null.
 */
package com.altevia.vmoney.more;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HelpCenterListActivity$$ViewBinder<T extends com.altevia.vmoney.more.HelpCenterListActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup uses the required form, so a missing id or a view of the wrong type fails
        // with an error naming the field instead of leaving it null.
        View view;
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
        target.titlebarLayoutLogin = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
        target.titlebarLayoutMsg = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
        view = (View) finder.findRequiredView(source, R.id.help_listview, "field 'helpListview'");
        target.helpListview = (ListView) finder.castView(view, R.id.help_listview, "field 'helpListview'");
    }

    @Override
    public void unbind(T target) {
        target.titlebarLayoutLogin = null;
        target.titlebarLayoutMsg = null;
        target.helpListview = null;
    }
}
