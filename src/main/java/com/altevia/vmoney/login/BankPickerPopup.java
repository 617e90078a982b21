/*
 * Shows a full-screen popup over a dimmed background, with a scrolling wheel of bank names, and
 * reports the chosen bank's name and code to a listener. The constructor first loads the bank list
 * from a JSON file in the app's cache directory and then builds the view, so the wheel items are
 * fixed at construction time. Bank names and BankInfo entries sit in two lists with matching
 * indexes, and the wheel's selected index reads both. show dims the activity background, and
 * dismissing the popup restores it.
 */
package com.altevia.vmoney.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.altevia.vmoney.entities.BankInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;
import com.weigan.loopview.LoopView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class BankPickerPopup {
    /**
     * Must be an Activity, because show and the dismiss listener cast it to Activity to animate
     * the background alpha.
     */
    Context                   context;
    private PopupWindow       popupWindow;
    private LoopView          loopView;
    
    private String            selectedBankName;
    /**
     * Holds one entry for each element of bankList, in the same order, with a null bank name
     * stored as the text "null", so an index into one list is valid for the other.
     */
    private List<String>      bankNames = new ArrayList<String>();
    private List<BankInfo>    bankList;
    
    private OnBankSelectListener listener;
    
    public BankPickerPopup(Context context) {
        this.context = context;
        // Order matters here: the default name and the loaded names must exist before initView,
        // which hands bankNames to the wheel and positions it.
        selectedBankName = "招商银行";
        loadBankList(context);
        initView();
    }
    
    private void loadBankList(Context context) {
        // Lines are joined without separators, which still leaves valid JSON. If the file is
        // missing or unreadable, the exception is printed and parsing runs on whatever text was
        // read, possibly none.
        StringBuffer jsonStr = new StringBuffer();
        File file = new File(context.getCacheDir(), AppState.bankAreaFileName);
        try {
            InputStreamReader inputReader = new InputStreamReader(new FileInputStream(file), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                jsonStr.append(line);
            }
            inputReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BankAreaCode bankAreaCode = JsonUtils.fromJson(jsonStr.toString(), BankAreaCode.class);
        // A failed parse or a missing list yields an empty list, so later code never sees a null
        // bankList.
        bankList = bankAreaCode == null || bankAreaCode.getBankList() == null
                ? new ArrayList<BankInfo>() : bankAreaCode.getBankList();

        CommonUtils.log(getClass(), "jsonStr: " +jsonStr.toString() +"\nbankList: " +bankList);
        for (int i = 0; i < bankList.size(); i++) {
            String bankName = bankList.get(i).getBankName();
            if (bankName == null) {
                bankNames.add("null");
            } else {
                bankNames.add(bankName);
            }
        }
    }

    private void initView() {
        popupWindow = new PopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.bank_picker, null);
        setupPopupWindow(popupWindow, rootView);
        
        loopView = (LoopView) rootView.findViewById(R.id.loop_view_bank);

        loopView.setItems(bankNames);
        loopView.setCurrentPosition(indexOfBank(selectedBankName));//设置初始位置
        
        TextView tv_finish= (TextView) rootView.findViewById(R.id.tv_finish);
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every return path calls onClickEventExit, so each enter call is matched by
                // exactly one exit.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Dismissing first closes the popup even when there is nothing to select, and the
                // dismiss listener then restores the background.
                popupWindow.dismiss();
                if (bankNames.isEmpty()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                int sel = loopView.getSelectedItem();
                // The wheel index reads both parallel lists: with names A and B and index 1, the
                // name B and B's code go to the listener.
                selectedBankName = bankNames.get(sel);
                String bankCode = bankList.get(sel).getBankCode();
                if (listener != null) {
                    listener.onBankSelected(selectedBankName, bankCode);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener(){
            @Override
            public void onDismiss() {
                CommonUtils.animateBackgroundAlpha((Activity)context, 0.6f, 1.0f, 300);
            }
        });
    }
    
    /**
     * Returns the index of the last name that contains bankName as a substring, or 0 if none does.
     * For names "X Bank" and "Y Bank" and the input "Bank", the result is 1.
     */
    private int indexOfBank(String bankName) {
        int pos = 0;
        for (int i = 0; i < bankNames.size(); i++) {
            if (bankNames.get(i).contains(bankName)) {
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Finds the code through indexOfBank, so a name with no match returns the first bank's code.
     */
    public String getBankCode(String bankName){
    	return bankList.get(indexOfBank(bankName)).getBankCode();
         
    }
    
     
    public List<BankInfo> getBankList(){
    	return bankList;
    	
    }
     
    
    
    
    
    /**
     * Ignores null or empty input; otherwise it records the name and moves the wheel to the
     * matching row.
     */
    public void setSelectedBank(String bankName){
    	if(!TextUtils.isEmpty(bankName)){
    		selectedBankName=bankName;
        	loopView.setCurrentPosition(indexOfBank(bankName));//设置初始位置
    	}
    }
    /**
     * Centers the popup and fades the activity background alpha from 1.0 to 0.6 over a duration of
     * 300; the dismiss listener runs the reverse fade.
     */
    public void show() {
        popupWindow.showAtLocation(new View(context), Gravity.CENTER, 0, 0);
        CommonUtils.animateBackgroundAlpha((Activity) context, 1.0f, 0.6f, 300);
    }

    /**
     * Makes the popup fill the screen, take focus and close on outside touches, with a fully
     * transparent background so only the inflated layout is drawn.
     */
    private void setupPopupWindow(PopupWindow popupWindow, View rootView) {
        popupWindow.setContentView(rootView);
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(w);
        popupWindow.setHeight(h);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.popusSoftAnim);
    }

    public void setOnBankSelectListener(OnBankSelectListener listener) {
        this.listener = listener;
    }

    public interface OnBankSelectListener {
        void onBankSelected(String selectedBankName, String selectedBankCode);
    }
    
    /**
     * Only replaces the stored name; unlike setSelectedBank, it does not move the wheel.
     */
    public void setSelectedBankName(String selectedBankName) {
        this.selectedBankName = selectedBankName;
    }
}
