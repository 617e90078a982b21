/*
 * Attaches the nine view fields of the mission row holder to the views under a row root, and
 * detaches them again. The holder's constructor calls ButterKnife.bind, which reaches bind here
 * with the row view as source. For each field, bind looks the id up through the finder, which
 * fails when the view is absent, then casts the view to the field's type. The string passed with
 * each id names the field for error messages. unbind sets the same nine fields back to null, so
 * the holder stops referencing the row's views.
 */
package com.altevia.vmoney.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class MissionCenterAdapter$ViewHolder$$ViewBinder<T extends com.altevia.vmoney.adapter.MissionCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair runs in field declaration order; a missing or wrongly typed view
   * stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_mission_icon, "field 'imgMissionIcon'");
    target.imgMissionIcon = finder.castView(view, R.id.img_mission_icon, "field 'imgMissionIcon'");
    view = finder.findRequiredView(source, R.id.tv_mission_name, "field 'tvMissionName'");
    target.tvMissionName = finder.castView(view, R.id.tv_mission_name, "field 'tvMissionName'");
    view = finder.findRequiredView(source, R.id.img_mission_status, "field 'imgMissionStatus'");
    target.imgMissionStatus = finder.castView(view, R.id.img_mission_status, "field 'imgMissionStatus'");
    view = finder.findRequiredView(source, R.id.tv_award_num, "field 'tvAwardNum'");
    target.tvAwardNum = finder.castView(view, R.id.tv_award_num, "field 'tvAwardNum'");
    view = finder.findRequiredView(source, R.id.img_already_send, "field 'imgAlreadySend'");
    target.imgAlreadySend = finder.castView(view, R.id.img_already_send, "field 'imgAlreadySend'");
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'tvJump'");
    target.tvJump = finder.castView(view, R.id.tv_jump, "field 'tvJump'");
    view = finder.findRequiredView(source, R.id.tv_prograss, "field 'tvPrograss'");
    target.tvPrograss = finder.castView(view, R.id.tv_prograss, "field 'tvPrograss'");
    view = finder.findRequiredView(source, R.id.img_lucky_icon, "field 'imgLuckyIcon'");
    target.imgLuckyIcon = finder.castView(view, R.id.img_lucky_icon, "field 'imgLuckyIcon'");
    view = finder.findRequiredView(source, R.id.rl_whole, "field 'rlWhole'");
    target.rlWhole = finder.castView(view, R.id.rl_whole, "field 'rlWhole'");
  }

  /**
   * Clears exactly the fields assigned in bind and no others.
   */
  @Override public void unbind(T target) {
    target.imgMissionIcon = null;
    target.tvMissionName = null;
    target.imgMissionStatus = null;
    target.tvAwardNum = null;
    target.imgAlreadySend = null;
    target.tvJump = null;
    target.tvPrograss = null;
    target.imgLuckyIcon = null;
    target.rlWhole = null;
  }
}
