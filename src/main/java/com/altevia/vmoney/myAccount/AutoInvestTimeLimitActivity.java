/*
 * Lets the user tick which investment periods to include, using the KeyValue list passed in under
 * "period", and hands the edited list back to the caller. dataBind reads the list and sets the
 * select-all box. The box's click listener and the adapter's setSelectAll callback keep the box
 * and the rows in step. The back key or back icon returns the result only when at least one period
 * is ticked.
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

public class AutoInvestTimeLimitActivity extends BaseActicity implements
		View.OnClickListener, TimeLimitAdapter.OnAllSelectedChangedListener {
	@ViewInject(R.id.cb_auto_invest_time_limit_select_all)
	private CheckBox selectAllCheckBox;
	@ViewInject(R.id.lv_auto_invest_time_limit)
	private ListView periodListView;
	@ViewInject(R.id.titlebar_img_back)
	private ImageView backButton;

	private TimeLimitAdapter adapter;
	private List<KeyValue> periods;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_account_auto_time_limit);

		// Views are injected before init so the annotated fields are filled before the binding
		// methods use them.
		ViewInjectUtils.inject(this);

		super.init(this);
	}

	@Override
	protected void instantiation() {
		super.instantiation();
		intent = this.getIntent();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void dataBind() {
		super.dataBind();
		super.setHeader(this, getResources().getString(R.string.invest_time_limit));

		if (intent != null) {
			periods = (ArrayList<KeyValue>) intent.getSerializableExtra("period");
		}

		if (periods != null) {
			// An empty list leaves this true, so the box starts checked; the box is only ever set
			// to checked here, never cleared.
			boolean isAllSelect = true;
			for (int i = 0; i < periods.size(); i++) {
				if (!periods.get(i).isSelect()) {
					isAllSelect = false;
				}
			}

			if (isAllSelect) {
				selectAllCheckBox.setChecked(isAllSelect);
			}
		}

		adapter = new TimeLimitAdapter(this, periods, this);
		periodListView.setAdapter(adapter);
	}

	@Override
	protected void eventBind() {
		super.eventBind();

		selectAllCheckBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// isChecked already holds the state after the click, so every period is set to
				// match it and the adapter redraws the rows.
				if (selectAllCheckBox.isChecked()) {
					for (int i = 0; i < periods.size(); i++) {
						periods.get(i).setSelect(true);
					}
				} else {
					for (int i = 0; i < periods.size(); i++) {
						periods.get(i).setSelect(false);
					}
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void setSelectAll(boolean isAllSelect) {
		selectAllCheckBox.setChecked(isAllSelect);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.titlebar_img_back:
			returnResult();
			break;
		default:
			break;
		}
	}

	// 带回结果
	private void returnResult() {
		if (hasSelectedPeriod()) {
			intent = new Intent(this, AutoInvestActivity.class);
			intent.putExtra("period", (Serializable) periods);
			intent.putExtra("isAllSelect", selectAllCheckBox.isChecked());
			intent.putExtra("isReturn", true);

			// Result code 100 carries the edited list, the select-all state and an isReturn flag
			// of true.
			setResult(100, intent);
			this.finish();
		}
	}

	// 是否至少选择了一项投资期限
	private boolean hasSelectedPeriod() {
		boolean isSelected = false;
		if (periods != null) {
			for (int i = 0; i < periods.size(); i++) {
				if (periods.get(i).isSelect()) {
					isSelected = true;
					break;
				}
			}
		}
		if (!isSelected) {
			CommonUtils.showToast(this, "至少选择其中一项");
			return false;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnResult();
			// The key is consumed even when nothing is selected, so the toast shows and the screen
			// stays open instead of closing.
			return true;
		}
		// Other keys get the default handling.
		return super.onKeyDown(keyCode, event);
	}
}
