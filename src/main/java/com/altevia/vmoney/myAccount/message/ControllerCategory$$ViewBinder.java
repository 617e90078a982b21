/*
 * Wires the category popup's views into a ControllerCategory: bind looks up each required view by
 * id in source and stores it in the matching target field, casting it to the field's type where
 * needed, and unbind sets all the same fields back to null. ControllerCategory's constructor
 * triggers bind through ButterKnife.bind, so every field is set before the constructor builds its
 * adapter and listeners.
 */
package com.altevia.vmoney.myAccount.message;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ControllerCategory$$ViewBinder<T extends ControllerCategory> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_htz, "field 'tvHtz'");
    // castView converts the found View to the declared type of the field it is stored in.
    target.tvHtz = finder.castView(view, R.id.tv_htz, "field 'tvHtz'");
    view = finder.findRequiredView(source, R.id.tv_hwy, "field 'tvHwy'");
    target.tvHwy = finder.castView(view, R.id.tv_hwy, "field 'tvHwy'");
    view = finder.findRequiredView(source, R.id.tv_qt, "field 'tvQt'");
    target.tvQt = finder.castView(view, R.id.tv_qt, "field 'tvQt'");
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Both view and bottomView are declared as plain View, so they are stored without a cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.btn_cate_clear, "field 'btnCateClear'");
    target.btnCateClear = finder.castView(view, R.id.btn_cate_clear, "field 'btnCateClear'");
    view = finder.findRequiredView(source, R.id.btn_cate_confirm, "field 'btnCateConfirm'");
    target.btnCateConfirm = finder.castView(view, R.id.btn_cate_confirm, "field 'btnCateConfirm'");
    view = finder.findRequiredView(source, R.id.rl_htz, "field 'rlHtz'");
    target.rlHtz = finder.castView(view, R.id.rl_htz, "field 'rlHtz'");
    view = finder.findRequiredView(source, R.id.rl_hwy, "field 'rlHwy'");
    target.rlHwy = finder.castView(view, R.id.rl_hwy, "field 'rlHwy'");
    view = finder.findRequiredView(source, R.id.rl_qt, "field 'rlQt'");
    target.rlQt = finder.castView(view, R.id.rl_qt, "field 'rlQt'");
    view = finder.findRequiredView(source, R.id.tv_numTip1, "field 'tvNumTip1'");
    target.tvNumTip1 = finder.castView(view, R.id.tv_numTip1, "field 'tvNumTip1'");
    view = finder.findRequiredView(source, R.id.tv_numTip2, "field 'tvNumTip2'");
    target.tvNumTip2 = finder.castView(view, R.id.tv_numTip2, "field 'tvNumTip2'");
    view = finder.findRequiredView(source, R.id.tv_numTip3, "field 'tvNumTip3'");
    target.tvNumTip3 = finder.castView(view, R.id.tv_numTip3, "field 'tvNumTip3'");
    view = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.bottomView = view;
  }

  /**
   * Nulls each field set in bind, so the controller no longer holds the views; calling code must
   * not use them afterwards.
   */
  @Override public void unbind(T target) {
    target.tvHtz = null;
    target.tvHwy = null;
    target.tvQt = null;
    target.llLeft = null;
    target.recyclerView = null;
    target.view = null;
    target.btnCateClear = null;
    target.btnCateConfirm = null;
    target.rlHtz = null;
    target.rlHwy = null;
    target.rlQt = null;
    target.tvNumTip1 = null;
    target.tvNumTip2 = null;
    target.tvNumTip3 = null;
    target.bottomView = null;
  }
}
