/*
 * Binds the about screen's views to fields of an AboutActivity. bind looks up five views by id in
 * the given source and stores each one on the target, cast to the field's declared type. unbind
 * sets those same five fields back to null. bind has to run before the activity touches these
 * fields, and they are null again after unbind.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * <p>
 * Description: 关于
 */
public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted field description when the id
    // is absent from source, so every id here must exist in the layout.
    view = finder.findRequiredView(source, R.id.about_txt_versions_flag, "field 'aboutTxtVersionsFlag'");
    target.aboutTxtVersionsFlag = finder.castView(view, R.id.about_txt_versions_flag, "field 'aboutTxtVersionsFlag'");
    view = finder.findRequiredView(source, R.id.about_txt_versions_no, "field 'aboutTxtVersionsNo'");
    target.aboutTxtVersionsNo = finder.castView(view, R.id.about_txt_versions_no, "field 'aboutTxtVersionsNo'");
    view = finder.findRequiredView(source, R.id.about_layout_tel, "field 'aboutLayoutTel'");
    target.aboutLayoutTel = finder.castView(view, R.id.about_layout_tel, "field 'aboutLayoutTel'");
    view = finder.findRequiredView(source, R.id.about_txt_phone_number, "field 'aboutTxtPhoneNumber'");
    target.aboutTxtPhoneNumber = finder.castView(view, R.id.about_txt_phone_number, "field 'aboutTxtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.rl_grade, "field 'rlGrade'");
    target.rlGrade = finder.castView(view, R.id.rl_grade, "field 'rlGrade'");
  }

  @Override
  public void unbind(T target) {
    target.aboutTxtVersionsFlag = null;
    target.aboutTxtVersionsNo = null;
    target.aboutLayoutTel = null;
    target.aboutTxtPhoneNumber = null;
    target.rlGrade = null;
  }
}
