/*
 * Connects the notice detail screen to its layout. bind finds the two title-bar containers and the
 * title, time and content text views by id, casts each to its field type and stores it in the
 * target. unbind sets all five fields back to null.
 */
package com.altevia.vmoney.more;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class NoticeDetailsActivity$$ViewBinder<T extends com.altevia.vmoney.more.NoticeDetailsActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has another type; it does not leave the field null.
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
        target.titlebarLayoutLogin = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
        view = (View) finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
        target.titlebarLayoutMsg = (RelativeLayout) finder.castView(view, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
        view = (View) finder.findRequiredView(source, R.id.details_txt_title, "field 'detailsTxtTitle'");
        target.detailsTxtTitle = (TextView) finder.castView(view, R.id.details_txt_title, "field 'detailsTxtTitle'");
        view = (View) finder.findRequiredView(source, R.id.details_txt_time, "field 'detailsTxtTime'");
        target.detailsTxtTime = (TextView) finder.castView(view, R.id.details_txt_time, "field 'detailsTxtTime'");
        view = (View) finder.findRequiredView(source, R.id.details_txt_content, "field 'detailsTxtContent'");
        target.detailsTxtContent = (TextView) finder.castView(view, R.id.details_txt_content, "field 'detailsTxtContent'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the target's references to the views.
        target.titlebarLayoutLogin = null;
        target.titlebarLayoutMsg = null;
        target.detailsTxtTitle = null;
        target.detailsTxtTime = null;
        target.detailsTxtContent = null;
    }
}
