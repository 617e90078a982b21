/*
 * Copies the views of one investment list row into the fields of
 * CurrentInvestmentAdapter.ViewHolder, and clears them again. bind finds each of the seven views
 * by resource ID in source and casts it to the field's type, and unbind sets the same seven fields
 * to null. ButterKnife.bind in the holder's constructor reaches bind, so the fields are filled
 * before getView reads them.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class CurrentInvestmentAdapter$ViewHolder$$ViewBinder<T extends CurrentInvestmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup and cast raises an error carrying the quoted field description when the
   * ID is absent from the row layout or the view has another type. A layout change that drops or
   * retypes one of these IDs therefore fails here rather than at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rights_name, "field 'tvRightsName'");
    target.tvRightsName = (TextView) finder.castView(view, R.id.tv_rights_name, "field 'tvRightsName'");
    view = finder.findRequiredView(source, R.id.tv_periods, "field 'tvPeriods'");
    target.tvPeriods = (TextView) finder.castView(view, R.id.tv_periods, "field 'tvPeriods'");
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tvCheck'");
    target.tvCheck = (TextView) finder.castView(view, R.id.tv_check, "field 'tvCheck'");
    view = finder.findRequiredView(source, R.id.fl_status, "field 'flStatus'");
    target.flStatus = (FrameLayout) finder.castView(view, R.id.fl_status, "field 'flStatus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.img_hint_icon, "field 'imgHintIcon'");
    target.imgHintIcon = (ImageView) finder.castView(view, R.id.img_hint_icon, "field 'imgHintIcon'");
    view = finder.findRequiredView(source, R.id.tv_to_hwy_instru, "field 'tvToHwyInstru'");
    target.tvToHwyInstru = (TextView) finder.castView(view, R.id.tv_to_hwy_instru, "field 'tvToHwyInstru'");
  }

  @Override public void unbind(T target) {
    target.tvRightsName = null;
    target.tvPeriods = null;
    target.tvCheck = null;
    target.flStatus = null;
    target.tvStatus = null;
    target.imgHintIcon = null;
    target.tvToHwyInstru = null;
  }
}
