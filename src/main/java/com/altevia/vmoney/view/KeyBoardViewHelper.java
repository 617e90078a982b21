/*
 * Shows a bottom popup with its own numeric keypad for typing a money amount while the system
 * keyboard stays hidden, and switches that popup between an input panel and a status panel for
 * progress or a transfer result. The constructor inflates the layout, fills the 12-key grid and
 * suppresses the soft input. Callers then bind one click listener, show the popup, call
 * showProgress while a request runs and finish with showResult using a RESULT code. Each keypress
 * reaches onKey, which edits a StringBuffer that mirrors the EditText and writes it back.
 * closeKeyboard dismisses the popup and resets the panels, the text and the buffer together.
 */
package com.altevia.vmoney.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.VirtualKeyboardAdapter;
import com.altevia.vmoney.utils.CommonUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class KeyBoardViewHelper {
	public static final String TAG = "key_helper";

	/**
	 * Result codes accepted by showResult; any other value only stops the spinner and leaves the
	 * panels as they are.
	 */
	public static final int RESULT_FAILD = 1000;   // 转账异常
	public static final int RESULT_SUCCESS = 1001; // 转入成功
	public static final int RESULT_WRONG = 1002;   // 正在建标，请稍后
	public static final int RESULT_TRANSFER_OUT_SUCCESS = 1003; // 转出成功

	private PopupWindow popWnd;

	/**
	 * Only showKeyboard and closeKeyboard change this, so a dismiss made through getPopWnd leaves
	 * it stale.
	 */
	private boolean isShow = false;

	/**
	 * Twelve key labels built by initKeyBoard: positions 0 to 8 hold "1" to "9", 9 holds ".", 10
	 * holds "0" and 11 is blank.
	 */
	private ArrayList<Map<String, String>> valueList = new ArrayList<>();

	private Activity mActivity;
	private EditText mEt;
	/**
	 * The amount being typed; onKey edits it and copies it into mEt, so it must be replaced
	 * whenever mEt is cleared.
	 */
	private StringBuffer sb;
	private LinearLayout mllInputArea;
	private Button mBtnClose, mBtnConfirm;
	private TextView mBtnRecharge, tvAccountBalance, popupHeader, tvStatus;
	private GridView gvKeyBoard;
	private RelativeLayout mRlStatus, rlAccountBalance;
	private ImageView ivProgress, ivStatus,ivBack;


	/**
	 * Constructor 最基础的构造函数
	 *
	 * @param mActivity Activity
	 */
	public KeyBoardViewHelper(Activity mActivity) {
		this.mActivity = mActivity;
		View v = LayoutInflater.from(this.mActivity).inflate(R.layout.popu_soft_input, null);
		mEt = (EditText) v.findViewById(R.id.et_money);
		mBtnRecharge = (TextView) v.findViewById(R.id.btn_recharge);
		mBtnClose = (Button) v.findViewById(R.id.btn_close);
		mBtnConfirm = (Button) v.findViewById(R.id.btn_confirm);
		gvKeyBoard = (GridView) v.findViewById(R.id.gv_keyboard);
		mRlStatus = (RelativeLayout) v.findViewById(R.id.fl_status);
		mllInputArea = (LinearLayout) v.findViewById(R.id.ll_inputArea);
		tvAccountBalance = (TextView) v.findViewById(R.id.tv_account_balance);
		ivProgress = (ImageView) v.findViewById(R.id.iv_progress);
		rlAccountBalance = (RelativeLayout) v.findViewById(R.id.rl_account_balance);
		popupHeader = (TextView) v.findViewById(R.id.popup_header);
		tvStatus = (TextView) v.findViewById(R.id.tv_status);
		ivStatus = (ImageView) v.findViewById(R.id.iv_status);
		ivBack = (ImageView) v.findViewById(R.id.iv_back);

		initKeyBoard();
		hideAndroSoftInput(this.mActivity);
		popWnd = new PopupWindow(this.mActivity);
		popWnd.setContentView(v);
		popWnd.setOutsideTouchable(false);
		popWnd.setWidth(LayoutParams.MATCH_PARENT);
		popWnd.setHeight(LayoutParams.WRAP_CONTENT);
		popWnd.setClippingEnabled(true);

		// A transparent colour, so only the inflated layout's own drawing shows around the popup.
		popWnd.setBackgroundDrawable(new ColorDrawable(0));
		popWnd.setAnimationStyle(R.style.popusSoftAnim);
		sb = new StringBuffer();


	}


	/**
	 * When withoutAmount is true the balance row starts hidden, but the long showKeyboard overload
	 * sets that row's visibility again from hideBal.
	 */
	public KeyBoardViewHelper(Activity mActivity, boolean withoutAmount) {
		this(mActivity);
		if (withoutAmount) {
			rlAccountBalance.setVisibility(View.GONE);
		}

	}

	public void setHeader(String str){
		popupHeader.setText(str);
	}
	public void setInputAmtHint(String str){
		mEt.setHint(str);
	}
	public void showKeyboard(View parent) {
		if (popWnd != null) {
			CommonUtils.animateBackgroundAlpha(mActivity, 1.0F, 0.6F, 500);
			popWnd.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			isShow = true;
		}
	}


	/**
	 * Applies the per-call options before showing, shows the close button again, and fills the
	 * balance text after the popup is up; a null header falls back to a default title and a null
	 * hint becomes empty.
	 */
	public void showKeyboard(View parent, double balance, boolean needFullBg, boolean hideBal, boolean showBack, String header, String amountHint) {
		if (popWnd != null) {
			if (needFullBg)
				CommonUtils.animateBackgroundAlpha(mActivity, 1.0F, 0.6F, 500);
			rlAccountBalance.setVisibility(hideBal ? View.GONE : View.VISIBLE);
			ivBack.setVisibility(showBack ? View.VISIBLE: View.GONE);
			mEt.setHint(amountHint==null?"":amountHint);
			popupHeader.setText(header==null?"请填写转入金额(元)":header);
			popWnd.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			mBtnClose.setVisibility(View.VISIBLE);
			isShow = true;
			setTvAccountBalance(CommonUtils.formatNumber(balance, "#,##0.00"));
		}
	}

	/**
	 * closeKeyboard
	 */
	public void closeKeyboard(boolean needFullBg) {
		if (popWnd != null) {
			// Fades the background from 0.4 back to full alpha when needFullBg is set; otherwise
			// the dimming is left as it is.
			if (needFullBg)
				CommonUtils.animateBackgroundAlpha(mActivity, 0.4F, 1.0F, 300);//dismiss时候背景变化
			popWnd.dismiss();
			isShow = false;
			initPage();
			mEt.setText("");
			sb = new StringBuffer();

		}
	}

	public PopupWindow getPopWnd() {
		return popWnd;
	}

	/**
	 * One listener serves close, confirm, recharge and back, so it has to tell them apart by the
	 * clicked view.
	 */
	public void eventBind(View.OnClickListener listener) {

		mBtnClose.setOnClickListener(listener);
		mBtnConfirm.setOnClickListener(listener);
		mBtnRecharge.setOnClickListener(listener);
		ivBack.setOnClickListener(listener);

	}

	public void showResult(final int result) {
		// Stops any spinner left by showProgress before the panels change.
		ivProgress.clearAnimation();
		switch (result) {
			case RESULT_FAILD:
				// A failed transfer goes back to the input panel with the typed amount kept, so
				// the user can retry.
				initPage();
				break;
			case RESULT_SUCCESS:
				initShowStatus();
				ivProgress.setVisibility(View.INVISIBLE);
				ivStatus.setImageResource(R.mipmap.transfer_in_success);
				tvStatus.setText("转入成功！");
				break;
			case RESULT_WRONG:
				initShowStatus();
				ivProgress.setVisibility(View.INVISIBLE);
				ivStatus.setImageResource(R.mipmap.transfer_money_watting);
				tvStatus.setText("自动投资正在帮您建标，请稍等片刻试试吧！");
				break;
			case RESULT_TRANSFER_OUT_SUCCESS:
				initShowStatus();
				ivProgress.setVisibility(View.INVISIBLE);
				ivStatus.setImageResource(R.mipmap.transfer_money_success);
				tvStatus.setText("转出成功！");
				break;
		}

	}

	/**
	 * Shows the status panel with only the spinner visible, which turns about its centre at a
	 * steady rate, one turn per 1000, until showResult clears the animation.
	 */
	public void showProgress() {
		initShowStatus();
		ivStatus.setVisibility(View.INVISIBLE);
		tvStatus.setVisibility(View.INVISIBLE);
		RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
        /*设置无限循环*/
		animation.setRepeatCount(Animation.INFINITE);
		animation.setDuration(1000);
		ivProgress.startAnimation(animation);

	}

	private void initPage() {
		mBtnClose.setVisibility(View.VISIBLE);
		mllInputArea.setVisibility(View.VISIBLE);
		mRlStatus.setVisibility(View.INVISIBLE);
		ivProgress.setVisibility(View.INVISIBLE);
		tvStatus.setVisibility(View.INVISIBLE);
		ivStatus.setVisibility(View.INVISIBLE);
	}
	private void initShowStatus() {
		mBtnClose.setVisibility(View.INVISIBLE);
		mllInputArea.setVisibility(View.INVISIBLE);
		mRlStatus.setVisibility(View.VISIBLE);
		ivProgress.setVisibility(View.VISIBLE);
		tvStatus.setVisibility(View.VISIBLE);
		ivStatus.setVisibility(View.VISIBLE);
	}
	public void setTvAccountBalance(String s) {
		tvAccountBalance.setText(s);
	}

	public EditText getmEt() {
		return mEt;
	}

	/**
	 * 隐藏系统键盘
	 *
	 * @param activity Activity
	 */
	private void hideAndroSoftInput(Activity activity) {
		CommonUtils.log(getClass(), "qiubit_listen" + android.os.Build.VERSION.SDK_INT);
		// On API 10 and below, an input type of none keeps the system keyboard away. Newer levels
		// hide it for the whole window and call setShowSoftInputOnFocus(false) by reflection. If
		// that method cannot be found or called, the exception is printed and the field can still
		// raise the keyboard on focus.
		if (android.os.Build.VERSION.SDK_INT <= 10) {
			mEt.setInputType(InputType.TYPE_NULL);
		} else {
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Class<EditText> cls = EditText.class;
				Method setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
				setSoftInputShownOnFocus.setAccessible(true);
				setSoftInputShownOnFocus.invoke(mEt, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void setKeyboardListener() {
		gvKeyBoard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NBSEventTraceEngine.onItemClickEnter(view, position, this);
				CommonUtils.log(getClass(), "qiubit_listen" + id);
				// Grid position 10 holds "0"; mapping it to -1 makes onKey insert -1 + 1 = 0,
				// while positions 0 to 8 insert 1 to 9.
				int temp = (position == 10) ? -1 : position;
				KeyBoardViewHelper.this.onKey(temp);
				NBSEventTraceEngine.onItemClickExit();
			}
		});
	}

	public boolean isShow() {
		return isShow;
	}
	/**
	 * Codes 9 and 11 are the decimal point and delete; any other code inserts the digit
	 * primaryCode + 1 at the cursor. The cursor comes from mEt and the edit is applied to sb, so
	 * both must hold the same text.
	 */
	public void onKey(int primaryCode) {
		Log.d(TAG, "onKey: primaryCode: "+primaryCode);
		int selectionEnd = mEt.getSelectionStart();
		switch (primaryCode) {
			case 9: {
				// A point is refused at the start of the text and when one is already present.
				if (selectionEnd == 0)
					break;
				if (sb.indexOf(".") == -1) {
					sb.insert(selectionEnd, (char) '.');
					selectionEnd++;
				}
				break;
			}
			case 11: {
				// Deletes the character just left of the cursor; nothing happens at position 0.
				if (selectionEnd == 0)
					break;
				sb.deleteCharAt(--selectionEnd);
				break;
			}

			default:
				// An empty buffer forces the insert to position 0 whatever mEt reports.
				if (sb.length() == 0)
					selectionEnd = 0;
				// 小数点后最多两位
				if (sb.indexOf(".") != -1 && (sb.length() - sb.lastIndexOf(".") - 1) >= 2)
					break;

				sb.insert(selectionEnd, primaryCode + 1);
				selectionEnd++;
				break;
		}
		// Writing the text moves the cursor, so it is put back after the edit, but only when there
		// is text to place it in.
		mEt.setText(sb);
		//将光标定位在合适的位置
		if (sb.length() > 0)
			mEt.setSelection(selectionEnd);
	}
	private void initKeyBoard() {

		//表示有十二个按键，并且创建视图
		for (int i = 1; i < 13; i++) {
			Map<String, String> map = new HashMap<>();
			if (i < 10) {
				map.put("name", String.valueOf(i));
			} else if (i == 10) {
				map.put("name", ".");
			} else if (i == 11) {
				map.put("name", String.valueOf(0));
			} else if (i == 12) {
				map.put("name", "");
			}
			valueList.add(map);
		}
		gvKeyBoard.setAdapter(new VirtualKeyboardAdapter(mActivity, valueList, this));


	}


}
