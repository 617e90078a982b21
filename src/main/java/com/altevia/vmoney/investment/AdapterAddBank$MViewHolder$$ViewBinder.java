/*
 * Fills the view fields of one AdapterAddBank.MViewHolder row. The MViewHolder constructor
 * triggers this through ButterKnife.bind(this, itemView), so source is that row's view. bind finds
 * the icon, name, limit and container views by id inside the row, and unbind nulls them.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterAddBank$MViewHolder$$ViewBinder<T extends AdapterAddBank.MViewHolder>
    implements ButterKnife.ViewBinder<T> {

  /**
   * Runs once for each holder that onCreateViewHolder creates, not on every rebind. The fields set
   * here are then reused each time onBindViewHolder fills the row.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
    target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
    target.tvLimit = finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_item, "field 'rlItem'");
  }

  /**
   * Clears the four row fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvLimit = null;
    target.rlItem = null;
  }
}
