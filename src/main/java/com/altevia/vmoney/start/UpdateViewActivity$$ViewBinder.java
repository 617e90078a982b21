/*
 * Binds UpdateViewActivity's content text and OK button into its fields, failing through
 * findRequiredView if either id is missing, and nulls both again in unbind.
 */
package com.altevia.vmoney.start;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class UpdateViewActivity$$ViewBinder<T extends UpdateViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.update_txt_content, "field 'updateTxtContent'");
    target.updateTxtContent = finder.castView(view, R.id.update_txt_content, "field 'updateTxtContent'");
    view = finder.findRequiredView(source, R.id.update_btn_ok, "field 'updateBtnOk'");
    target.updateBtnOk = finder.castView(view, R.id.update_btn_ok, "field 'updateBtnOk'");
  }

  /**
   * Clears the same two fields bind sets.
   */
  @Override public void unbind(T target) {
    target.updateTxtContent = null;
    target.updateBtnOk = null;
  }
}
