/*
 * Looks up the reset-password screen's back image, commit button and two password inputs in the
 * given source by resource id, and stores each cast view in the matching field of the target;
 * unbind clears those same four fields.
 */
package com.altevia.vmoney.resetpassword;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ResetPassWordActivity$$ViewBinder<T extends ResetPassWordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field if the id is absent, so a layout
        // missing any of these views stops binding here.
        view = finder.findRequiredView(source, R.id.titlebar_img_back, "field 'imgBack'");
        target.imgBack = finder.castView(view, R.id.titlebar_img_back, "field 'imgBack'");
        view = finder.findRequiredView(source, R.id.resetpassword_btn_commit, "field 'btnCommit'");
        target.btnCommit = finder.castView(view, R.id.resetpassword_btn_commit, "field 'btnCommit'");
        view = finder.findRequiredView(source, R.id.resetpassword_edt_loginPassWord, "field 'edtLoginPassWord'");
        target.edtLoginPassWord = finder.castView(view, R.id.resetpassword_edt_loginPassWord, "field 'edtLoginPassWord'");
        view = finder.findRequiredView(source, R.id.resetpassword_edt_ConfirmPassWord, "field 'edtConfirmPassWord'");
        target.edtConfirmPassWord = finder.castView(view, R.id.resetpassword_edt_ConfirmPassWord, "field 'edtConfirmPassWord'");
    }

    @Override
    public void unbind(T target) {
        target.imgBack = null;
        target.btnCommit = null;
        target.edtLoginPassWord = null;
        target.edtConfirmPassWord = null;
    }
}
