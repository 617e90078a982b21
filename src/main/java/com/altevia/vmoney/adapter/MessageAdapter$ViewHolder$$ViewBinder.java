/*
 * Copies the views of one message list row into the matching fields of MessageAdapter.ViewHolder,
 * and later clears them. bind looks up each id in source through the finder and casts the result
 * to the field's declared type. unbind sets the same fourteen fields back to null. The ViewHolder
 * constructor reaches this binder through ButterKnife.bind, so the row layout must contain every
 * id listed here.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * T is bounded by MessageAdapter.ViewHolder so that bind can assign its package-private fields
 * directly; the binder itself holds no state.
 */
public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one view and assigns it to one field. The quoted text names the
   * field in the error the finder reports when a required id is absent from source, so a layout
   * missing any of these ids fails here rather than later in getView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_layout_delete, "field 'messageLayoutDelete'");
    target.messageLayoutDelete = finder.castView(view, R.id.message_layout_delete, "field 'messageLayoutDelete'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.message_img_readFlag, "field 'messageImgReadFlag'");
    target.messageImgReadFlag = finder.castView(view, R.id.message_img_readFlag, "field 'messageImgReadFlag'");
    view = finder.findRequiredView(source, R.id.message_txt_msgType, "field 'messageTxtMsgType'");
    target.messageTxtMsgType = finder.castView(view, R.id.message_txt_msgType, "field 'messageTxtMsgType'");
    view = finder.findRequiredView(source, R.id.message_img_arrow, "field 'messageImgArrow'");
    target.messageImgArrow = finder.castView(view, R.id.message_img_arrow, "field 'messageImgArrow'");
    view = finder.findRequiredView(source, R.id.message_txt_time, "field 'messageTxtTime'");
    target.messageTxtTime = finder.castView(view, R.id.message_txt_time, "field 'messageTxtTime'");
    view = finder.findRequiredView(source, R.id.message_layout_title, "field 'messageLayoutTitle'");
    target.messageLayoutTitle = finder.castView(view, R.id.message_layout_title, "field 'messageLayoutTitle'");
    view = finder.findRequiredView(source, R.id.message_txt_title, "field 'messageTxtTitle'");
    target.messageTxtTitle = finder.castView(view, R.id.message_txt_title, "field 'messageTxtTitle'");
    view = finder.findRequiredView(source, R.id.message_layout_sublayout, "field 'messageLayoutSublayout'");
    target.messageLayoutSublayout = finder.castView(view, R.id.message_layout_sublayout, "field 'messageLayoutSublayout'");
    // The dotline field is declared as a plain View, so the found view is assigned without the
    // castView step used for the other fields.
    view = finder.findRequiredView(source, R.id.message_view_dotline, "field 'messageViewDotline'");
    target.messageViewDotline = view;
    view = finder.findRequiredView(source, R.id.message_txt_content, "field 'messageTxtContent'");
    target.messageTxtContent = finder.castView(view, R.id.message_txt_content, "field 'messageTxtContent'");
    view = finder.findRequiredView(source, R.id.login_cb_del, "field 'loginCbDel'");
    target.loginCbDel = finder.castView(view, R.id.login_cb_del, "field 'loginCbDel'");
    view = finder.findRequiredView(source, R.id.login_layout_del, "field 'loginLayoutDel'");
    target.loginLayoutDel = finder.castView(view, R.id.login_layout_del, "field 'loginLayoutDel'");
    view = finder.findRequiredView(source, R.id.front, "field 'front'");
    target.front = finder.castView(view, R.id.front, "field 'front'");
  }

  /**
   * Nulls exactly the fields set in bind, so the holder no longer keeps the row's views reachable
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.messageLayoutDelete = null;
    target.back = null;
    target.messageImgReadFlag = null;
    target.messageTxtMsgType = null;
    target.messageImgArrow = null;
    target.messageTxtTime = null;
    target.messageLayoutTitle = null;
    target.messageTxtTitle = null;
    target.messageLayoutSublayout = null;
    target.messageViewDotline = null;
    target.messageTxtContent = null;
    target.loginCbDel = null;
    target.loginLayoutDel = null;
    target.front = null;
  }
}
