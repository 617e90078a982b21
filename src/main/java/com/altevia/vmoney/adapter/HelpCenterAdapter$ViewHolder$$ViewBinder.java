/*
 * Fills the seven view fields of a help-center row holder from a row view, and clears them again.
 * bind looks up each id in source through the Finder, then casts the found view to the field's
 * declared type. unbind sets the same seven fields to null, so the holder stops referring to the
 * row's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HelpCenterAdapter$ViewHolder$$ViewBinder<T extends HelpCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the field text when the id is absent from
    // source, so every one of these ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.helpcenter_img_question, "field 'helpcenterImgQuestion'");
    // castView converts the view to the field's type, so a layout whose view at this id has
    // another type fails here rather than later.
    target.helpcenterImgQuestion = finder.castView(view, R.id.helpcenter_img_question, "field 'helpcenterImgQuestion'");
    view = finder.findRequiredView(source, R.id.helpcenter_txt_question, "field 'helpcenterTxtQuestion'");
    target.helpcenterTxtQuestion = finder.castView(view, R.id.helpcenter_txt_question, "field 'helpcenterTxtQuestion'");
    view = finder.findRequiredView(source, R.id.helpcenter_img_arrow, "field 'helpcenterImgArrow'");
    target.helpcenterImgArrow = finder.castView(view, R.id.helpcenter_img_arrow, "field 'helpcenterImgArrow'");
    view = finder.findRequiredView(source, R.id.helpcenter_layout_question, "field 'helpcenterLayoutQuestion'");
    target.helpcenterLayoutQuestion = finder.castView(view, R.id.helpcenter_layout_question, "field 'helpcenterLayoutQuestion'");
    view = finder.findRequiredView(source, R.id.helpcenter_img_answer, "field 'helpcenterImgAnswer'");
    target.helpcenterImgAnswer = finder.castView(view, R.id.helpcenter_img_answer, "field 'helpcenterImgAnswer'");
    view = finder.findRequiredView(source, R.id.helpcenter_txt_answer, "field 'helpcenterTxtAnswer'");
    target.helpcenterTxtAnswer = finder.castView(view, R.id.helpcenter_txt_answer, "field 'helpcenterTxtAnswer'");
    view = finder.findRequiredView(source, R.id.helpcenter_layout_answer, "field 'helpcenterLayoutAnswer'");
    target.helpcenterLayoutAnswer = finder.castView(view, R.id.helpcenter_layout_answer, "field 'helpcenterLayoutAnswer'");
  }

  @Override public void unbind(T target) {
    target.helpcenterImgQuestion = null;
    target.helpcenterTxtQuestion = null;
    target.helpcenterImgArrow = null;
    target.helpcenterLayoutQuestion = null;
    target.helpcenterImgAnswer = null;
    target.helpcenterTxtAnswer = null;
    target.helpcenterLayoutAnswer = null;
  }
}
