/*
 * Finds the verification screen's back image, next button, phone and code inputs, and get-code
 * button in the source by id. Each view is cast and assigned to the target field of the same name;
 * unbind nulls all five so the target holds no views afterwards.
 */
package com.altevia.vmoney.resetpassword;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class VerificationInfoActivity$$ViewBinder<T extends VerificationInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView reports the field name in its error if the id is absent from the
        // layout, so binding stops at the first missing view.
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
        target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
        view = finder.findRequiredView(source, R.id.verificationInfo_btn_next, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.verificationInfo_btn_next, "field 'btnNext'");
        view = finder.findRequiredView(source, R.id.verificationInfo_edt_phonenumber, "field 'EdtUserPhonenumber'");
        target.EdtUserPhonenumber = finder.castView(view, R.id.verificationInfo_edt_phonenumber, "field 'EdtUserPhonenumber'");
        view = finder.findRequiredView(source, R.id.verificationInfo_edt_verification_code, "field 'EdtVerificationCode'");
        target.EdtVerificationCode = finder.castView(view, R.id.verificationInfo_edt_verification_code, "field 'EdtVerificationCode'");
        view = finder.findRequiredView(source, R.id.get_verification_code, "field 'btnGetVerificationCode'");
        target.btnGetVerificationCode = finder.castView(view, R.id.get_verification_code, "field 'btnGetVerificationCode'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.btnNext = null;
        target.EdtUserPhonenumber = null;
        target.EdtVerificationCode = null;
        target.btnGetVerificationCode = null;
    }
}
