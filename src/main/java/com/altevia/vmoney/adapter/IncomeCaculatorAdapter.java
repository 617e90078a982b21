/*
 * Serves a one-page income calculator inside a ViewPager; the adapter is both the page source and
 * the click handler for its own views. Creating it posts two requests, and their ResultCallback
 * fills periodOptions and rateOptions; until each arrives, its picker row does nothing.
 * Instantiating the page inflates the layout, binds the @Bind fields to this adapter and wires the
 * clicks. Confirm validates the form, posts a calculation and disables the button until the
 * callback answers; a successful answer opens IncomeCacluR with the results in a Bundle.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.CacularorPeriod;
import com.altevia.vmoney.entities.CaculateRate;
import com.altevia.vmoney.entities.CaculatorRInfo;
import com.altevia.vmoney.find.IncomeCacluR;
import com.altevia.vmoney.find.IncomeCaculator;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.HashMap;

/**
 * The view fields below stay null until instantiateItem binds a page, so onClick and the
 * calculation callback rely on a bound page.
 */
@NBSInstrumented
public class IncomeCaculatorAdapter extends PagerAdapter implements View.OnClickListener {
    @Bind(R.id.rl_invest_period)
    RelativeLayout rlInvestPeriod;
    @Bind(R.id.rl_year_rate)
    RelativeLayout rlYearRate;
    /* 期限 */
    @Bind(R.id.tv_period)
    TextView tvPeriod;
    /* 年利率 */
    @Bind(R.id.tv_yearRate)
    TextView tvYearRate;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Raw option values chosen in the pickers; these, not the label texts, are what
     * submitCalculation sends.
     */
    private String selectedPeriod;
    private String selectedRate;
    @Bind(R.id.et_input)
    EditText etInput;
    /**
     * The last submitted form values, read by submitCalculation. onClick declares locals with the
     * same names, so it writes these fields through this.
     */
    private String investAmount = "";
    private String investEndTime = "";
    private String investStartTime = "";
    private String annualRate = "";
    private String period = "";
    private boolean isEnabled = true;
    /**
     * Tags passed to each ResultCallback, which uses them to decide how to parse its response.
     */
    private static final int PERIOD_REQUEST = 1000;
    private static final int RATE_REQUEST = 1001;
    private static final int CALCULATE_REQUEST = 1003;
    /**
     * Bundle keys for the five result strings and the type passed to IncomeCacluR.
     */
    public static String ZHAO_XBAO_KEY = "ZhaoXBao";
    public static String ZI_DONG_KEY = "ZiDong";
    public static String SHOU_DONG_KEY = "ShouDong";
    public static String HUI_TOU_KEY = "HuiTou";
    public static String YU_XBAO_KEY = "YuXBao";
    public static String TYPE_KEY = "type";
    /**
     * Filled from the server responses and null until the matching request succeeds.
     */
    private String[] periodOptions;
    private String[] rateOptions;
    Context context;
    /**
     * Created once and reused, so each showPicker call overwrites its title and items.
     */
    private AlertDialog.Builder dialogBuilder;
    private VolleyRequestHelper networkClient;

    /**
     * Requests the options at construction, before any page has been bound.
     */
    public IncomeCaculatorAdapter(Context context) {
        this.context = context;
        networkClient = new VolleyRequestHelper(context);
        loadOptions();
        initLayout();
    }

    private void initLayout() {
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layout = null;
        switch (position) {
            case 0:
                // Inflated without a parent and added to the container below; the view itself is
                // returned as the page's key object.
                layout = LayoutInflater.from(context).inflate(R.layout.income_caculate_zdtz, null);
                // Fills the @Bind fields from this layout, so it must come before the listener
                // calls that use them.
                ButterKnife.bind(this, layout);
                rlInvestPeriod.setOnClickListener(this);
                rlYearRate.setOnClickListener(this);
                btnConfirm.setOnClickListener(this);
                break;
        }
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * pickerType 0 stores the chosen option itself as the period. Any other value stores
     * rateOptions at the same index while showing the formatted label, which relies on options
     * having been built index-for-index from rateOptions.
     */
    private void showPicker(final int pickerType, String title, final String[] options) {
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(context);
        }
        dialogBuilder.setTitle(title);
        dialogBuilder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (pickerType == 0) {
                    selectedPeriod = options[which];
                    tvPeriod.setText(selectedPeriod);
                } else {
                    selectedRate = rateOptions[which];
                    tvYearRate.setText(options[which]);
                }
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_confirm:
                AppState.unreadCount = 1;
                // These locals shadow the fields of the same names until they are copied near the
                // end of this case.
                String investAmount = etInput.getText().toString().trim();
                String period = tvPeriod.getText().toString().trim();
                String yearRate = tvYearRate.getText().toString().trim();
                // Checks run in the order amount, period, rate. Each failure shows a toast and
                // returns after onClickEventExit, so the enter and exit calls stay paired.
                if (TextUtils.isEmpty(investAmount)) {
                    Toast.makeText(context, "投资金额不能为空", Toast.LENGTH_SHORT).show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (TextUtils.isEmpty(period)) {
                    Toast.makeText(context, "请选择投资期限", Toast.LENGTH_SHORT).show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (TextUtils.isEmpty(yearRate)) {
                    Toast.makeText(context, "请选择年利率", Toast.LENGTH_SHORT).show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                int amount = CommonUtils.parseInt(investAmount);
                // Only nonzero multiples of 50 pass. For example, 150 gives 150 % 50 = 0 and
                // passes, while 120 leaves 20 and is rejected.
                if (amount % 50 != 0 || amount == 0) {
                    Toast.makeText(context, "投资金额需为50整数倍", Toast.LENGTH_SHORT).show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                this.investAmount = investAmount;
                // The label checks above only ensure some text is shown; the values sent are the
                // ones the pickers stored.
                this.period = selectedPeriod;
                this.annualRate = selectedRate;
                submitCalculation();
                // Blocks repeat submissions; the calculation callback re-enables the button on
                // both success and error.
                btnConfirm.setClickable(false);
                break;
            case R.id.rl_invest_period:
                if (periodOptions != null) {
                    showPicker(0, "请选择期限", periodOptions);
                }
                break;
            case R.id.rl_year_rate:
                if (rateOptions != null) {
                    // Builds the display labels index-for-index with rateOptions; each raw rate
                    // must parse as a double or Double.parseDouble throws.
                    String[] temps = new String[rateOptions.length];
                    for (int i = 0; i < temps.length; i++) {
                        temps[i] = CommonUtils.formatNumber(Double.parseDouble(rateOptions[i]), "#.0%");
                    }
                    showPicker(1, "请选择年利率", temps);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    // 提交计算
    private void submitCalculation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("annualInvestmentRate", annualRate);
        params.put("investmentAmount", investAmount);
        params.put("period", period);
        // The same type value "1" is passed on to the result screen under TYPE_KEY.
        params.put("type", "1");
        networkClient.postJson(networkClient.buildUrl("finance/queryEarningsCalculator"), params,
                new ResultCallback(CALCULATE_REQUEST));
    }

    //加载年化利率和投资周期
    private void loadOptions() {
        HashMap<String, Object> params = new HashMap<>();
        // Turned off before both option requests; nothing in this class turns it back on for the
        // later calculation request.
        networkClient.setShowProgress(false);
        networkClient.postJson(networkClient.buildUrl("finance/queryPeriod"), params,
                new ResultCallback(PERIOD_REQUEST));
        networkClient.postJson(networkClient.buildUrl("finance/queryAnnualInvestmentRate"), params,
                new ResultCallback(RATE_REQUEST));
    }

    /**
     * Each instance handles its response according to the request code it was created with.
     */
    private class ResultCallback implements ResponseCallback {
        int requestType;

        public ResultCallback(int type) {
            this.requestType = type;
        }

        @Override
        public void onSuccess(String result) {

            CommonUtils.log(IncomeCaculator.class, "result_qiubit : " + result);
            switch (requestType) {
                case PERIOD_REQUEST:
                    CacularorPeriod cacularorPeriod = JsonUtils.fromJson(result, CacularorPeriod.class);
                    CommonUtils.log(getClass(), "result_period : " + cacularorPeriod);
                    // Converts the returned list into the array that the period picker shows.
                    periodOptions = cacularorPeriod.getPeriod().toArray(new String[cacularorPeriod.getPeriod().size()]);

                    break;
                case RATE_REQUEST:
                    CaculateRate caculateRate = JsonUtils.fromJson(result, CaculateRate.class);
                    CommonUtils.log(getClass(), "result_Rate : " + caculateRate);
                    rateOptions = caculateRate.getAnnualInvestmentRate().toArray(new String[caculateRate.getAnnualInvestmentRate().size()]);
                    break;
                case CALCULATE_REQUEST:
                    CaculatorRInfo caculatorRInfo = JsonUtils.fromJson(result, CaculatorRInfo.class);
                    CommonUtils.log(getClass(), "result_RInfo : " + caculatorRInfo);

                    // Packs the five result strings and the type into a Bundle for IncomeCacluR.
                    Intent intent = new Intent(context, IncomeCacluR.class);
                    Bundle bundles = new Bundle();
                    bundles.putString(ZHAO_XBAO_KEY, caculatorRInfo.getZhaoXBao());
                    bundles.putString(ZI_DONG_KEY, caculatorRInfo.getZiDong());
                    bundles.putString(SHOU_DONG_KEY, caculatorRInfo.getShouDong());
                    bundles.putString(HUI_TOU_KEY, caculatorRInfo.getHuiTou());
                    bundles.putString(YU_XBAO_KEY, caculatorRInfo.getYuXBao());
                    bundles.putString(TYPE_KEY, "1");
                    intent.putExtras(bundles);
                    context.startActivity(intent);
                    btnConfirm.setClickable(true);
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onError(String errorMsg) {
            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            switch (requestType) {
                case CALCULATE_REQUEST:
                    btnConfirm.setClickable(true);
                    break;
            }
        }

    }
}
