/*
 * Binds six views of the gesture unlock layout to the activity's fields and clears them again.
 * bind looks up each id in the source with findRequiredView, then casts the result to the field's
 * type with castView. The quoted field name goes into the finder's error message when a view is
 * missing or has the wrong type. unbind nulls the same six fields so the activity stops holding
 * view references.
 */
package com.altevia.vmoney.pattern;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class UnlockGesturePasswordActivity$$ViewBinder<T extends com.altevia.vmoney.pattern.UnlockGesturePasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup and cast pair runs in turn, so a missing required view fails at its own step
     * before any later field is set.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.rl_title_back, "field 'rlTitleBack'");
        target.rlTitleBack = finder.castView(view, R.id.rl_title_back, "field 'rlTitleBack'");
    }

    /**
     * Must cover exactly the fields set in bind; a field added there but not here would keep its
     * view after unbinding.
     */
    @Override public void unbind(T target) {
        target.mHeadTextView = null;
        target.gesturepwdUnlockText = null;
        target.gesturepwdUnlockFailtip = null;
        target.mLockPatternView = null;
        target.otherLoginWay = null;
        target.rlTitleBack = null;
    }
}
