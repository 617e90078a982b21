/*
 * Copies view references from a layout into the fields of an ActivityMessageList and clears them
 * again. bind looks up sixteen view ids in the source through the ButterKnife Finder and casts
 * each view to the type of its target field. unbind sets the same sixteen fields back to null, so
 * the two methods must name the same fields, or the activity keeps stale views after unbinding.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;

import com.altevia.vmoney.R;

/**
 * The type bound T lets this binder serve ActivityMessageList or any subclass of it, and it writes
 * the fields directly, so those fields cannot be private.
 */
public class ActivityMessageList$$ViewBinder<T extends com.altevia.vmoney.myAccount.message.ActivityMessageList> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when the id
   * is absent from source. castView then checks the view against the field's declared type. A
   * missing or mistyped view stops binding at that field and leaves every later field unset.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    target.titlebarTxtCustom = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'"), R.id.titlebar_txt_custom, "field 'titlebarTxtCustom'");
    target.mesRecycler = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mesRecycler'"), R.id.recyclerView, "field 'mesRecycler'");
    target.messageBtnAllRead = finder.castView((View) finder.findRequiredView(source, R.id.message_btn_allRead, "field 'messageBtnAllRead'"), R.id.message_btn_allRead, "field 'messageBtnAllRead'");
    target.messageImgAllDel = finder.castView((View) finder.findRequiredView(source, R.id.message_btn_allDel, "field 'messageImgAllDel'"), R.id.message_btn_allDel, "field 'messageImgAllDel'");
    target.messageLayoutBottom = finder.castView((View) finder.findRequiredView(source, R.id.message_layout_bottom, "field 'messageLayoutBottom'"), R.id.message_layout_bottom, "field 'messageLayoutBottom'");
    target.titlebarImgBack = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'"), R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarBtnCustomLeft = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_btn_customLeft, "field 'titlebarBtnCustomLeft'"), R.id.titlebar_btn_customLeft, "field 'titlebarBtnCustomLeft'");
    target.messageLayoutNodata = finder.castView((View) finder.findRequiredView(source, R.id.message_layout_nodata, "field 'messageLayoutNodata'"), R.id.message_layout_nodata, "field 'messageLayoutNodata'");
    target.rlTime = finder.castView((View) finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'"), R.id.rl_time, "field 'rlTime'");
    target.rlCategory = finder.castView((View) finder.findRequiredView(source, R.id.rl_category, "field 'rlCategory'"), R.id.rl_category, "field 'rlCategory'");
    target.rlFilter = finder.castView((View) finder.findRequiredView(source, R.id.rl_filter, "field 'rlFilter'"), R.id.rl_filter, "field 'rlFilter'");
    target.tvDefault = finder.castView((View) finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault'"), R.id.tv_default, "field 'tvDefault'");
    target.tvCategory = finder.castView((View) finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'");
    target.ivArrowCategory = finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_category, "field 'ivArrowCategory'"), R.id.iv_arrow_category, "field 'ivArrowCategory'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.ivArrowTime = finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow_time, "field 'ivArrowTime'"), R.id.iv_arrow_time, "field 'ivArrowTime'");
  }

  /**
   * Drops each reference so the views can be released; the target must not use these fields after
   * this call until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titlebarTxtCustom = null;
    target.mesRecycler = null;
    target.messageBtnAllRead = null;
    target.messageImgAllDel = null;
    target.messageLayoutBottom = null;
    target.titlebarImgBack = null;
    target.titlebarBtnCustomLeft = null;
    target.messageLayoutNodata = null;
    target.rlTime = null;
    target.rlCategory = null;
    target.rlFilter = null;
    target.tvDefault = null;
    target.tvCategory = null;
    target.ivArrowCategory = null;
    target.tvTime = null;
    target.ivArrowTime = null;
  }
}
