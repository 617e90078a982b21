/*
 * Collects the details needed to open a bank custody account and submits them in one request. On
 * start, it downloads the bank and area catalogue into the cache file named by
 * AppState.bankAreaFileName unless that file already exists. The bank and area pickers open only
 * once the file exists, and they fill bankCode, provinceCode and cityCode. The code button sends
 * an SMS code to the typed phone and starts a 120-second countdown. submit checks every field in a
 * fixed order before posting. Success records the new account in userInfo and AppState and closes
 * the screen.
 */
package com.altevia.vmoney.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.view.AreaChooseHelper;
import com.altevia.vmoney.view.ContentWithSpaceEditText;
import com.altevia.vmoney.view.CountTimeDownTextView;
import com.altevia.vmoney.view.EditTextWithDel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Open the bank custody account: real name, ID number, bank card with its bank and area, the
 * card's phone and its SMS code. The bank and area pickers read the cached catalogue file.
 */
public class OpenAccountActivity extends BaseActicity implements View.OnClickListener {

    TextView tvHint;
    ImageView imgBack;
    EditTextWithDel edtUserName;
    EditTextWithDel edtIdCard;
    ContentWithSpaceEditText edtBankCard;
    LinearLayout llBankName;
    TextView tvBankName;
    LinearLayout llBankArea;
    TextView tvBankArea;
    EditTextWithDel edtPhone;
    EditTextWithDel edtVerificationCode;
    CountTimeDownTextView tvGetVcode;
    TextView tvConfirm;

    private VolleyRequestHelper http;
    /**
     * Set only by the pickers. Each stays null until the user picks, and submit then reports it as
     * missing.
     */
    private String bankCode, provinceCode, cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_account_activity);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("开通银行存管账户");
        http = new VolleyRequestHelper(this);
        // The countdown shows seconds with an "s" unit. When it runs out, the button returns to
        // its prompt text.
        tvGetVcode.setUnit("s");
        tvGetVcode.setiTimeOverL(new CountTimeDownTextView.ITimeOverL() {
            public void timeOver() {
                tvGetVcode.setText("获取验证码");
            }
        });
        final File catalogue = new File(getCacheDir(), AppState.bankAreaFileName);
        // The catalogue is downloaded once per cache. An existing file is reused as it is,
        // whatever its content.
        if (!catalogue.exists()) {
            http.postJson(http.buildUrl("accountEnchashmentBankCard/bankAreaCode"), new HashMap<String, Object>(), new ResponseCallback() {
                public void onSuccess(String result) {
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(catalogue);
                        // The response text is stored as UTF-8 bytes.
                        out.write(result.getBytes("UTF-8"));
                        out.close();
                    } catch (Exception e) {
                        CommonUtils.log(getClass(), "bank catalogue: " + e);
                        try {
                            if (out != null) out.close();
                        } catch (Exception ignored) {
                        }
                        // A failed write deletes the partial file. The pickers then stay closed,
                        // and the next start of this screen downloads the catalogue again.
                        catalogue.delete();
                    }
                }

                public void onError(String error) {
                    showToast(error);
                }
            });
        }
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        llBankName.setOnClickListener(this);
        llBankArea.setOnClickListener(this);
        tvGetVcode.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked on each tap, so the pickers become usable as soon as the download is written,
        // without reopening the screen.
        boolean catalogue = new File(getCacheDir(), AppState.bankAreaFileName).exists();
        switch (v.getId()) {
            case R.id.ll_bank_name:
                if (!catalogue) break;
                BankPickerPopup bankPicker = new BankPickerPopup(this);
                // Preselects the bank whose name is currently shown.
                bankPicker.setSelectedBank(tvBankName.getText().toString());
                bankPicker.setOnBankSelectListener(new BankPickerPopup.OnBankSelectListener() {
                    public void onBankSelected(String name, String code) {
                        tvBankName.setText(name);
                        bankCode = code;
                    }
                });
                bankPicker.show();
                break;
            case R.id.ll_bank_area:
                if (!catalogue) break;
                AreaChooseHelper areaPicker = new AreaChooseHelper(this);
                areaPicker.setOnSelectDoneL(new AreaChooseHelper.OnSelectDoneL() {
                    public void onSelect(String provinceName, String pCode, String cityName, String cCode) {
                        tvBankArea.setText(provinceName + " " + cityName);
                        provinceCode = pCode;
                        cityCode = cCode;
                    }
                });
                areaPicker.showPopus();
                break;
            case R.id.tv_get_vcode:
                // Taps are ignored while the countdown runs, so no second code is requested before
                // it ends.
                if (tvGetVcode.isStart()) break;
                // The phone number is checked locally before any request is sent.
                if (!CommonUtils.isMobileNumber(text(edtPhone))) {
                    showDialog("请输入正确的手机号");
                    break;
                }
                Map<String, Object> codeParams = new HashMap<String, Object>();
                codeParams.put("mobile", text(edtPhone));
                codeParams.put("type", "3");
                http.postJson(http.buildUrl("autonomousinvestmentsTwo/sendverificationcode"), codeParams, new ResponseCallback() {
                    public void onSuccess(String result) {
                        // The countdown starts only after the server accepts the request. A failed
                        // request shows its message and leaves the button ready.
                        tvGetVcode.startCountDowmTime(120, true);
                    }

                    public void onError(String error) {
                        showDialog(error);
                    }
                });
                break;
            case R.id.tv_confirm:
                submit();
                break;
        }
    }

    private void submit() {
        // Each row holds the parameter name, its value and the message shown when the value is
        // empty. The loop stops at the first empty value, so this order is the order of prompts.
        // Province and city share one prompt because one picker sets both. Spaces are stripped
        // from the card number before it is sent.
        String[][] fields = {{"realName", text(edtUserName), "请输入真实姓名"}, {"idCardNo", text(edtIdCard), "请输入身份证号"},
                {"bankCardNo", text(edtBankCard).replace(" ", ""), "请输入银行卡号"}, {"bankCode", bankCode, "请选择开户银行"},
                {"provinceCode", provinceCode, "请选择开户地区"}, {"cityCode", cityCode, "请选择开户地区"},
                {"mobile", text(edtPhone), "请输入银行预留手机号"}, {"identifyingCode", text(edtVerificationCode), "请输入验证码"}};
        Map<String, Object> params = new HashMap<String, Object>();
        for (String[] field : fields) {
            if (TextUtils.isEmpty(field[1])) {
                showDialog(field[2]);
                return;
            }
            params.put(field[0], field[1]);
        }
        http.postJson(http.buildUrl("channelPay/openAccount"), params, new ResponseCallback() {
            public void onSuccess(String result) {
                // The account id is read from the response's accountThirdPaymentId field. The user
                // is marked activated both in the cached user info and in the global AppState
                // flag.
                userInfo.getUserInfo().setAccountThirdPaymentId(JsonUtils.getField(result, "accountThirdPaymentId"));
                userInfo.getUserInfo().setAccountActivate("true");
                AppState.hasThirdPaymentAccount = true;
                showToast("开户成功");
                finish();
            }

            public void onError(String error) {
                showDialog(error);
            }
        });
    }

    private static String text(EditText edit) {
        // Trimmed, so a field holding only spaces counts as empty in submit.
        return edit.getText().toString().trim();
    }
}
