/*
 * Binds FeedbackActivity's content input and OK button by id from source, and unbind clears both
 * fields.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * <p>
 * Description: 意见反馈页面
 */
public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id feedback_edt_content maps to a field spelled feedBackEdtContent. The quoted
    // description serves only the error message, not the lookup.
    view = finder.findRequiredView(source, R.id.feedback_edt_content, "field 'feedBackEdtContent'");
    target.feedBackEdtContent = finder.castView(view, R.id.feedback_edt_content, "field 'feedBackEdtContent'");
    view = finder.findRequiredView(source, R.id.feedback_btn_ok, "field 'feedBackBtnOk'");
    target.feedBackBtnOk = finder.castView(view, R.id.feedback_btn_ok, "field 'feedBackBtnOk'");
  }

  @Override
  public void unbind(T target) {
    target.feedBackEdtContent = null;
    target.feedBackBtnOk = null;
  }
}
