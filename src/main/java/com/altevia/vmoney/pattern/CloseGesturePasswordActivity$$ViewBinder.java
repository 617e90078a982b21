/*
 * Connects the seven views of CloseGesturePasswordActivity's unlock layout to its fields and
 * releases them. bind finds each id in the source, fails if any is absent, and casts it to the
 * field's declared type, including the LockPatternView. unbind nulls the same fields, so the
 * activity no longer refers to the views after unbinding.
 */
package com.altevia.vmoney.pattern;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class CloseGesturePasswordActivity$$ViewBinder<T extends CloseGesturePasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of calls handles one id, so their order does not matter; the quoted name only
        // describes a missing or mistyped view in the error.
        view = finder.findRequiredView(source, R.id.gesturepwd_unlock_tel, "field 'mHeadTextView'");
        target.mHeadTextView = finder.castView(view, R.id.gesturepwd_unlock_tel, "field 'mHeadTextView'");
        view = finder.findRequiredView(source, R.id.gesturepwd_unlock_text, "field 'gesturepwdUnlockText'");
        target.gesturepwdUnlockText = finder.castView(view, R.id.gesturepwd_unlock_text, "field 'gesturepwdUnlockText'");
        view = finder.findRequiredView(source, R.id.gesturepwd_unlock_failtip, "field 'gesturepwdUnlockFailtip'");
        target.gesturepwdUnlockFailtip = finder.castView(view, R.id.gesturepwd_unlock_failtip, "field 'gesturepwdUnlockFailtip'");
        view = finder.findRequiredView(source, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
        target.mLockPatternView = finder.castView(view, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
        view = finder.findRequiredView(source, R.id.gesturepwd_unlock_loginway, "field 'otherLoginWay'");
        target.otherLoginWay = finder.castView(view, R.id.gesturepwd_unlock_loginway, "field 'otherLoginWay'");
        view = finder.findRequiredView(source, R.id.gesturepwd_close_use_password, "field 'tvCloseUsePassword'");
        target.tvCloseUsePassword = finder.castView(view, R.id.gesturepwd_close_use_password, "field 'tvCloseUsePassword'");
        view = finder.findRequiredView(source, R.id.ll_gesturepwd_unlock, "field 'llGesturepwdUnlock'");
        target.llGesturepwdUnlock = finder.castView(view, R.id.ll_gesturepwd_unlock, "field 'llGesturepwdUnlock'");
    }

    @Override
    public void unbind(T target) {
        // Must clear exactly the fields bind sets; a field left out here would keep its view
        // referenced after unbinding.
        target.mHeadTextView = null;
        target.gesturepwdUnlockText = null;
        target.gesturepwdUnlockFailtip = null;
        target.mLockPatternView = null;
        target.otherLoginWay = null;
        target.tvCloseUsePassword = null;
        target.llGesturepwdUnlock = null;
    }
}
