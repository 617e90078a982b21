/*
 * Fills a read-only borrower profile from the HwyBorrowInfo extra named data. The level comes from
 * the top level, the personal and work fields from its account part, and the credit-report counts
 * from its borrower ZX part. Each part is copied into its text views only when present, so a
 * missing part leaves those views as the layout draws them.
 */
package com.altevia.vmoney.myAccount.hwy;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.base.BaseActivity;
import com.altevia.vmoney.entities.HwyBorrowInfo;

/**
 * Borrower's personal and credit-report details (extra data: HwyBorrowInfo).
 */
public class BorrowInfoActivity extends BaseActivity {
    TextView tvUserName;
    TextView tvGender;
    TextView tvAccountBirthday;
    TextView tvEducationDegree;
    TextView tvMarryStatus;
    TextView tvHometownProvince;
    TextView tvWorkCity;
    TextView tvCompanyInustry;
    TextView tvCompanyProperty;
    TextView tvCompanySize;
    TextView tvDepartment;
    TextView tvPosition;
    TextView tvWorkTime;
    TextView tvIncome;
    TextView tvSalaryDate;
    TextView tvQuality;
    TextView tvHouseProperty;
    TextView tvAccountHouseLoan;
    TextView tvLevel;
    TextView tvNormalPayingTotal;
    TextView tvOverdueAccountNum;
    TextView tvNormalPayingInstitutionNum;
    TextView tvOverdue30AccountNum;
    TextView tvOpenInterestTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_info);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void dataBind() {
        setHeader("借款人信息");
        HwyBorrowInfo info = (HwyBorrowInfo) getIntent().getSerializableExtra("data");
        // With no extra at all, every field stays as it is in the layout.
        if (info == null) {
            return;
        }
        // The level comes from the top object, so it shows even when the account part is missing.
        tvLevel.setText(info.getLevel());
        // The account and ZX parts are checked separately, so either may be absent without hiding
        // the other.
        HwyBorrowInfo.AccountBean a = info.getAccount();
        if (a != null) {
            tvUserName.setText(a.getUserName());
            tvGender.setText(a.getGender());
            tvAccountBirthday.setText(a.getAccountBirthday());
            tvEducationDegree.setText(a.getEducationDegree());
            tvMarryStatus.setText(a.getMarryStatus());
            tvHometownProvince.setText(a.getHometownProvince());
            tvWorkCity.setText(a.getWorkCity());
            tvCompanyInustry.setText(a.getCompanyInustry());
            tvCompanyProperty.setText(a.getCompanyProperty());
            tvCompanySize.setText(a.getCompanySize());
            tvDepartment.setText(a.getDepartment());
            tvPosition.setText(a.getPosition());
            tvWorkTime.setText(a.getWorkTime());
            // String.valueOf turns income into text before display; passing a raw int to setText
            // would be taken as a string resource id instead.
            tvIncome.setText(String.valueOf(a.getIncome()));
            tvSalaryDate.setText(a.getSalaryDate());
            tvQuality.setText(a.getQuality());
            tvHouseProperty.setText(a.getHouseProperty());
            tvAccountHouseLoan.setText(a.getAccountHouseLoan());
        }
        HwyBorrowInfo.BorrowerZXInfoBean zx = info.getBorrowerZXInfo();
        if (zx != null) {
            // These credit-report values are shown as returned, with no formatting or unit added.
            tvNormalPayingTotal.setText(zx.getNormalPayingTotal());
            tvOverdueAccountNum.setText(zx.getOverdueAccountNum());
            tvNormalPayingInstitutionNum.setText(zx.getNormalPayingInstitutionNum());
            tvOverdue30AccountNum.setText(zx.getOverdue30AccountNum());
            tvOpenInterestTotal.setText(zx.getOpenInterestTotal());
        }
    }
}
