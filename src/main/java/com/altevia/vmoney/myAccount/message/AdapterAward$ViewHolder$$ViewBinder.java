/*
 * Fills the eight view fields of an AdapterAward.ViewHolder from its row view and clears them
 * again. ButterKnife.bind in the holder's constructor finds this binder by its class name.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;

import com.altevia.vmoney.R;

/**
 * T is the holder type or a subclass of it; the holder's fields are package-private, so this class
 * in the same package can assign them.
 */
public class AdapterAward$ViewHolder$$ViewBinder<T extends com.altevia.vmoney.myAccount.message.AdapterAward.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every id is required. A row layout without one of them makes findRequiredView fail with the
   * quoted field name, and castView fails if a view is not of the field's declared type, for
   * example a non-CheckBox under login_cb_del.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.messageLayoutDelete = finder.castView((View) finder.findRequiredView(source, R.id.message_layout_delete, "field 'messageLayoutDelete'"), R.id.message_layout_delete, "field 'messageLayoutDelete'");
    target.messageTxtMsgType = finder.castView((View) finder.findRequiredView(source, R.id.message_txt_msgType, "field 'messageTxtMsgType'"), R.id.message_txt_msgType, "field 'messageTxtMsgType'");
    target.messageTxtTime = finder.castView((View) finder.findRequiredView(source, R.id.message_txt_time, "field 'messageTxtTime'"), R.id.message_txt_time, "field 'messageTxtTime'");
    target.messageTxtTitle = finder.castView((View) finder.findRequiredView(source, R.id.message_txt_title, "field 'messageTxtTitle'"), R.id.message_txt_title, "field 'messageTxtTitle'");
    target.messageLayoutSublayout = finder.castView((View) finder.findRequiredView(source, R.id.message_layout_sublayout, "field 'messageLayoutSublayout'"), R.id.message_layout_sublayout, "field 'messageLayoutSublayout'");
    target.messageImgArrow = finder.castView((View) finder.findRequiredView(source, R.id.message_img_arrow, "field 'messageImgArrow'"), R.id.message_img_arrow, "field 'messageImgArrow'");
    target.loginCbDel = finder.castView((View) finder.findRequiredView(source, R.id.login_cb_del, "field 'loginCbDel'"), R.id.login_cb_del, "field 'loginCbDel'");
    target.loginLayoutDel = finder.castView((View) finder.findRequiredView(source, R.id.login_layout_del, "field 'loginLayoutDel'"), R.id.login_layout_del, "field 'loginLayoutDel'");
  }

  /**
   * Nulls the same eight fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.messageLayoutDelete = null;
    target.messageTxtMsgType = null;
    target.messageTxtTime = null;
    target.messageTxtTitle = null;
    target.messageLayoutSublayout = null;
    target.messageImgArrow = null;
    target.loginCbDel = null;
    target.loginLayoutDel = null;
  }
}
