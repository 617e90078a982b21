/*
 * Binds the four views of an AddBankCardAdapter row holder by resource id: the bank icon, the name
 * text, the selection mark and the clickable row layout. All four are cleared on unbind. Each is
 * fetched as a required view and cast to the field's declared type, so a row layout missing any of
 * these ids fails when the holder's constructor calls ButterKnife.bind.
 */
package com.altevia.vmoney.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AddBankCardAdapter$ViewHolder$$ViewBinder<T extends AddBankCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_extract_cash_add_bank_card, "field 'imgExtractCashAddBank'");
    target.imgExtractCashAddBank = finder.castView(view, R.id.img_extract_cash_add_bank_card, "field 'imgExtractCashAddBank'");
    view = finder.findRequiredView(source, R.id.tv_extract_cash_add_bank_card_name, "field 'tvExtractCashAddBankName'");
    target.tvExtractCashAddBankName = finder.castView(view, R.id.tv_extract_cash_add_bank_card_name, "field 'tvExtractCashAddBankName'");
    view = finder.findRequiredView(source, R.id.img_extract_cash_add_bank_card_select, "field 'imgExtractCashAddBankSelect'");
    target.imgExtractCashAddBankSelect = finder.castView(view, R.id.img_extract_cash_add_bank_card_select, "field 'imgExtractCashAddBankSelect'");
    view = finder.findRequiredView(source, R.id.ll_extract_cash_add_bank_card_item, "field 'llExtractCashAddBankCard'");
    target.llExtractCashAddBankCard = finder.castView(view, R.id.ll_extract_cash_add_bank_card_item, "field 'llExtractCashAddBankCard'");
  }

  @Override
  public void unbind(T target) {
    target.imgExtractCashAddBank = null;
    target.tvExtractCashAddBankName = null;
    target.imgExtractCashAddBankSelect = null;
    target.llExtractCashAddBankCard = null;
  }
}
