/*
 * Binds the lvMission list of a MissionCenterFragment by id and releases it again on unbind.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class MissionCenterFragment$$ViewBinder<T extends MissionCenterFragment> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    target.lvMission = finder.castView((View) finder.findRequiredView(source, R.id.lv_mission, "field 'lvMission'"), R.id.lv_mission, "field 'lvMission'");
  }

  @Override public void unbind(final T target) {
    // Clearing the field means the fragment no longer holds the list view after unbind.
    target.lvMission = null;
  }
}
