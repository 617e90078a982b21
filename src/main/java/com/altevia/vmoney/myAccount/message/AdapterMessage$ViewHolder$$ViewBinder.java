/*
 * Connects the nine view fields of an AdapterMessage row holder to the views of an inflated item
 * layout, and clears them on unbind. It is reached through ButterKnife.bind from the holder's
 * constructor, with the row view as the source. Compared with the bonus row, it adds a read-flag
 * image and an arrow image.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterMessage$ViewHolder$$ViewBinder<T extends AdapterMessage.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // findRequiredView throws, naming the field in its message, when the id is missing from the
    // layout. castView then enforces the field's declared widget type, so the layout and the
    // holder must agree on all nine ids.
    holder.messageLayoutDelete = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.message_layout_delete, "field 'messageLayoutDelete'"), R.id.message_layout_delete, "field 'messageLayoutDelete'"));
    holder.messageImgReadFlag = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.message_img_readFlag, "field 'messageImgReadFlag'"), R.id.message_img_readFlag, "field 'messageImgReadFlag'"));
    holder.messageTxtMsgType = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.message_txt_msgType, "field 'messageTxtMsgType'"), R.id.message_txt_msgType, "field 'messageTxtMsgType'"));
    holder.messageImgArrow = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.message_img_arrow, "field 'messageImgArrow'"), R.id.message_img_arrow, "field 'messageImgArrow'"));
    holder.messageTxtTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.message_txt_time, "field 'messageTxtTime'"), R.id.message_txt_time, "field 'messageTxtTime'"));
    holder.messageTxtTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.message_txt_title, "field 'messageTxtTitle'"), R.id.message_txt_title, "field 'messageTxtTitle'"));
    holder.messageLayoutSublayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.message_layout_sublayout, "field 'messageLayoutSublayout'"), R.id.message_layout_sublayout, "field 'messageLayoutSublayout'"));
    // login_cb_del and login_layout_del are the same ids the bonus binder looks up.
    holder.loginCbDel = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.login_cb_del, "field 'loginCbDel'"), R.id.login_cb_del, "field 'loginCbDel'"));
    holder.loginLayoutDel = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.login_layout_del, "field 'loginLayoutDel'"), R.id.login_layout_del, "field 'loginLayoutDel'"));
  }

  @Override
  public void unbind(T holder)
  {
    // Resets exactly the nine fields assigned in bind; keep the two methods in step when fields
    // change.
    holder.messageLayoutDelete = null;
    holder.messageImgReadFlag = null;
    holder.messageTxtMsgType = null;
    holder.messageImgArrow = null;
    holder.messageTxtTime = null;
    holder.messageTxtTitle = null;
    holder.messageLayoutSublayout = null;
    holder.loginCbDel = null;
    holder.loginLayoutDel = null;
  }
}
