/*
 * Binds ten views of RiskEvaluateActivity by id from source, and unbind nulls exactly those ten
 * fields. They include a back image, title and question texts, a radio group, previous and finish
 * controls, two ll_ containers and a status bar view. bind must run before the activity uses any
 * of them. A missing id or mismatched type stops binding at that field and leaves later fields
 * null.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * <p>
 * Description: 风险测试页
 */
public class RiskEvaluateActivity$$ViewBinder<T extends RiskEvaluateActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_risk_back, "field 'imgRiskBack'");
        target.imgRiskBack = finder.castView(view, R.id.img_risk_back, "field 'imgRiskBack'");
        view = finder.findRequiredView(source, R.id.tv_risk_title, "field 'tvRiskTitle'");
        target.tvRiskTitle = finder.castView(view, R.id.tv_risk_title, "field 'tvRiskTitle'");
        // statusBarView is typed as a plain View, so the found view is stored as is with no
        // castView, and any view type under statusBar_view is accepted.
        view = finder.findRequiredView(source, R.id.statusBar_view, "field 'statusBarView'");
        target.statusBarView = view;
        view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
        target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
        // mRadioGroup is the one field with an m prefix, and the description string carries that
        // exact name, so a lookup failure points at it.
        view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious'");
        target.tvPrevious = finder.castView(view, R.id.tv_previous, "field 'tvPrevious'");
        view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
        target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
        // ll_start_evaluate and ll_evaluate_content are bound as separate fields, so the activity
        // can reach each container on its own.
        view = finder.findRequiredView(source, R.id.ll_start_evaluate, "field 'llStartEvaluate'");
        target.llStartEvaluate = finder.castView(view, R.id.ll_start_evaluate, "field 'llStartEvaluate'");
        view = finder.findRequiredView(source, R.id.ll_evaluate_content, "field 'llEvaluateContent'");
        target.llEvaluateContent = finder.castView(view, R.id.ll_evaluate_content, "field 'llEvaluateContent'");
        view = finder.findRequiredView(source, R.id.tv_start_evaluate, "field 'tvStartEvaluate'");
        target.tvStartEvaluate = finder.castView(view, R.id.tv_start_evaluate, "field 'tvStartEvaluate'");
    }

    @Override
    public void unbind(T target) {
                target.imgRiskBack = null;
                target.tvRiskTitle = null;
                target.statusBarView = null;
                target.tvQuestion = null;
                target.mRadioGroup = null;
                target.tvPrevious = null;
                target.tvFinish = null;
                target.llStartEvaluate = null;
                target.llEvaluateContent = null;
                target.tvStartEvaluate = null;
              }
  }
