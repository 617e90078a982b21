/*
 * Binds AdapterNav.ViewHolder's view and textView fields to the views with the matching ids inside
 * the given source, and clears both fields on unbind.
 */
package com.altevia.vmoney.myAccount.autoInvest;

import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class AdapterNav$ViewHolder$$ViewBinder<T extends AdapterNav.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override 
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view, "field 'view'");
        target.view = view;
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        // textView is cast to its field's type, while view is stored as a plain View.
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    }

    @Override public void unbind(T target) {
        target.view = null;
        target.textView = null;
    }
}
