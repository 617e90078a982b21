/*
 * Binds the single list of the add-bank-card screen onto a RechargeAddBanckActivity's
 * lvAddBankCard field with ButterKnife, failing if lv_extract_cash_add_bank_card is missing from
 * source, and nulls that field in unbind.
 */
package com.altevia.vmoney.myAccount.recharge;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class RechargeAddBanckActivity$$ViewBinder<T extends RechargeAddBanckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_extract_cash_add_bank_card, "field 'lvAddBankCard'");
    target.lvAddBankCard = finder.castView(view, R.id.lv_extract_cash_add_bank_card, "field 'lvAddBankCard'");
  }

  @Override public void unbind(T target) {
    target.lvAddBankCard = null;
  }
}
