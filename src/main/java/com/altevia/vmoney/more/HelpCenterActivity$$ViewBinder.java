/*
 * Connects HelpCenterActivity's fourteen view fields to their layout ids: two title-bar layouts,
 * six clickable row layouts and six labels. unbind clears the same fourteen fields.
 * ButterKnife.bind(this) in the activity reaches this binder.
 */
package com.altevia.vmoney.more;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class HelpCenterActivity$$ViewBinder<T extends com.altevia.vmoney.more.HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id goes through findRequiredView, so a layout missing any of them makes binding fail
   * with the quoted field name. Without that, a null field would break later in dataBind or
   * eventBind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title-bar ids are the same ones AboutActivity's binder looks up, so both screens expect
    // these title-bar views in their layouts.
    view = finder.findRequiredView(source, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
    target.titlebarLayoutLogin = finder.castView(view, R.id.titlebar_layout_login, "field 'titlebarLayoutLogin'");
    view = finder.findRequiredView(source, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
    target.titlebarLayoutMsg = finder.castView(view, R.id.titlebar_layout_msg, "field 'titlebarLayoutMsg'");
    // The six row layouts are the click targets. The activity registers itself as the listener on
    // each one in eventBind.
    view = finder.findRequiredView(source, R.id.help_layout_login, "field 'helpLayoutLogin'");
    target.helpLayoutLogin = finder.castView(view, R.id.help_layout_login, "field 'helpLayoutLogin'");
    view = finder.findRequiredView(source, R.id.help_layout_invest, "field 'helpLayoutInvest'");
    target.helpLayoutInvest = finder.castView(view, R.id.help_layout_invest, "field 'helpLayoutInvest'");
    view = finder.findRequiredView(source, R.id.help_layout_save, "field 'helpLayoutSave'");
    target.helpLayoutSave = finder.castView(view, R.id.help_layout_save, "field 'helpLayoutSave'");
    view = finder.findRequiredView(source, R.id.help_layout_pay, "field 'helpLayoutPay'");
    target.helpLayoutPay = finder.castView(view, R.id.help_layout_pay, "field 'helpLayoutPay'");
    view = finder.findRequiredView(source, R.id.help_layout_acc, "field 'helpLayoutAcc'");
    target.helpLayoutAcc = finder.castView(view, R.id.help_layout_acc, "field 'helpLayoutAcc'");
    view = finder.findRequiredView(source, R.id.help_layout_cash, "field 'helpLayoutCash'");
    target.helpLayoutCash = finder.castView(view, R.id.help_layout_cash, "field 'helpLayoutCash'");
    // The six labels receive their icon drawables in dataBind. castView fails here if a label id
    // points at a view that is not a TextView.
    view = finder.findRequiredView(source, R.id.help_txt_login, "field 'helpTxtLogin'");
    target.helpTxtLogin = finder.castView(view, R.id.help_txt_login, "field 'helpTxtLogin'");
    view = finder.findRequiredView(source, R.id.help_txt_invest, "field 'helpTxtInvest'");
    target.helpTxtInvest = finder.castView(view, R.id.help_txt_invest, "field 'helpTxtInvest'");
    view = finder.findRequiredView(source, R.id.help_txt_save, "field 'helpTxtSave'");
    target.helpTxtSave = finder.castView(view, R.id.help_txt_save, "field 'helpTxtSave'");
    view = finder.findRequiredView(source, R.id.help_txt_pay, "field 'helpTxtPay'");
    target.helpTxtPay = finder.castView(view, R.id.help_txt_pay, "field 'helpTxtPay'");
    view = finder.findRequiredView(source, R.id.help_txt_acc, "field 'helpTxtAcc'");
    target.helpTxtAcc = finder.castView(view, R.id.help_txt_acc, "field 'helpTxtAcc'");
    view = finder.findRequiredView(source, R.id.help_txt_cash, "field 'helpTxtCash'");
    target.helpTxtCash = finder.castView(view, R.id.help_txt_cash, "field 'helpTxtCash'");
  }

  /**
   * Nulls all fourteen fields so the activity no longer holds the old views. The order does not
   * need to match bind.
   */
  @Override public void unbind(T target) {
    target.titlebarLayoutLogin = null;
    target.titlebarLayoutMsg = null;
    target.helpLayoutLogin = null;
    target.helpLayoutInvest = null;
    target.helpLayoutSave = null;
    target.helpLayoutPay = null;
    target.helpLayoutAcc = null;
    target.helpLayoutCash = null;
    target.helpTxtLogin = null;
    target.helpTxtInvest = null;
    target.helpTxtSave = null;
    target.helpTxtPay = null;
    target.helpTxtAcc = null;
    target.helpTxtCash = null;
  }
}
