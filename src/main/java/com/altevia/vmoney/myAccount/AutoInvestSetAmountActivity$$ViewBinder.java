/*
 * Fills the amount screen's eight view fields from its layout and clears them afterwards. bind
 * finds each id in source, failing with the quoted field name if the view is missing, and casts it
 * to the field's type. The fields include both the bordered and the borderless variant of each
 * amount row, which the activity swaps by visibility, and unbind nulls every field that bind set.
 */
package com.altevia.vmoney.myAccount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AutoInvestSetAmountActivity$$ViewBinder<T extends AutoInvestSetAmountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    target.titlebarImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'titlebarImgBack'");
    // Each amount option has two rows with separate ids: a bordered one shown while it is selected
    // and a borderless one shown otherwise.
    view = finder.findRequiredView(source, R.id.rl_all_available, "field 'rlAllAvailable'");
    target.rlAllAvailable = finder.castView(view, R.id.rl_all_available, "field 'rlAllAvailable'");
    view = finder.findRequiredView(source, R.id.rl_all_available_no_border, "field 'rlAllAvailableNoBorder'");
    target.rlAllAvailableNoBorder = finder.castView(view, R.id.rl_all_available_no_border, "field 'rlAllAvailableNoBorder'");
    view = finder.findRequiredView(source, R.id.rl_self_define_amount, "field 'rlSelfDefineAmount'");
    target.rlSelfDefineAmount = finder.castView(view, R.id.rl_self_define_amount, "field 'rlSelfDefineAmount'");
    view = finder.findRequiredView(source, R.id.rl_self_define_amount_no_border, "field 'rlSelfDefineAmountNoBorder'");
    target.rlSelfDefineAmountNoBorder = finder.castView(view, R.id.rl_self_define_amount_no_border, "field 'rlSelfDefineAmountNoBorder'");
    view = finder.findRequiredView(source, R.id.cb_profit_reinvest, "field 'cbProfitReinvest'");
    target.cbProfitReinvest = finder.castView(view, R.id.cb_profit_reinvest, "field 'cbProfitReinvest'");
    view = finder.findRequiredView(source, R.id.edt_amount, "field 'edtAmount'");
    target.edtAmount = finder.castView(view, R.id.edt_amount, "field 'edtAmount'");
    view = finder.findRequiredView(source, R.id.btn_set_invest_amount_open, "field 'btnOpen'");
    target.btnOpen = finder.castView(view, R.id.btn_set_invest_amount_open, "field 'btnOpen'");
  }

  /**
   * Runs from ButterKnife.unbind in the activity's onDestroy; clearing the fields drops the
   * references to the views.
   */
  @Override
  public void unbind(T target) {
    target.titlebarImgBack = null;
    target.rlAllAvailable = null;
    target.rlAllAvailableNoBorder = null;
    target.rlSelfDefineAmount = null;
    target.rlSelfDefineAmountNoBorder = null;
    target.cbProfitReinvest = null;
    target.edtAmount = null;
    target.btnOpen = null;
  }
}
