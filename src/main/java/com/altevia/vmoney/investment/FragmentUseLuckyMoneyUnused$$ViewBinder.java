/*
 * Binds three views by id into the fields of a FragmentUseLuckyMoneyUnused target. Each is looked
 * up as a required view and cast to its field's type. unbind sets all three back to null.
 */
package com.altevia.vmoney.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class FragmentUseLuckyMoneyUnused$$ViewBinder<T extends FragmentUseLuckyMoneyUnused> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This field is filled from the xlv_my_invest_holding id, so the fragment's layout must
    // declare that id.
    view = finder.findRequiredView(source, R.id.xlv_my_invest_holding, "field 'xlvLucyMoneyUnused'");
    target.xlvLucyMoneyUnused = finder.castView(view, R.id.xlv_my_invest_holding, "field 'xlvLucyMoneyUnused'");
    view = finder.findRequiredView(source, R.id.rl_no_use, "field 'rlNoUse'");
    target.rlNoUse = finder.castView(view, R.id.rl_no_use, "field 'rlNoUse'");
    view = finder.findRequiredView(source, R.id.iv_no_use, "field 'ivNoUse'");
    target.ivNoUse = finder.castView(view, R.id.iv_no_use, "field 'ivNoUse'");
  }

  @Override public void unbind(T target) {
    target.xlvLucyMoneyUnused = null;
    target.rlNoUse = null;
    target.ivNoUse = null;
  }
}
