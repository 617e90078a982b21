/*
 * Builds the three pages of an investment detail view from the first InvestmentDetailsInfo in the
 * list. Page 0 shows masked account information, page 1 shows a row per investment record, and
 * page 2 shows a row per repayment plan entry. Rows are inflated one at a time into a LinearLayout
 * with alternating white and gray backgrounds, and each row is filled by bindRecordItem or
 * bindRepaymentItem. With a null or empty list, pages 0 and 2 get their layouts with no data
 * filled in, and page 1 gets the no-data layout.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.entities.HwyBorrowInfo.AccountBean;
import com.altevia.vmoney.entities.InvestmentDetailsInfo;
import com.altevia.vmoney.entities.RecordRepaymentPlanInfo;
import com.altevia.vmoney.entities.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class InvestmentDetailViewPageAdapter extends PagerAdapter {

    private Context context;
    /**
     * Only element 0 is read; a null list and an empty list both select the placeholder pages in
     * instantiateItem.
     */
    ArrayList<InvestmentDetailsInfo> details;

    /**
     * Filled by ButterKnife.bind each time page 0 is built with data, so these fields refer only
     * to the latest page-0 view.
     */
    @Bind(R.id.tv_account_userName)TextView mAcountUserName;
    @Bind(R.id.tv_account_loanType)TextView mAcountLoanType;
    @Bind(R.id.tv_account_identifyId)TextView mAcountIdentifyId;
    @Bind(R.id.tv_account_gender)TextView mAcountGender;
    @Bind(R.id.tv_account_accountBirthday)TextView mAcountAccountBirthday;
    @Bind(R.id.tv_account_educationDegree)TextView mAcountEducationDegree;
    @Bind(R.id.tv_account_marryStatus)TextView mAcountMarryStatus;
    @Bind(R.id.tv_account_hometownProvince)TextView mAcountHometownProvince;

    public InvestmentDetailViewPageAdapter(Context context, ArrayList<InvestmentDetailsInfo> details) {
        this.context = context;
        this.details = details;
    }

    /**
     * 返回POSITION_NONE，数据改变时页面重新生成
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Always three pages, however many details are held.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;
        CommonUtils.log(getClass(), "inestmentpages: loading------------");
        if (this.details == null || this.details.size() == 0) {
            switch (position) {
                case 0:
                    CommonUtils.log(getClass(), "inestmentpages: loading-0");
                    view = View.inflate(context, R.layout.investmentdetail_userinfo_layout, null);
                    break;
                case 1:
                    CommonUtils.log(getClass(), "inestmentpages: loading-1");
                    view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_nodate_layout, null);
                    break;
                case 2:
                    CommonUtils.log(getClass(), "inestmentpages: loading-2");
                    view = View.inflate(context, R.layout.investmentdetail_repaymentplan_layout, null);
                    break;
            }
        } else {
            InvestmentDetailsInfo detailsInfos = details.get(0);
            AccountBean detailAcoutnInfo = detailsInfos.getAccount();
            RecordRepaymentPlanInfo recordRepaymentPlanInfo = detailsInfos.getRecordRepaymentPlan();
            // getRecordRepaymentPlan must be non-null. tRecord may be null or empty because page 1
            // checks it, but planNf is sized without a null check, so it must be non-null whenever
            // page 2 is built.
            List<RecordRepaymentPlanInfo.TRecord> tRecord = recordRepaymentPlanInfo.gettRecord();
            List<RecordRepaymentPlanInfo.PlanNf> planNf = recordRepaymentPlanInfo.getPlanNf();
            switch (position) {
                case 0:
                    //用户信息
                    view = View.inflate(context, R.layout.investmentdetail_userinfo_layout, null);
                    // Binding the adapter itself as the target points the eight @Bind fields at
                    // this freshly inflated view before they are written.
                    ButterKnife.bind(this,view);
                    if (detailAcoutnInfo.getAccountBirthday()!=null) {
                        // The birthday string is read as yyyyMMdd and must have at least 8 digits;
                        // for example, "19900512" gives year 1990, month 5 and day 12, which
                        // CommonUtils.getAge turns into the age text. A null birthday leaves that
                        // field as the layout inflated it.
                        int year = Integer.parseInt(detailAcoutnInfo.getAccountBirthday().substring(0, 4));
                        int month = Integer.parseInt(detailAcoutnInfo.getAccountBirthday().substring(4, 6));
                        int day = Integer.parseInt(detailAcoutnInfo.getAccountBirthday().substring(6, 8));
                        mAcountAccountBirthday.setText(""+ CommonUtils.getAge(year,month,day));
                    }
                    mAcountEducationDegree.setText(detailAcoutnInfo.getEducationDegree());
                    mAcountGender.setText(detailAcoutnInfo.getGender());
                    mAcountHometownProvince.setText(detailAcoutnInfo.getHometownProvince());
                    // The identity number is masked with arguments 3 and length minus 4. A space
                    // is then inserted at index 3, and a second at index 10 of the already
                    // lengthened builder, which places it after the ninth masked character. The
                    // masked string needs at least 9 characters, or insert throws.
                    String idNum = CommonUtils.mask(detailAcoutnInfo.getIdentifyId(), 3, detailAcoutnInfo.getIdentifyId().length() - 4);
                    StringBuilder builder= new StringBuilder(idNum);
                    mAcountIdentifyId.setText(builder.insert(3, " ").insert(10, " "));
                    mAcountLoanType.setText(detailAcoutnInfo.getLoanType());
                    mAcountMarryStatus.setText(detailAcoutnInfo.getMarryStatus());
                    // getRealName must be non-null, since its length bounds the range passed to
                    // CommonUtils.mask.
                    mAcountUserName.setText(CommonUtils.mask(detailAcoutnInfo.getRealName(),1,detailAcoutnInfo.getRealName().length()-1));

                    break;
                case 1:
                    //投资纪录
                    if (tRecord == null || tRecord.size() == 0) {
                        view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_nodate_layout, null);
                    } else {
                        view = View.inflate(context, R.layout.investmentdetail_investmentrecord_layout, null);
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.investmentdetail_investmentrecord_LinearLayout);

                        // flag starts true, so rows alternate white, gray, white and so on,
                        // beginning with the first record.
                        boolean flag = true;
                        for (int i = 0; i < tRecord.size(); i++) {
                            View listview = LayoutInflater.from(context).inflate(R.layout.investmentdetail_investmentrecord_listview_layout, null);

                            if (flag) {
                                listview.setBackgroundColor(context.getResources().getColor(R.color.bg_white));
                                flag = false;
                            } else {
                                listview.setBackgroundColor(context.getResources().getColor(R.color.bg_gray_2));
                                flag = true;
                            }

                            // Each row is filled before it is added, and addView keeps list order,
                            // so row i shows tRecord.get(i).
                            bindRecordItem(listview, i, tRecord);
                            linearLayout.addView(listview);
                        }
                    }
                    break;
                case 2:
                    //还款计划
                    //还款计划为空时
                    if (planNf.size() == 0) {
                        view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_nodate_layout, null);
                    } else {
                        view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_repaymentplan_layout, null);
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.investmentdetail_repayplan_LinearLayout);
                        boolean flag = true;
                        // Built the same way as the record rows: one inflated row per plan entry,
                        // in list order, using the repayment row layout.
                        for (int i = 0; i < planNf.size(); i++) {

                            View listview = LayoutInflater.from(context).inflate(R.layout.investmentdetail_repaymentplan_listview_layout, null);

                            if (flag) {
                                listview.setBackgroundColor(context.getResources().getColor(R.color.bg_white));
                                flag = false;
                            } else {
                                listview.setBackgroundColor(context.getResources().getColor(R.color.bg_gray_2));
                                flag = true;
                            }

                            bindRepaymentItem(listview, i, planNf);
                            linearLayout.addView(listview);
                        }
                    }
                    break;
            }

        }
        // The chosen view is attached to the pager container and returned as the page object,
        // which isViewFromObject matches by identity.
        container.addView(view);
        return view;
    }

    //还款计划
    public void bindRepaymentItem(View listview, int position, List<RecordRepaymentPlanInfo.PlanNf> planNf) {

        // Writes the plan number as plain text and formats principal, interest and surplus with
        // #,##0.00, a pattern that in DecimalFormat syntax groups thousands and keeps two
        // decimals; in that syntax, 12345.6 reads as 12,345.60.
        final RecordRepaymentPlanInfo.PlanNf itemPlanNf = planNf.get(position);
        TextView tv_investmentdetail_repaymentplan_claimPayPlanNumber = (TextView) listview.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanNumber);
        TextView tv_investmentdetail_repaymentplan_claimPayPlanPrincipal = (TextView) listview.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanPrincipal);
        TextView tv_investmentdetail_repaymentplan_claimPayPlanInterest = (TextView) listview.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanInterest);
        TextView tv_investmentdetail_repaymentplan_claimPayPlanSurplus = (TextView) listview.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanSurplus);

        tv_investmentdetail_repaymentplan_claimPayPlanNumber.setText(itemPlanNf.getClaimPayPlan().getClaimPayPlanNumber() + "");

        tv_investmentdetail_repaymentplan_claimPayPlanPrincipal.setText(CommonUtils.formatNumber(itemPlanNf.getClaimPayPlan().getClaimPayPlanPrincipal(), "#,##0.00"));

        tv_investmentdetail_repaymentplan_claimPayPlanInterest.setText(CommonUtils.formatNumber(itemPlanNf.getClaimPayPlan().getClaimPayPlanInterest(), "#,##0.00"));

        tv_investmentdetail_repaymentplan_claimPayPlanSurplus.setText(CommonUtils.formatNumber(itemPlanNf.getClaimPayPlan().getClaimPayPlanSurplus(), "#,##0.00"));
    }

    //投资纪录
    public void bindRecordItem(View listview, int position, List<RecordRepaymentPlanInfo.TRecord> tRecord) {

        // Fills one investment-record row from tRecord.get(position): the user name, the channel
        // icon, the amount and the date.
        final RecordRepaymentPlanInfo.TRecord itemTRecord = tRecord.get(position);
        TextView tv_investmentrecord_tv_userName = (TextView) listview.findViewById(R.id.investmentdetail_investmentrecord_tv_username);
        ImageView iv_investmentdetail_investmentrecord_iv_tradeType = (ImageView) listview.findViewById(R.id.investmentdetail_investmentrecord_iv_tradeType);
        //当手机分辨率小于等于240时
        if (context.getResources().getDisplayMetrics().densityDpi <= 240) {
            int width = (int) (27.0f * context.getResources().getDisplayMetrics().density);
            int height = (int) (13.0f * context.getResources().getDisplayMetrics().density);
            iv_investmentdetail_investmentrecord_iv_tradeType
                    .setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }
        TextView tv_investmentdetail_investmentrecord_tradeAmount = (TextView) listview
                .findViewById(R.id.investmentdetail_investmentrecord_tv_tradeAmount);
        TextView tv_investmentdetail_investmentrecord_tradeDate = (TextView) listview.findViewById(R.id.investmentdetail_investmentrecord_tv_tradeDate);
        // The full name appears only when AppState.loggedIn is true and the record's name
        // equals the login name; every other name is masked. getUserName must be non-null.
        if (AppState.loggedIn && itemTRecord.getUserName().equals(UserInfo.getInstance().getUserInfo().getLoginName())) { // 为本人时显示全名
            tv_investmentrecord_tv_userName.setText(itemTRecord.getUserName());
        } else {
            tv_investmentrecord_tv_userName.setText(CommonUtils.maskUserName(itemTRecord.getUserName()));
        }

        CommonUtils.log(getClass(), "account :" + itemTRecord.getAccountOrder());
        // getAccountOrder must be non-null; a channel outside 1 to 3 keeps whatever image the row
        // layout sets.
        int investChannel = itemTRecord.getAccountOrder().getInvestChannel();
        //1：PC，2：APP，3：自动
        switch (investChannel) {
            case 1:
                iv_investmentdetail_investmentrecord_iv_tradeType.setImageResource(R.mipmap.plateform_pc);
                break;
            case 2:
                iv_investmentdetail_investmentrecord_iv_tradeType.setImageResource(R.mipmap.plateform_app);
                break;
            case 3:
                iv_investmentdetail_investmentrecord_iv_tradeType.setImageResource(R.mipmap.plateform_auto);
                break;
            default:
                break;
        }

        // The amount uses the same two-decimal pattern as the repayment rows, and the date is
        // formatted as year-month-day.
        tv_investmentdetail_investmentrecord_tradeAmount.setText(CommonUtils.formatNumber(itemTRecord.getAccountOrder().getTradeAmount(), "#,##0.00"));

        tv_investmentdetail_investmentrecord_tradeDate.setText(CommonUtils.formatDate(itemTRecord.getAccountOrder().getTradeDate(), "yyyy-MM-dd"));
    }
}
