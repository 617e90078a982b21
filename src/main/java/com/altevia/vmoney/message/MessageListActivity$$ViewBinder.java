/*
 * Copies the activity's eight annotated view fields out of a layout source and clears them again.
 * bind looks up each view by its resource id and casts it to the field's declared type. unbind
 * sets the same fields to null so the activity no longer holds the views.
 */
package com.altevia.vmoney.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.XListView.XSwipeListView;

public class MessageListActivity$$ViewBinder<T extends com.altevia.vmoney.message.MessageListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup passes a field description that ButterKnife uses in its error message when a
     * view is absent or of the wrong type. Every id here is required, so a layout missing any of
     * them fails the whole bind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
        target.titlebarTxtCustom = finder.castView(view, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
        view = finder.findRequiredView(source, R.id.message_listview_content, "field 'messageListviewContent'");
        target.messageListviewContent = finder.castView(view, R.id.message_listview_content, "field 'messageListviewContent'");
        view = finder.findRequiredView(source, R.id.message_btn_allRead, "field 'messageBtnAllRead'");
        target.messageBtnAllRead = finder.castView(view, R.id.message_btn_allRead, "field 'messageBtnAllRead'");
        // The delete button id is stored in the field named messageImgAllDel, which the activity
        // declares as a Button.
        view = finder.findRequiredView(source, R.id.message_btn_allDel, "field 'messageImgAllDel'");
        target.messageImgAllDel = finder.castView(view, R.id.message_btn_allDel, "field 'messageImgAllDel'");
        view = finder.findRequiredView(source, R.id.message_layout_bottom, "field 'messageLayoutBottom'");
        target.messageLayoutBottom = finder.castView(view, R.id.message_layout_bottom, "field 'messageLayoutBottom'");
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
        target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
        view = finder.findRequiredView(source, R.id.titlebar_btn_customLeft, "field 'titlebarBtnCustomLeft'");
        target.titlebarBtnCustomLeft = finder.castView(view, R.id.titlebar_btn_customLeft, "field 'titlebarBtnCustomLeft'");
        view = finder.findRequiredView(source, R.id.message_layout_nodata, "field 'messageLayoutNodata'");
        target.messageLayoutNodata = finder.castView(view, R.id.message_layout_nodata, "field 'messageLayoutNodata'");
    }

    @Override public void unbind(T target) {
        // Clears the fields in the same order bind set them, covering all eight.
        target.titlebarTxtCustom = null;
        target.messageListviewContent = null;
        target.messageBtnAllRead = null;
        target.messageImgAllDel = null;
        target.messageLayoutBottom = null;
        target.titlebarImgBack = null;
        target.titlebarBtnCustomLeft = null;
        target.messageLayoutNodata = null;
    }
}
