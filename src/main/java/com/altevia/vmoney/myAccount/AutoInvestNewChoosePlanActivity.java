/*
 * Shows the auto-invest plans returned by the server and routes the user to the screen that
 * configures the chosen plan. The launching intent picks one of two modes: a type extra of 2
 * selects settings mode, and any other value or none keeps choose mode. instantiation posts the
 * plan query, and PlanListCallback fills planList, builds the adapter and installs the item
 * listener. In choose mode a tap opens the next screen at once. In settings mode a tap only
 * records the scheme type in autoInvestType and redraws the list, and the next button then opens
 * the editor prefilled from autoInvestInfo.
 */
package com.altevia.vmoney.myAccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.adapter.AutoInvestChoosePlanAdapter;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.entities.AutoInvestInfo;
import com.altevia.vmoney.entities.AutoInvestPlanInfo;
import com.altevia.vmoney.login.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoInvestNewChoosePlanActivity extends BaseActicity implements View.OnClickListener {

    /**
     * Request tag passed to PlanListCallback so its onSuccess knows which response it is parsing;
     * it is the only tag used here.
     */
    private final static int QUERY_PLAN = 0;

    private VolleyRequestHelper apiClient;
    /**
     * Scheme type the next button acts on: it starts from the saved autoInvestInfo and is
     * overwritten by each list tap.
     */
    private int autoInvestType;
    /**
     * Saved settings passed in as the serializable extra autoInvestInfo; null when that extra is
     * absent, in which case autoInvestType stays 0.
     */
    private AutoInvestInfo autoInvestInfo;

    @Bind(R.id.titlebar_img_back)
    ImageView titlebarImgBack;
    @Bind(R.id.lv_plan_list)
    ListView lvPlanList;
    @Bind(R.id.btn_choose_plan_next)
    Button btnChoosePlanNext;

    /**
     * Filled only by the plan query response; the positions passed to the item listener index into
     * it.
     */
    List<AutoInvestPlanInfo> planList = new ArrayList<AutoInvestPlanInfo>();
    private AutoInvestChoosePlanAdapter planAdapter;
    /**
     * Fixed in onCreate and read by the adapter, by the next button's visibility and by the item
     * listener.
     */
    private boolean chooseMode = true; //选择模式，另一种是设置模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppState.loggedIn){
            startActivity(new Intent(this, LoginActivity.class));
            this.finish();
        }
        // Example: a type extra of 2 switches to settings mode; a missing extra defaults to 1 and
        // keeps choose mode.
        if (getIntent().getIntExtra("type",1)==2){
            chooseMode = false; //进入设置模式
        }
        autoInvestInfo = (AutoInvestInfo) getIntent().getSerializableExtra("autoInvestInfo");
        if (autoInvestInfo!=null) {
            autoInvestType = autoInvestInfo.getAutoinvestType();
        }
        this.setContentView(R.layout.my_account_choose_auto_invest_plan_layout);
        // Views are bound right after the layout is set and before init, since the hooks
        // overridden below read the bound fields.
        ButterKnife.bind(this);

        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        apiClient = new VolleyRequestHelper(this);
        // The next button is made visible only in settings mode; in choose mode a list tap already
        // moves on, so its visibility is left as the layout sets it.
        if (!chooseMode){
            btnChoosePlanNext.setVisibility(View.VISIBLE);
        }
        //查询自动投资方案列表
        Map<String,Object> map = new HashMap<>();
        // The query sends an empty map with progress shown, and its response goes to
        // PlanListCallback tagged QUERY_PLAN.
        apiClient.setShowProgress(true);
        apiClient.postJson(apiClient.buildUrl("myaccount/queryAutoInvestDoc"),map,
                new PlanListCallback(QUERY_PLAN));
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        super.setHeader(this.getResources().getString(R.string.common_auto_invest));
    }

    @Override
    protected void eventBind() {
        super.eventBind();
        titlebarImgBack.setOnClickListener(this);
        btnChoosePlanNext.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        apiClient.cancelAll();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_img_back:
                this.finish();
                break;
            case R.id.btn_choose_plan_next:
                // This branch expects autoInvestInfo to have been passed in; the button is made
                // visible only in settings mode.
                CommonUtils.log(getClass(),"dev+++ now getMaxInvestQuota:"+autoInvestInfo.getMaxInvestQuota());
                // Types 1 to 3 open the amount screen in modify mode with the saved quota, type 4
                // opens AutoInvestActivity with only isModify and type, and any other value does
                // nothing.
                switch (autoInvestType){
                    case 1:
                        Intent intent1 = new Intent();
                        intent1.putExtra("type",1);
                        intent1.putExtra("isModify",true);
                        // isAllAva is true when the saved quota equals the all-available-balance
                        // text, and only otherwise is the quota sent as setedValue so the amount
                        // screen can prefill its custom field. Example: quota "5000" gives
                        // isAllAva false and setedValue "5000".
                        intent1.putExtra("isAllAva",autoInvestInfo.getMaxInvestQuota().equals("全部可用余额"));
                        //已经有设定值
                        if (!autoInvestInfo.getMaxInvestQuota().equals("全部可用余额")){
                            intent1.putExtra("setedValue",autoInvestInfo.getMaxInvestQuota());
                        }
                        // reInvestFlag is true only for interestInvestFlag 1, matching the 1/2
                        // encoding the amount screen sends back.
                        intent1.putExtra("reInvestFlag",autoInvestInfo.getInterestInvestFlag()==1);
                        intent1.setClass(this,AutoInvestSetAmountActivity.class);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent();
                        intent2.putExtra("type",2);
                        intent2.putExtra("isModify",true);
                        intent2.putExtra("isAllAva",autoInvestInfo.getMaxInvestQuota().equals("全部可用余额"));
                        //已经有设定值
                        if (!autoInvestInfo.getMaxInvestQuota().equals("全部可用余额")){
                            intent2.putExtra("setedValue",autoInvestInfo.getMaxInvestQuota());
                        }
                        intent2.putExtra("reInvestFlag",autoInvestInfo.getInterestInvestFlag()==1);
                        intent2.setClass(this,AutoInvestSetAmountActivity.class);
                        startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent();
                        intent3.putExtra("type",3);
                        intent3.putExtra("isModify",true);
                        intent3.putExtra("isAllAva",autoInvestInfo.getMaxInvestQuota().equals("全部可用余额"));
                        if (!autoInvestInfo.getMaxInvestQuota().equals("全部可用余额")){
                            intent3.putExtra("setedValue",autoInvestInfo.getMaxInvestQuota());
                        }
                        intent3.putExtra("reInvestFlag",autoInvestInfo.getInterestInvestFlag()==1);
                        intent3.setClass(this,AutoInvestSetAmountActivity.class);
                        startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent();
                        intent4.putExtra("isModify",true);
                        intent4.putExtra("type",4);
                        intent4.setClass(this,AutoInvestActivity.class);
                        startActivity(intent4);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 方案列表回调类
     *
     */
    private class PlanListCallback implements ResponseCallback {
        /**
         * Selects the branch in onSuccess; only QUERY_PLAN is handled.
         */
        int type = -1;

        public PlanListCallback(int type) {
            this.type = type;
        }
        @Override
        public void onSuccess(String result) {
            CommonUtils.log(this.getClass(),"result = "+result);
            // A null result is ignored without any message.
            if (result != null) {
                switch (type) {
                    case QUERY_PLAN:
                        // Parsed plans are appended to whatever planList already holds. When the
                        // result has no plans, no adapter or item listener is installed and the
                        // list stays blank.
                        planList.addAll(JsonUtils.parseList(result, AutoInvestPlanInfo.class));
                        if (!planList.isEmpty()) {
                            // The adapter receives the mode, the saved settings and the current
                            // scheme type along with the plans.
                            planAdapter = new AutoInvestChoosePlanAdapter(AutoInvestNewChoosePlanActivity.this,planList,
                                    chooseMode,autoInvestInfo,autoInvestType);
                            lvPlanList.setAdapter(planAdapter);
                            planAdapter.notifyDataSetChanged();
                            lvPlanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    CommonUtils.log(this.getClass(),"dev+++ item "+position+" onclick");
                                    // The tapped plan's schemeType replaces autoInvestType in both
                                    // modes, so in settings mode the next button acts on the last
                                    // plan tapped.
                                    int schemeType = planList.get(position).getSchemeType();
                                    autoInvestType = schemeType;
                                    if (!chooseMode){
                                        // Settings mode: rebuilding the adapter with the new
                                        // autoInvestType redraws the rows for the tapped plan
                                        // without leaving the screen.
                                        planAdapter = new AutoInvestChoosePlanAdapter(AutoInvestNewChoosePlanActivity.this,planList,
                                                chooseMode,autoInvestInfo,autoInvestType);
                                        lvPlanList.setAdapter(planAdapter);
                                        planAdapter.notifyDataSetChanged();
                                    }else {
                                        // Choose mode: types 1 to 3 open the amount screen with
                                        // just the type, so it starts with isModify false and no
                                        // preset; type 4 opens AutoInvestActivity; other types do
                                        // nothing.
                                        switch (schemeType){
                                            case 1:
                                                Intent intent1 = new Intent();
                                                intent1.putExtra("type",1);
                                                intent1.setClass(AutoInvestNewChoosePlanActivity.this,AutoInvestSetAmountActivity.class);
                                                startActivity(intent1);
                                                break;
                                            case 2:
                                                Intent intent2 = new Intent();
                                                intent2.putExtra("type",2);
                                                intent2.setClass(AutoInvestNewChoosePlanActivity.this,AutoInvestSetAmountActivity.class);
                                                startActivity(intent2);
                                                break;
                                            case 3:
                                                Intent intent3 = new Intent();
                                                intent3.putExtra("type",3);
                                                intent3.setClass(AutoInvestNewChoosePlanActivity.this,AutoInvestSetAmountActivity.class);
                                                startActivity(intent3);
                                                break;
                                            case 4:
                                                Intent intent4 = new Intent();
                                                intent4.putExtra("type",4);
                                                intent4.setClass(AutoInvestNewChoosePlanActivity.this,AutoInvestActivity.class);
                                                startActivity(intent4);
                                                break;
                                        }
                                    }
                                }
                            });
                        }
                        break;
                }
            }
        }

        @Override
        public void onError(String MSG) {
            // Failures only show the message; planList and the list view stay as they were.
            CommonUtils.showToast(AutoInvestNewChoosePlanActivity.this,MSG);
        }
    }
}
