/*
 * Supplies a ViewPager with four pages about one investment: borrower profile, project details,
 * investment records and repayment plan. instantiateItem inflates each page on demand from the
 * held investmentDetails and borrowInfo, or builds plain placeholder layouts while
 * investmentDetails is null. updateDetails swaps both objects and notifies the pager. Because
 * getItemPosition reports POSITION_NONE, every live page is then destroyed and rebuilt from the
 * new data. Only the borrower page binds the annotated TextView fields, and its read-more link
 * opens BorrowInfoActivity with the current borrowInfo.
 */
package com.altevia.vmoney.investment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.HwyBorrowInfo.AccountBean;
import com.altevia.vmoney.entities.HwyBorrowInfo;
import com.altevia.vmoney.entities.InvestmentDetailsInfo;
import com.altevia.vmoney.entities.RecordRepaymentPlanInfo;
import com.altevia.vmoney.entities.UserInfo;
import com.altevia.vmoney.myAccount.hwy.BorrowInfoActivity;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.List;

@NBSInstrumented
public class AdapterInvestmentDetailViewPage extends PagerAdapter implements
        View.OnClickListener {

    private Context context;
    /**
     * Source for the project page and the read-more extra. When it is null, the project page keeps
     * its layout's default text.
     */
    private HwyBorrowInfo borrowInfo;
    /**
     * Chooses the branch instantiateItem takes: null gives placeholder pages, non-null gives
     * filled ones. updateDetails replaces it together with borrowInfo.
     */
    InvestmentDetailsInfo investmentDetails;
    /**
     * 借款人信息
     */
    @Bind(R.id.tv_account_userName)
    TextView mAcountUserName;
    @Bind(R.id.tv_account_loanType)
    TextView mAcountLoanType;
    @Bind(R.id.tv_account_identifyId)
    TextView mAcountIdentifyId;
    @Bind(R.id.tv_account_gender)
    TextView mAcountGender;
    @Bind(R.id.tv_account_accountBirthday)
    TextView mAcountAccountBirthday;
    @Bind(R.id.tv_account_educationDegree)
    TextView mAcountEducationDegree;
    @Bind(R.id.tv_account_marryStatus)
    TextView mAcountMarryStatus;
    @Bind(R.id.tv_account_hometownProvince)
    TextView mAcountHometownProvince;
    @Bind(R.id.tv_read_more)
    TextView mTvReadMore;
    @Bind(R.id.tv_quality)
    TextView tvQuality;
    public AdapterInvestmentDetailViewPage(Context context,
                                           InvestmentDetailsInfo investmentDetails, HwyBorrowInfo borrowInfo) {
        this.context = context;
        this.investmentDetails = investmentDetails;
        this.borrowInfo = borrowInfo;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager treat every page as gone after notifyDataSetChanged, so
        // updateDetails causes all live pages to be re-instantiated.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Four pages whether or not details have loaded, matching the four titles in getPageTitle
        // and the four cases in instantiateItem.
        return investmentDetails==null?4:4;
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
        CommonUtils.log(getClass(), "inestmentpages: loading------------");
        View view = null;
        if (investmentDetails != null) {
            InvestmentDetailsInfo investmentDetail = investmentDetails;

            // The account and both record lists are read before the switch for every position, so
            // getRecordRepaymentPlan must return non-null even when building page 0 or 1.
            AccountBean account = investmentDetail.getAccount();
            RecordRepaymentPlanInfo recordRepaymentPlan = investmentDetail
                    .getRecordRepaymentPlan();
            List<RecordRepaymentPlanInfo.TRecord> tRecordList = recordRepaymentPlan
                    .gettRecord();
            List<RecordRepaymentPlanInfo.PlanNf> planNfs = recordRepaymentPlan
                    .getPlanNf();
            switch (position) {
                case 0:
                    view = View.inflate(context, R.layout.investmentdetail_userinfo_layout, null);
                    // Rebinds the annotated fields to this freshly inflated page, so after a
                    // rebuild they point at the newest borrower page rather than a destroyed one.
                    ButterKnife.bind(this, view);
                    // The birthday string is read as yyyyMMdd. For example, 19900215 gives year
                    // 1990, month 2 and day 15, and the page shows the age getAge computes from
                    // those, not the date itself.
                    if (account.getAccountBirthday()!= null){
                        String accountBirthday = account.getAccountBirthday();
                        int year = Integer.parseInt(accountBirthday.substring(0,4));
                        int month = Integer.parseInt(accountBirthday.substring(4,6));
                        int day = Integer.parseInt(accountBirthday.substring(6,8));
                        mAcountAccountBirthday.setText(CommonUtils.getAge(year,month,day)+"");
                    }
                    mAcountEducationDegree.setText(account.getEducationDegree());
                    mAcountGender.setText(account.getGender());
                    mAcountHometownProvince.setText(account.getHometownProvince());
                    String identifyId = account.getIdentifyId();
                    int length = identifyId.length();
                    // mask receives 3 and the length minus 4; for an 18-character id those are 3
                    // and 14.
                    int asterisk = length-4;
                    String numberForStar = CommonUtils.mask(identifyId,3,asterisk);
                    // The first space goes at index 3, the second at index 10 of the already
                    // lengthened string. An 18-character masked id therefore reads as groups of 3,
                    // 6 and 9 characters.
                    String identityNo = new StringBuilder(numberForStar).insert(3," ").insert(10," ").toString();
                    mAcountIdentifyId.setText(identityNo);
                    mAcountLoanType.setText(account.getLoanType());
                    mAcountMarryStatus.setText(account.getMarryStatus());
                    String realName = account.getRealName();
                    // The name is passed to mask with 1 and its length minus 1; for a
                    // three-character name those are 1 and 2.
                    mAcountUserName.setText(CommonUtils.mask(realName, 1, realName.length() - 1));
                    tvQuality.setText(account.getQuality());

                    mTvReadMore.setOnClickListener(this);
                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_borrowinfo_layout,null);
                    fillBorrowInfo(view);
                    break;
                case 2:

                    // With no records, whether the list is null or empty, a shared no-data layout
                    // stands in for the record list.
                    if (tRecordList == null || tRecordList.size() == 0) {

                        view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_nodate_layout, null);
                    } else {
                        view = View.inflate(context,
                                R.layout.investmentdetail_investmentrecord_layout,
                                null);
                        LinearLayout linearLayout = (LinearLayout) view
                                .findViewById(R.id.investmentdetail_investmentrecord_LinearLayout);

                        // One row per record is inflated and appended to the LinearLayout in list
                        // order, so every row is built at once rather than recycled.
                        for (int i = 0; i < tRecordList.size(); i++) {

                            View listViewItem = LayoutInflater
                                    .from(context)
                                    .inflate(
                                            R.layout.investmentdetail_investmentrecord_listview_layout,
                                            null);

                            bindInvestmentRecord(listViewItem, i, tRecordList);
                            linearLayout.addView(listViewItem);
                        }
                    }
                    break;
                case 3:
                    // An empty plan list shows the no-data layout. Otherwise one row per plan
                    // entry is appended in order, as for the records.
                    if (planNfs.size() == 0) {
                        view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_nodate_layout, null);
                    } else {
                        view = LayoutInflater.from(context).inflate(R.layout.investmentdetail_repaymentplan_layout, null);

                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.investmentdetail_repayplan_LinearLayout);

                        for (int i = 0; i < planNfs.size(); i++) {
                            View listViewItem = LayoutInflater
                                    .from(context)
                                    .inflate(
                                            R.layout.investmentdetail_repaymentplan_listview_layout,
                                            null);

                            bindRepaymentPlan(listViewItem, i, planNfs);
                            linearLayout.addView(listViewItem);
                        }
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Placeholders until details arrive. The borrower and project layouts show their
            // default text with nothing bound, the record page shows no-data, and the plan page
            // shows its empty table.
            switch (position) {
                case 0:
                    //还未获取到数据就显示账号信息页面
                    CommonUtils.log(getClass(), "inestmentpages: loading-0");
                    view = View.inflate(context, R.layout.investmentdetail_userinfo_layout, null);
                    break;
                case 1:
                    CommonUtils.log(getClass(), "inestmentpages: loading-0");
                    view = View.inflate(context, R.layout.investmentdetail_borrowinfo_layout, null);
                    break;
                case 2:
                    CommonUtils.log(getClass(), "inestmentpages: loading-1");
                    view = LayoutInflater.from(context)
                            .inflate(R.layout.investmentdetail_nodate_layout, null);
                    break;
                case 3:
                    CommonUtils.log(getClass(), "inestmentpages: loading-2");
                    view = View.inflate(context, R.layout.investmentdetail_repaymentplan_layout, null);
                    break;
                default:
                    break;
            }
        }
        // The returned view also serves as the page key, checked by isViewFromObject and removed
        // by destroyItem.
        container.addView(view);
        return view;
    }

    private void fillBorrowInfo(View view) {
        // Nothing is filled when borrowInfo is null. Each value is concatenated with an empty
        // string, so a null getter result shows as the text null and numbers show in their default
        // string form.
        if (borrowInfo != null) {
            TextView tv_projectIntroduction = (TextView) view.findViewById(R.id.tv_projectIntroduction);
            TextView tv_totalAmt = (TextView) view.findViewById(R.id.tv_totalAmt);
            TextView tv_loanType = (TextView) view.findViewById(R.id.tv_loanType);
            TextView tv_investmentTarget = (TextView) view.findViewById(R.id.tv_investmentTarget);
            TextView tv_payment = (TextView) view.findViewById(R.id.tv_payment);
            TextView tv_securityMeasures = (TextView) view.findViewById(R.id.tv_securityMeasures);

            tv_projectIntroduction.setText(borrowInfo.getProjectIntroduction() +"");
            tv_totalAmt.setText(borrowInfo.getTotalAmt() +"");
            // On this page the loan type comes from borrowInfo's account, not from
            // investmentDetails as on the borrower page.
            tv_loanType.setText(borrowInfo.getAccount().getLoanType() +"");
            tv_investmentTarget.setText(borrowInfo.getInvestmentTarget() +"");
            tv_payment.setText(borrowInfo.getPayment()+"");
            tv_securityMeasures.setText(borrowInfo.getSecurityMeasures()+"");
        }
    }

    public void bindInvestmentRecord(View view, int position, List<RecordRepaymentPlanInfo.TRecord> tRecordList) {
        RecordRepaymentPlanInfo.TRecord tRecord = tRecordList.get(position);
        TextView userName = (TextView) view.findViewById(R.id.investmentdetail_investmentrecord_tv_username);
        ImageView ivTradeType = (ImageView) view.findViewById(R.id.investmentdetail_investmentrecord_iv_tradeType);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        //低密度屏幕上缩小投资渠道图标
        if (dm.densityDpi <= 240) {
            int iconWidth = (int) (27 * dm.density);
            int iconHeight = (int) (13 * dm.density);
            ivTradeType.setLayoutParams(new LinearLayout.LayoutParams(iconWidth,iconHeight));
        }
        TextView tradeAmount = (TextView) view.findViewById(R.id.investmentdetail_investmentrecord_tv_tradeAmount);
        TextView tradeDate = (TextView) view.findViewById(R.id.investmentdetail_investmentrecord_tv_tradeDate);
        // The full user name is shown only when someone is logged in and the record's name equals
        // the current login name. Every other record passes through maskUserName.
        if (AppState.loggedIn && tRecord.getUserName().equals(UserInfo.getInstance().getUserInfo().getLoginName())){
            userName.setText(tRecord.getUserName());
        } else {
            userName.setText(CommonUtils.maskUserName(tRecord.getUserName()));
        }
        CommonUtils.log(getClass(),"account :"+tRecord.getAccountOrder());

        // Channels 1, 2 and 3 select the pc, app and auto icons; any other value keeps the image
        // from the row layout.
        switch (tRecord.getAccountOrder().getInvestChannel()) {
            case 1:
                ivTradeType.setImageResource(R.mipmap.plateform_pc);
                break;
            case 2:
                ivTradeType.setImageResource(R.mipmap.plateform_app);
                break;
            case 3:
                ivTradeType.setImageResource(R.mipmap.plateform_auto);
                break;
            default:
                break;
        }
        tradeAmount.setText(CommonUtils.formatNumber(tRecord.getAccountOrder().getTradeAmount(), "#,##0.00"));
        tradeDate.setText(CommonUtils.formatDate(tRecord.getAccountOrder().getTradeDate(), "yyyy-MM-dd"));
    }

    /**
     * Fills one plan row. The period number shows as plain text, and principal, interest and
     * remaining amount use the same two-decimal pattern as the record amounts.
     */
    public void bindRepaymentPlan(View view, int position, List<RecordRepaymentPlanInfo.PlanNf> planNfs) {
        RecordRepaymentPlanInfo.PlanNf planNf = planNfs.get(position);
        TextView claimPayPlanNumber = (TextView) view.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanNumber);
        TextView claimPayPlanPrincipal = (TextView) view.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanPrincipal);
        TextView claimPayPlanInterest = (TextView) view.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanInterest);
        TextView claimPayPlanSurplus = (TextView) view.findViewById(R.id.investmentdetail_repaymentplan_tv_claimPayPlanSurplus);

        claimPayPlanNumber.setText(planNf.getClaimPayPlan().getClaimPayPlanNumber() + "");
        claimPayPlanPrincipal.setText(CommonUtils.formatNumber(planNf.getClaimPayPlan().getClaimPayPlanPrincipal(), "#,##0.00"));
        claimPayPlanInterest.setText(CommonUtils.formatNumber(planNf.getClaimPayPlan().getClaimPayPlanInterest(), "#,##0.00"));
        claimPayPlanSurplus.setText(CommonUtils.formatNumber(planNf.getClaimPayPlan().getClaimPayPlanSurplus(), "#,##0.00"));
    }

    /**
     * Order matters: both fields are replaced before notifyDataSetChanged, so the pages rebuilt
     * because of POSITION_NONE read the new objects.
     */
    public void updateDetails( HwyBorrowInfo borrowInfo,InvestmentDetailsInfo investmentDetails) {
        this.borrowInfo = borrowInfo;
        this.investmentDetails = investmentDetails;
        this.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "借款人信息";
                break;
            case 1:
                title = "项目信息";
                break;
            case 2:
                title = "投资记录";
                break;
            case 3:
                title = " 还款计划";
                break;
            default:
                break;
        }
        return title;
    }


    @Override
    public void onClick(View view) {
        // The trace enter and exit calls bracket the whole switch, so both run on every click,
        // whether or not the id matches.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.tv_read_more:
                Intent intent = new Intent(context, BorrowInfoActivity.class);
                // borrowInfo is passed under the key data as it stands at click time, that is, the
                // value from the latest updateDetails.
                intent.putExtra("data",borrowInfo);
                context.startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
