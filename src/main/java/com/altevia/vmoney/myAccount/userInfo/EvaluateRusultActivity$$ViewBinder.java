/*
 * Attaches the five views of the risk-test result screen to EvaluateRusultActivity. bind finds
 * each id in source and casts it into the matching field. unbind resets those five fields to null,
 * so the activity no longer holds the views.
 */
package com.altevia.vmoney.myAccount.userInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * <p>
 * Description: 风评测试结果页
 */
public class EvaluateRusultActivity$$ViewBinder<T extends EvaluateRusultActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
            view = finder.findRequiredView(source, R.id.tv_choice, "field 'tvChoice'");
        target.tvChoice = finder.castView(view, R.id.tv_choice, "field 'tvChoice'");
            // The view under img_risk_grade must match the declared type of imgRiskGrade, or
            // castView fails.
            view = finder.findRequiredView(source, R.id.img_risk_grade, "field 'imgRiskGrade'");
        target.imgRiskGrade = finder.castView(view, R.id.img_risk_grade, "field 'imgRiskGrade'");
            view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm'");
        target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
            view = finder.findRequiredView(source, R.id.tv_test_again, "field 'tvTestAgain'");
        target.tvTestAgain = finder.castView(view, R.id.tv_test_again, "field 'tvTestAgain'");
            view = finder.findRequiredView(source, R.id.tv_again_times, "field 'tvAgainTimes'");
        target.tvAgainTimes = finder.castView(view, R.id.tv_again_times, "field 'tvAgainTimes'");
      }

    @Override
    public void unbind(T target) {
                // unbind takes no Finder and only clears fields, so it does not depend on the
                // views still being present.
                target.tvChoice = null;
                target.imgRiskGrade = null;
                target.tvConfirm = null;
                target.tvTestAgain = null;
                target.tvAgainTimes = null;
              }
  }
