/*
 * Connects the notice screen to its layout. bind finds the two title-bar containers and the notice
 * list by id, casts each to its field type and stores it in the target. unbind clears all three
 * fields.
 */
package com.altevia.vmoney.more;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.XListView.XListView;

public class NoticeActivity$$ViewBinder<T extends com.altevia.vmoney.more.NoticeActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'layoutLogin'");
        target.layoutLogin = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_login, "field 'layoutLogin'");
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'layoutMsg'");
        target.layoutMsg = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_msg, "field 'layoutMsg'");
        view = (View) finder.findRequiredView(source, R.id.notice_listview, "field 'noticeListview'");
        // The list is cast to the app's XListView, so the layout element with this id must be that
        // class or a subclass of it.
        target.noticeListview = (XListView) finder.castView(view, R.id.notice_listview, "field 'noticeListview'");
    }

    @Override
    public void unbind(T target) {
        target.layoutLogin = null;
        target.layoutMsg = null;
        target.noticeListview = null;
    }
}
