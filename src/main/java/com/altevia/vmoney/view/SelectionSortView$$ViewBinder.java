/*
 * Butter Knife binder for SelectionSortView. bind finds the label text and the sort-state image by
 * id in source and assigns them to the target's fields; findRequiredView throws if either id is
 * missing. unbind sets both fields back to null.
 */
package com.altevia.vmoney.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class SelectionSortView$$ViewBinder<T extends SelectionSortView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvSelectionContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.selectionSortView_tv_selectionContent, "field 'tvSelectionContent'"), R.id.selectionSortView_tv_selectionContent, "field 'tvSelectionContent'");
        target.imgState = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selectionSortView_img_state, "field 'imgState'"), R.id.selectionSortView_img_state, "field 'imgState'");
    }

    @Override
    public void unbind(T target) {
        target.tvSelectionContent = null;
        target.imgState = null;
    }
}
