/*
 * Looks up the recyclerView view in the source given to bind and stores it on the ActivityAddBank
 * target; unbind sets that field back to null.
 */
package com.altevia.vmoney.investment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class ActivityAddBank$$ViewBinder<T extends ActivityAddBank> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        // castView checks that the found View fits the field's declared type, and the quoted
        // description names the field in the error if it does not.
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
