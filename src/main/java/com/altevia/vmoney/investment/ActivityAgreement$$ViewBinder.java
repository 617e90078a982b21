/*
 * Binds six views of an ActivityAgreement target. bind looks each one up by resource id in the
 * source, casts it to the field's type and assigns it, and unbind sets the same six fields back to
 * null. bind has to run before the activity reads these fields, and after unbind they stay null
 * until bind runs again.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityAgreement$$ViewBinder<T extends ActivityAgreement> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, so a layout missing any of
        // these ids stops binding at that lookup and leaves the later fields unset.
        view = finder.findRequiredView(source, R.id.investment_loanagreement_webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.investment_loanagreement_webview, "field 'webview'");
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'ImgBack'");
        target.ImgBack = finder.castView(view, R.id.titlebar_img_back, "field 'ImgBack'");
        view = finder.findRequiredView(source, R.id.titlebar_btn_leftTxt, "field 'titlebarBtnLeftTxt'");
        target.titlebarBtnLeftTxt = finder.castView(view, R.id.titlebar_btn_leftTxt, "field 'titlebarBtnLeftTxt'");
        view = finder.findRequiredView(source, R.id.cb_popup_agree, "field 'cbPopupAgree'");
        target.cbPopupAgree = finder.castView(view, R.id.cb_popup_agree, "field 'cbPopupAgree'");
        view = finder.findRequiredView(source, R.id.tv_popup_confirm, "field 'tvPopupConfirm'");
        target.tvPopupConfirm = finder.castView(view, R.id.tv_popup_confirm, "field 'tvPopupConfirm'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    }

    /**
     * Each field that bind assigned is nulled here, so the target keeps no reference to the views
     * once unbind has run.
     */
    @Override
    public void unbind(T target) {
        target.webview = null;
        target.ImgBack = null;
        target.titlebarBtnLeftTxt = null;
        target.cbPopupAgree = null;
        target.tvPopupConfirm = null;
        target.rlBottom = null;
    }
}
