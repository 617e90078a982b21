/*
 * Assigns TransferResultActivity's five view fields through ButterKnife by resource ID in bind,
 * and clears them in unbind.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

public class TransferResultActivity$$ViewBinder<T extends TransferResultActivity> implements ButterKnife.ViewBinder<T>{

    /**
     * Each lookup fails with its quoted field description if the ID is absent from source.
     * castView then types the view to match the field, so a mismatched layout fails here.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvResult = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_result, "field 'tvResult'"), R.id.tv_result, "field 'tvResult'");
        target.tvTvResultHint = finder.castView((View) finder.findRequiredView(source,
                R.id.tv_result_hint, "field 'tvTvResultHint'"), R.id.tv_result_hint, "field 'tvTvResultHint'");
        target.btnToMyInvest = finder.castView((View) finder.findRequiredView(source,
                R.id.btn_to_my_invest, "field 'btnToMyInvest'"), R.id.btn_to_my_invest, "field 'btnToMyInvest'");
        target.btnToHome= finder.castView((View) finder.findRequiredView(source,
                R.id.btn_to_home, "field 'btnToHome'"), R.id.btn_to_home, "field 'btnToHome'");
        target.imageViewTransferStatus = finder.castView((View) finder.findRequiredView(source,
                R.id.img_transfer_status, "field 'imageViewTransferStatus'"),
                R.id.img_transfer_status, "field 'imageViewTransferStatus'");

    }

    /**
     * Nulls all five fields so the target holds no views; they are only usable again after another
     * bind.
     */
    @Override
    public void unbind(T target) {
        target.tvResult = null;
        target.tvTvResultHint = null;
        target.btnToMyInvest = null;
        target.btnToHome = null;
        target.imageViewTransferStatus = null;
    }
}
