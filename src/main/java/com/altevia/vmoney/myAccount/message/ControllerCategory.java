/*
 * Drives the category filter popup of the message list: three tabs each own a list of KeyValue
 * categories, and one RecyclerView shows the active tab by copying that tab's entries into
 * displayList. The copied entries are the same objects, so a tap in the adapter changes the tab's
 * source list, and the selection callback recounts that list to update the tab's count badge.
 * Clear resets every flag and badge; confirm sets the activity's filterMode to 1, closes the popup
 * and reloads messages with the selected keys joined by commas. The constructor must bind the
 * views first, then build the adapter and arrays, then attach the listeners.
 */
package com.altevia.vmoney.myAccount.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.KeyValue;
import com.altevia.vmoney.entities.NewsCenterInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.view.ShowPopusHelper;

import java.util.ArrayList;
import java.util.List;

/**资讯类型处理
 */
@NBSInstrumented
public class ControllerCategory implements View.OnClickListener {

    @Bind(R.id.tv_htz)
    TextView tvHtz;
    @Bind(R.id.tv_hwy)
    TextView tvHwy;
    @Bind(R.id.tv_qt)
    TextView tvQt;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.btn_cate_clear)
    TextView btnCateClear;
    @Bind(R.id.btn_cate_confirm)
    TextView btnCateConfirm;
    @Bind(R.id.rl_htz)
    RelativeLayout rlHtz;
    @Bind(R.id.rl_hwy)
    RelativeLayout rlHwy;
    @Bind(R.id.rl_qt)
    RelativeLayout rlQt;
    @Bind(R.id.tv_numTip1)
    TextView tvNumTip1;
    @Bind(R.id.tv_numTip2)
    TextView tvNumTip2;
    @Bind(R.id.tv_numTip3)
    TextView tvNumTip3;
    @Bind(R.id.bottomView)
    View bottomView;

    private List<KeyValue> htzList;
    private List<KeyValue> hwyList;
    private List<KeyValue> otherList;  //其他
    /**
     * This is the adapter's own list, so it is refilled in place on a tab change and never
     * replaced, since the adapter keeps this reference.
     */
    private List<KeyValue> displayList = new ArrayList<>();
    /**
     * Index into tabTexts, tipTexts and tabLayouts; it starts at 0 to match displayList being
     * filled from htzList.
     */
    private int currentTab = 0;

    private CategoryAdapter adapter;
    private ActivityMessageList messageList;  //上一级activity
    private View rootView;
    private ShowPopusHelper popupHelper;

    /**
     * The three arrays share one order: 0 for the htz tab, 1 for hwy and 2 for other, matching
     * currentTab and countSelected.
     */
    private TextView[] tabTexts;
    private TextView[] tipTexts;
    private RelativeLayout[] tabLayouts;


    public ControllerCategory(View rootView, ActivityMessageList messageList, ShowPopusHelper popupHelper, NewsCenterInfo newsCenterInfo) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.popupHelper = popupHelper;
    	htzList = newsCenterInfo.getHuitouzhiArray();
        hwyList = newsCenterInfo.getHuiwenyingArray();
        otherList = newsCenterInfo.getOtherArray();

        // addAll copies only references, so selections made in the list land on the entries of
        // htzList itself.
        displayList.addAll(htzList);
        CommonUtils.log(getClass(), "mHtzList " + htzList );
        CommonUtils.log(getClass(), "mHwyList " + hwyList );
        CommonUtils.log(getClass(), "mOtherList " + otherList );

        // Must come before setupViews, which reads the bound views.
        ButterKnife.bind(this, rootView);
        setupViews();
        // Runs after setupViews because it uses the adapter and tipTexts created there.
        bindListeners();
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(messageList, LinearLayoutManager.VERTICAL, false));
        adapter = new CategoryAdapter(displayList, messageList);
        recyclerView.setAdapter(adapter);

        tabTexts = new TextView[]{tvHtz, tvHwy, tvQt};
        tipTexts = new TextView[]{tvNumTip1, tvNumTip2, tvNumTip3};
        tabLayouts = new RelativeLayout[]{rlHtz, rlHwy, rlQt};
    }

    private void bindListeners() {
        rlHtz.setOnClickListener(this);
        rlHwy.setOnClickListener(this);
        rlQt.setOnClickListener(this);
        btnCateConfirm.setOnClickListener(this);
        btnCateClear.setOnClickListener(this);
        bottomView.setOnClickListener(this);

        adapter.setSelectionListener(new CategoryAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                // Counts only the visible tab's list, since a tap can only change entries shown in
                // it; two selected entries set the badge to "2" and show it, while zero hides it.
                int selectNum = countSelected(currentTab);
                tipTexts[currentTab].setText("" + selectNum);
                if (selectNum == 0) {
                    tipTexts[currentTab].setVisibility(View.INVISIBLE);
                } else {
                    tipTexts[currentTab].setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.rl_htz:
                displayList.clear();
                displayList.addAll(htzList);
                // The rows reuse the same KeyValue objects, so earlier selections in this tab
                // reappear in their selected color.
                adapter.notifyDataSetChanged();
                selectTab(0);

                break;
            case R.id.rl_hwy:
                displayList.clear();
                displayList.addAll(hwyList);
                adapter.notifyDataSetChanged();
                selectTab(1);

                break;
            case R.id.rl_qt:
                displayList.clear();
                displayList.addAll(otherList);
                adapter.notifyDataSetChanged();
                selectTab(2);

                break;
            case R.id.btn_cate_clear:
                clearSelections();
                adapter.notifyDataSetChanged();
                // Resets every tab's badge, not only the current one, because clearSelections
                // cleared all three lists.
                for (int i = 0; i < tipTexts.length; i++) {
                    tipTexts[i].setVisibility(View.INVISIBLE);
                    tipTexts[i].setText("0");
                }
                break;
            case R.id.btn_cate_confirm:
                // Marks the activity as filtering by category before it reloads.
                messageList.filterMode = 1;
                popupHelper.dismiss();
                // The two empty strings fill the places where ControllerTime passes its start and
                // end dates.
                messageList.loadMessages(false, false, 1, getSelectedKeys(), "", "");
                break;
            case R.id.bottomView:
                popupHelper.dismiss();
                messageList.onCategoryPopupDismiss();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void clearSelections() {
        for (KeyValue keyValue : htzList) {
            keyValue.setSelect(false);
        }
        for (KeyValue keyValue : hwyList) {
            keyValue.setSelect(false);
        }
        for (KeyValue keyValue : otherList) {
            keyValue.setSelect(false);
        }
    }

    /**
     * Does the same reset as the clear button, for callers outside the popup; it leaves the
     * current tab and the shown list as they are.
     */
    public void resetFilter() {
        clearSelections();
        adapter.notifyDataSetChanged();
        for (int i = 0; i < tipTexts.length; i++) {
            tipTexts[i].setVisibility(View.INVISIBLE);
            tipTexts[i].setText("0");
        }
    }
    private void selectTab(int position) {
        int selectedTextColor = messageList.getResources().getColor(R.color.textCursorDrawable);
        int normalTextColor = messageList.getResources().getColor(R.color.font_dark_black);
        int selectedBg = messageList.getResources().getColor(R.color.bg_white);
        int normalBg = messageList.getResources().getColor(R.color.white);

        // A tap on the tab that is already active changes nothing, since the old and new indexes
        // point to the same views.
        if (position != currentTab) {
            tabTexts[position].setTextColor(selectedTextColor);
            tabTexts[currentTab].setTextColor(normalTextColor);
            tabLayouts[position].setBackgroundColor(selectedBg);
            tabLayouts[currentTab].setBackgroundColor(normalBg);
            currentTab = position;
        }
    }
    private int countSelected(int position) {
        List<KeyValue> list;
        switch (position) {
            case 0:
                list = htzList;
                break;
            case 1:
                list = hwyList;
                break;
            // Any index other than 0 or 1 falls back to otherList.
            default:
                list = otherList;
        }

        int num = 0;
        for (KeyValue keyValue : list) {
            if (keyValue.isSelect()) num++;
        }
        return num;
    }
    /**
     * Joins the keys of all selected entries across the three lists, htz first, with commas:
     * selected keys k1 and k2 build "k1,k2,", and the last comma is cut off to return "k1,k2".
     * With no selection it returns an empty string.
     */
    public String getSelectedKeys() {
        String result = "";
        for (KeyValue keyValue : htzList) {
            if(keyValue.isSelect()) result += keyValue.getKey() + ",";
        }
        for (KeyValue keyValue : hwyList) {
            if(keyValue.isSelect()) result += keyValue.getKey() + ",";
        }
        for (KeyValue keyValue : otherList) {
            if(keyValue.isSelect()) result += keyValue.getKey() + ",";
        }
        if (result.isEmpty()) return "";
        else return result.substring(0, result.length() - 1);
    }

}
