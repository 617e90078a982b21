/*
 * Looks up four views of a MissionCenterActivity by id in the given source and assigns them to its
 * fields. On unbind it sets all four back to null, so the activity no longer holds the views.
 */
package com.altevia.vmoney.find;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.altevia.vmoney.R;

public class MissionCenterActivity$$ViewBinder<T extends MissionCenterActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    // Each castView call fails with a message naming the field if the found view is not of that
    // field's type.
    target.missionTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.mission_tab_layout, "field 'missionTabLayout'"), R.id.mission_tab_layout, "field 'missionTabLayout'");
    target.vpMissionCenter = finder.castView((View) finder.findRequiredView(source, R.id.vp_mission_center, "field 'vpMissionCenter'"), R.id.vp_mission_center, "field 'vpMissionCenter'");
    target.imgBack = finder.castView((View) finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'"), R.id.titlebar_img_back, "field 'imgBack'");
    // viewLine is used as a plain View, so it skips castView and cannot fail on type, but it still
    // fails if the id is missing.
    target.viewLine = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'viewLine'");
  }

  @Override public void unbind(final T target) {
    target.missionTabLayout = null;
    target.vpMissionCenter = null;
    target.imgBack = null;
    target.viewLine = null;
  }
}
