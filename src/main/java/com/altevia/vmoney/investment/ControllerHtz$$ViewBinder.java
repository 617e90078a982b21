/*
 * Connects ControllerHtz's fields to the views in its inflated layout and wires the confirm button
 * to the controller's no-argument onClick. bind looks up each id in source, casts the view to the
 * field's type and assigns it. unbind nulls the same eight fields again.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altevia.vmoney.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ControllerHtz$$ViewBinder<T extends ControllerHtz> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method because this one view feeds two
        // bindings; if the view is missing, the failure message carries that text.
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        // Each remaining field follows the same find, cast and assign pattern, without a listener.
        target.tvMonth = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_month, "field 'tvMonth'"), R.id.tv_month, "field 'tvMonth'");
        target.tvMoney = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.tvAccount = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_account, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'");
        target.tvYearRate = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_yearRate, "field 'tvYearRate'"), R.id.tv_yearRate, "field 'tvYearRate'");
        target.ptrFrameLayout = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.ptrFrameLayout, "field 'ptrFrameLayout'"), R.id.ptrFrameLayout, "field 'ptrFrameLayout'");
        target.ivExplainIcon = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.iv_explain_icon, "field 'ivExplainIcon'"), R.id.iv_explain_icon, "field 'ivExplainIcon'");
        target.htzName = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.htz_name, "field 'htzName'"), R.id.htz_name, "field 'htzName'");
    }

    @Override
    public void unbind(T target) {
        target.btnConfirm = null;
        target.tvMonth = null;
        target.tvMoney = null;
        target.tvAccount = null;
        target.tvYearRate = null;
        target.ptrFrameLayout = null;
        target.ivExplainIcon = null;
        target.htzName = null;
    }
}
