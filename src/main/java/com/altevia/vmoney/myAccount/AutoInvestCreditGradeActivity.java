/*
 * Lets the user choose which credit levels an automatic investment plan accepts. The list arrives
 * in the creditLevel extra; TimeLimitAdapter shows and toggles each item's select flag, and the
 * adapter reports the all-selected state back through setSelectAll. A select-all checkbox sets
 * every flag at once. Leaving through the title bar back image or the back key returns the list
 * with result code 200, but only when at least one level is selected.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.TimeLimitAdapter;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.viewinject.ViewInject;
import com.altevia.vmoney.view.viewinject.ViewInjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutoInvestCreditGradeActivity extends BaseActicity implements View.OnClickListener, TimeLimitAdapter.OnAllSelectedChangedListener {

    @ViewInject(R.id.titlebar_img_back)
    private ImageView backButton;

    @ViewInject(R.id.cb_auto_invest_time_limit_select_all)
    private CheckBox selectAllCheckBox;

    @ViewInject(R.id.lv_auto_invest_time_limit)
    private ListView levelListView;

    private TimeLimitAdapter adapter;

    /**
     * The adapter edits these items' select flags in place, and the same list is returned.
     */
    List<KeyValue> creditLevels;

    /**
     * Starts as the launching intent; returnResult replaces it with the result intent.
     */
    private Intent resultIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_account_auto_time_limit);
        ViewInjectUtils.inject(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();

        resultIntent = getIntent();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void dataBind() {
        super.dataBind();
        super.setHeader(this, getResources().getString(R.string.invest_credit_level));
        if (resultIntent != null) {
            // The screen needs this extra, because the loops below and in hasSelection read
            // creditLevels without a null check.
            creditLevels = (ArrayList<KeyValue>) resultIntent.getSerializableExtra("creditLevel");
        }
        if (creditLevels != null) {
            // The checkbox starts checked only when every item is selected; an empty list counts
            // as all selected.
            boolean isAllSelected = true;

            for (int i = 0; i < creditLevels.size(); i++) {
                if (creditLevels.get(i).isSelect()) {
                    continue;
                } else {
                    isAllSelected = false;
                    break;
                }
            }

            if (isAllSelected) {
                selectAllCheckBox.setChecked(isAllSelected);
            }

        }
        adapter = new TimeLimitAdapter(this, creditLevels, this);
        levelListView.setAdapter(adapter);
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        backButton.setOnClickListener(this);

        // Sets every flag to the checkbox's new state and redraws the list.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectAllCheckBox.isChecked()) {
                    for (int i = 0; i < creditLevels.size(); i++) {
                        creditLevels.get(i).setSelect(true);
                    }
                } else {
                    for (int i = 0; i < creditLevels.size(); i++) {
                        creditLevels.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                this.returnResult();
                break;
        }
    }

    private void returnResult() {
        if (hasSelection()) {
            // Returns the list, the select-all state and isReturn true with result code 200; the
            // caller switches on its own request code, which is also 200.
            resultIntent = new Intent(AutoInvestCreditGradeActivity.this, AutoInvestActivity.class);
            resultIntent.putExtra("level", (Serializable) creditLevels);
            resultIntent.putExtra("isAllSelect", selectAllCheckBox.isChecked());
            resultIntent.putExtra("isReturn", true);
            setResult(200, resultIntent);
            finish();
        }

    }

    @Override
    public void setSelectAll(boolean selectAll) {
        selectAllCheckBox.setChecked(selectAll);
    }

    /**
     * Returns true when any item is selected; otherwise it shows a toast asking for at least one
     * choice and returns false.
     */
    private boolean hasSelection() {
        boolean hasSelection = false;

        for (int i = 0; i < creditLevels.size(); i++) {
            if (creditLevels.get(i).isSelect()) {
                hasSelection = true;
                break;
            }
        }
        if (!hasSelection) {
            CommonUtils.showToast(this, "至少选择其中一项");
        }

        return hasSelection;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so with nothing selected the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.returnResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
