/*
 * Offers a two-wheel province and city picker in a full-screen popup, fed from a JSON file of bank
 * area codes kept in the app cache directory. The constructor first loads the data into
 * mProvinceList and the province name list, then builds the popup, so the wheels are filled before
 * any show. Choosing a province refills the city wheel. Pressing finish dismisses the popup,
 * resolves the chosen names and codes, and passes them to the OnSelectDoneL callback. Showing dims
 * the host's background and dismissing restores it, so the context must be an Activity.
 */
package com.altevia.vmoney.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.application.AppState;
import com.altevia.vmoney.entities.BankAreaCode;
import com.altevia.vmoney.entities.ProvinceEntity;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择区域的加载内容
 */
public class AreaChooseHelper {

    private Context mContext;
    private PopupWindow popWnd;
    /**
     * Stays empty when the file is missing or cannot be parsed; the finish button then closes
     * without calling back.
     */
    private List<ProvinceEntity> mProvinceList = new ArrayList<>();

    /**
     * pList is index-parallel to mProvinceList.
     */
    private List<String> pList = new ArrayList<>();
    /**
     * cList holds the city names of one province and is the same list object handed to the city
     * wheel; getCities refills it in place.
     */
    private List<String> cList = new ArrayList<>();
    /**
     * These start as the preselected names and are overwritten with the last confirmed choice on
     * finish.
     */
    private String defaultProvince = "北京", defaultCity = "北京";
    private OnSelectDoneL onSelectDoneL;

    public AreaChooseHelper(Context context) {
        mContext = context;
        // Order matters: the data must be loaded before initPopusWindow hands pList to the
        // province wheel.
        initProvinceDatas(context);
        initPopusWindow();
    }

    public void setOnSelectDoneL(OnSelectDoneL onSelectDoneL) {
        this.onSelectDoneL = onSelectDoneL;
    }

    private void initPopusWindow() {
        popWnd = new PopupWindow(mContext);
        View iv = LayoutInflater.from(mContext).inflate(R.layout.city_picker, null);
        setPopusWindow(popWnd, iv);

        final LoopView provinceLoop = (LoopView) iv.findViewById(R.id.loop_view_province);
        final LoopView cityLoop = (LoopView) iv.findViewById(R.id.loop_view_city);

        provinceLoop.setItems(pList);
        // Preselection uses a substring match and falls back to index 0 when nothing matches.
        provinceLoop.setCurrentPosition(getProvincePosition(defaultProvince));
        // The cities must be loaded first, because getCityPosition scans cList, which getCities
        // fills.
        cityLoop.setItems(getCities(getProvincePosition(defaultProvince)));
        cityLoop.setCurrentPosition(getCityPosition(defaultCity));

        //选择省的时候加载相应的省的市
        provinceLoop.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                CommonUtils.log(getClass(), "hyd-- getCities" + provinceLoop.getSelectedItem());
                // The city selection goes back to the first entry because the newly chosen
                // province can have a shorter city list than the old one.
                cityLoop.setCurrentPosition(0);
                cityLoop.setItems(getCities(provinceLoop.getSelectedItem()));
            }
        });

        ((TextView) iv.findViewById(R.id.tv_finish)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The popup is dismissed first, so it closes and the dismiss listener restores the
                // background even when there is no data.
                popWnd.dismiss();
                if (mProvinceList.isEmpty()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }

                // The province wheel index addresses mProvinceList and pList alike, because both
                // were filled in the same order.
                List<ProvinceEntity.CityEntity> tempCityList = mProvinceList.get(provinceLoop.getSelectedItem()).getAreaDto();

                defaultProvince = pList.get(provinceLoop.getSelectedItem());
                defaultCity = cList.get(cityLoop.getSelectedItem());
                String provinceCode = mProvinceList.get(provinceLoop.getSelectedItem()).getHuifuProvinceCode();
                String cityCode = mProvinceList.get(provinceLoop.getSelectedItem()).getAreaDto().get(cityLoop.getSelectedItem()).getHuifuAreaCode();

                // 所选城市不在当前省的城市列表中时，取第一个城市
                int sum = 0;
                for (int i = 0; i < tempCityList.size(); i++) {
                    if (!defaultCity.equals(tempCityList.get(i).getHuifuAreaName())) {
                        sum ++;
                        CommonUtils.log(getClass(), "hyd -- true defaultCity = " + defaultCity + "tempCityList.get(i) = " + tempCityList.get(i).getHuifuAreaName());
                    }
                }
                // sum counts the cities whose name differs from defaultCity, so it equals the list
                // size only when none matches. For example, with 3 cities and no match, sum is 3
                // and the first city's name and code are used.
                if (sum == tempCityList.size()) {
                    defaultCity = tempCityList.get(0).getHuifuAreaName();
                    cityCode = tempCityList.get(0).getHuifuAreaCode();
                }

                // The callback is optional; with none set, the choice is only kept in the default
                // fields.
                if (onSelectDoneL != null)
                    onSelectDoneL.onSelect(defaultProvince, provinceCode, defaultCity, cityCode);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The dismiss listener reverses the dimming from showPopus (0.6 back to 1) on every
        // dismissal, including outside taps and the back key.
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // 恢复窗口
                CommonUtils.animateBackgroundAlpha((Activity) mContext, 0.6f, 1f, 300);
            }
        });

    }

    public void showPopus() {
        popWnd.showAtLocation(new View(mContext), Gravity.CENTER, 0, 0);
        // 背景变暗
        CommonUtils.animateBackgroundAlpha((Activity) mContext, 1.0f, 0.6f, 300);
    }

    public interface OnSelectDoneL {
        /**
         * The codes come from getHuifuProvinceCode and getHuifuAreaCode of the chosen entries; the
         * names come from the wheel lists.
         */
        void onSelect(String proviceName, String provinceCode, String cityName, String cityCode);
    }

    /**
     * Returns the last index whose name contains the argument, or 0 when nothing matches or the
     * list is empty. For example, ["北京市", "天津市"] with "北京" gives 0.
     */
    private int getProvincePosition(String defaultProvince) {
        int x = 0;
        for (int i = 0; i < pList.size(); i++) {
            if (pList.get(i).contains(defaultProvince)) {
                x = i;
            }
        }
        return x;
    }

    /**
     * Same rule as getProvincePosition, applied to cList, so it reflects whichever province
     * getCities filled last.
     */
    private int getCityPosition(String defaultCity) {
        int x = 0;
        for (int i = 0; i < cList.size(); i++) {
            if (cList.get(i).contains(defaultCity)) {
                x = i;
            }
        }
        return x;
    }

    /**
     * Clears and refills the shared cList and returns that same object; an index past the end of
     * mProvinceList yields the emptied list.
     */
    private List<String> getCities(int index) {
        cList.clear();
        if (index >= mProvinceList.size()) {
            return cList;
        }
        List<ProvinceEntity.CityEntity> tempCityList = mProvinceList.get(index).getAreaDto();
        for (int i = 0; i < tempCityList.size(); i++) {
            // Because the list was just cleared, adding at index i appends in order.
            cList.add(i, tempCityList.get(i).getHuifuAreaName());
        }
        return cList;
    }

    private void setPopusWindow(PopupWindow popus, View view) {
        popus.setContentView(view);
        popus.setOutsideTouchable(true);
        popus.setFocusable(true);
        popus.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popus.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popus.setClippingEnabled(true);
        popus.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popus.setAnimationStyle(R.style.popusSoftAnim);
    }

    protected void initProvinceDatas(Context context) {

        // 从本地文件得到城市信息
        StringBuffer sb = new StringBuffer();
        // The file name comes from AppState, and the file is expected in the cache directory.
        File file = new File(context.getCacheDir(), AppState.bankAreaFileName);
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(
                    new FileInputStream(file), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = "";
            // Line breaks are dropped; JSON allows them only as whitespace between tokens, so the
            // joined text parses the same.
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
            inputStreamReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonUtils.log(getClass(), "jsonStr: " + sb.toString());

        BankAreaCode entity = JsonUtils.fromJson(sb.toString(), BankAreaCode.class);
        // With no parsed entity or no area list, both lists stay empty and the wheels show no
        // items.
        if (entity == null || entity.getHfareaDtos() == null) {
            return;
        }
        mProvinceList = entity.getHfareaDtos();
        for (int i = 0; i < mProvinceList.size(); i++) {
            // The province name at index i belongs to mProvinceList entry i, which the finish
            // handler relies on.
            pList.add(i, mProvinceList.get(i).getHuifuProvinceName());
        }
    }

}
