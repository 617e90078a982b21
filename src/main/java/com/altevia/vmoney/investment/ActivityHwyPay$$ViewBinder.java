/*
 * Binds twenty-four views of an ActivityHwyPay target. bind looks up each id in the source, casts
 * the view to the field's type and assigns it, and unbind nulls the same twenty-four fields. Every
 * lookup is required, so the layout must contain all of these ids at once, including containers
 * whose names describe opposite states. The first missing id or failed cast ends bind at that
 * step, and the fields after it are never assigned.
 */
package com.altevia.vmoney.investment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altevia.vmoney.R;

public class ActivityHwyPay$$ViewBinder<T extends ActivityHwyPay> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The local view holds one lookup result at a time and is overwritten by each
        // findRequiredView call.
        View view;
        // The tv_bind_ ids feed the text fields. A view with the right id but the wrong class
        // fails in castView rather than in findRequiredView.
        view = finder.findRequiredView(source, R.id.tv_bind_id, "field 'tvId'");
        target.tvId = finder.castView(view, R.id.tv_bind_id, "field 'tvId'");
        view = finder.findRequiredView(source, R.id.tv_bind_yearRate, "field 'tvYearRate'");
        target.tvYearRate = finder.castView(view, R.id.tv_bind_yearRate, "field 'tvYearRate'");
        view = finder.findRequiredView(source, R.id.tv_bind_period, "field 'tvPeriod'");
        target.tvPeriod = finder.castView(view, R.id.tv_bind_period, "field 'tvPeriod'");
        view = finder.findRequiredView(source, R.id.tv_bind_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_bind_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_bind_earn, "field 'tvEarn'");
        target.tvEarn = finder.castView(view, R.id.tv_bind_earn, "field 'tvEarn'");
        view = finder.findRequiredView(source, R.id.tv_bind_pay, "field 'tvPay'");
        target.tvPay = finder.castView(view, R.id.tv_bind_pay, "field 'tvPay'");
        // btn_confirm is the same resource id used by ActivityHtzHomePage. Sharing it is harmless
        // because the lookup only searches this binder's source.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        view = finder.findRequiredView(source, R.id.tv_bind_redPacket, "field 'tvRedPacket'");
        target.tvRedPacket = finder.castView(view, R.id.tv_bind_redPacket, "field 'tvRedPacket'");
        view = finder.findRequiredView(source, R.id.tv_bind_yue, "field 'tvYue'");
        target.tvYue = finder.castView(view, R.id.tv_bind_yue, "field 'tvYue'");
        view = finder.findRequiredView(source, R.id.rl_packet, "field 'rlPacket'");
        target.rlPacket = finder.castView(view, R.id.rl_packet, "field 'rlPacket'");
        // rl_has_card and rl_no_card are both required here, so the layout has to contain both
        // containers no matter which one the activity later uses.
        view = finder.findRequiredView(source, R.id.rl_has_card, "field 'rlHasCard'");
        target.rlHasCard = finder.castView(view, R.id.rl_has_card, "field 'rlHasCard'");
        view = finder.findRequiredView(source, R.id.rl_no_card, "field 'rlNoCard'");
        target.rlNoCard = finder.castView(view, R.id.rl_no_card, "field 'rlNoCard'");
        view = finder.findRequiredView(source, R.id.tv_bind_limit, "field 'tvLimit'");
        target.tvLimit = finder.castView(view, R.id.tv_bind_limit, "field 'tvLimit'");
        view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
        target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
        view = finder.findRequiredView(source, R.id.tv_bind_bankName, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bind_bankName, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.tv_bind_addBankIcon, "field 'tvBAddBankIcon'");
        target.tvBAddBankIcon = finder.castView(view, R.id.tv_bind_addBankIcon, "field 'tvBAddBankIcon'");
        // svAddBankName is found by the sv_bind_addBankName id and cast to whatever type the field
        // declares, just like the text views around it.
        view = finder.findRequiredView(source, R.id.sv_bind_addBankName, "field 'svAddBankName'");
        target.svAddBankName = finder.castView(view, R.id.sv_bind_addBankName, "field 'svAddBankName'");
        // cbBalance and btnRecharge are assigned the same way as the display fields. Any listeners
        // are left for the activity to attach after bind returns.
        view = finder.findRequiredView(source, R.id.cb_balance, "field 'cbBalance'");
        target.cbBalance = finder.castView(view, R.id.cb_balance, "field 'cbBalance'");
        view = finder.findRequiredView(source, R.id.tv_bind_cardPay, "field 'tvCardPay'");
        target.tvCardPay = finder.castView(view, R.id.tv_bind_cardPay, "field 'tvCardPay'");
        view = finder.findRequiredView(source, R.id.tv_bind_zhye, "field 'tvZhye'");
        target.tvZhye = finder.castView(view, R.id.tv_bind_zhye, "field 'tvZhye'");
        view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge'");
        target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'");
        // titlebar_img_customRight belongs to the title bar, so the layout passed as source must
        // include that bar or this lookup fails.
        view = finder.findRequiredView(source, R.id.titlebar_img_customRight, "field 'iconRight'");
        target.iconRight = finder.castView(view, R.id.titlebar_img_customRight, "field 'iconRight'");
        view = finder.findRequiredView(source, R.id.iv_redPacket, "field 'ivRedPacket'");
        target.ivRedPacket = finder.castView(view, R.id.iv_redPacket, "field 'ivRedPacket'");
        // tvQx is the last lookup, so it is assigned only if all twenty-three lookups before it
        // succeeded.
        view = finder.findRequiredView(source, R.id.tv_qx, "field 'tvQx'");
        target.tvQx = finder.castView(view, R.id.tv_qx, "field 'tvQx'");
    }

    /**
     * unbind nulls every field that bind assigned, in the same order. Adding a field to bind
     * without a matching line here leaves that view referenced by the target.
     */
    @Override
    public void unbind(T target) {
        target.tvId = null;
        target.tvYearRate = null;
        target.tvPeriod = null;
        target.tvMoney = null;
        target.tvEarn = null;
        target.tvPay = null;
        target.btnConfirm = null;
        target.tvRedPacket = null;
        target.tvYue = null;
        target.rlPacket = null;
        target.rlHasCard = null;
        target.rlNoCard = null;
        target.tvLimit = null;
        target.ivBankIcon = null;
        target.tvBankName = null;
        target.tvBAddBankIcon = null;
        target.svAddBankName = null;
        target.cbBalance = null;
        target.tvCardPay = null;
        target.tvZhye = null;
        target.btnRecharge = null;
        target.iconRight = null;
        target.ivRedPacket = null;
        target.tvQx = null;
    }
}
