/*
 * Binds FeedbackActivity's text box and submit button to their layout ids and clears both on
 * unbind. If an id is missing or a view has the wrong type, bind fails with the quoted field name.
 */
package com.altevia.vmoney.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FeedbackActivity$$ViewBinder<T extends com.altevia.vmoney.more.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedBack_edt_content, "field 'feedBackEdtContent'");
    target.feedBackEdtContent = finder.castView(view, R.id.feedBack_edt_content, "field 'feedBackEdtContent'");
    view = finder.findRequiredView(source, R.id.feedBack_btn_ok, "field 'feedBackBtnOk'");
    target.feedBackBtnOk = finder.castView(view, R.id.feedBack_btn_ok, "field 'feedBackBtnOk'");
  }

  @Override public void unbind(T target) {
    target.feedBackEdtContent = null;
    target.feedBackBtnOk = null;
  }
}
