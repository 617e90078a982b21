/*
 * Shows a custom numeric keypad in a PopupWindow at the bottom of the screen and types into an
 * EditText. The constructor inflates and binds the keypad, turns off the system soft input for the
 * field, fills the grid with twelve key entries through KeyboardAdapter, and makes the done button
 * call toggle. Taps come back from the adapter as onKeyPressed calls. These edit a private
 * StringBuffer at the field's cursor and copy the buffer into the field, so the buffer and the
 * field text are kept equal.
 */
package com.altevia.vmoney.investment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 软键盘数字输入处理类
 */
public class ControllerInputNumber {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_done)
    TextView tvDone;
    @Bind(R.id.gv_keyboard)
    GridView gvKeyboard;
    @Bind(R.id.ll_inputArea)
    LinearLayout llInputArea;
    @Bind(R.id.rl)
    RelativeLayout rl;
    /**
     * Twelve maps, each with a "name" entry, in grid order: 1 to 9, ".", 0, and an empty one for
     * the delete cell.
     */
    private ArrayList<Map<String, String>> keyItems = new ArrayList<>();
    private final PopupWindow popupWindow;
    private final View contentView;
    private Context context;
    private EditText inputField;
    /**
     * Only toggle and setShowing change this flag.
     */
    private boolean showing = false;
    private View anchorView;
    /**
     * A digit is refused once the buffer holds this many characters. Deleting still works.
     */
    private int maxLength = 5;

    public ControllerInputNumber(Context context, View anchorView, EditText inputField) {
        this.context = context;
        this.inputField = inputField;
        popupWindow = new PopupWindow(this.context);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.keyboard_number_input, null);
        // Binding must come before setupPopup and setupDoneListener, which use gvKeyboard and
        // tvDone.
        ButterKnife.bind(this, contentView);
        this.anchorView = anchorView;
        setupPopup();
        setupDoneListener();
    }

    /**
     * 完成按钮监听
     */
    private void setupDoneListener() {
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                toggle();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * PopupWindow设置
     */
    private void setupPopup() {
        // The context is cast to Activity, so the constructor needs an Activity context.
        CommonUtils.disableSoftInput((Activity) context, inputField);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setClippingEnabled(true);
        initKeyboardGrid();
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.popusSoftAnim100);
        // The buffer is created here. clearInput replaces it with an empty one.
        inputBuffer = new StringBuffer();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public View getContentView() {
        return contentView;
    }

    public void toggle() {
        if (showing) {
            popupWindow.dismiss();
            showing = false;
        } else {
            // Bottom gravity in the window of anchorView, with no offset.
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
            showing = true;
        }
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        popupWindow.setOutsideTouchable(outsideTouchable);
    }

    /*
        数字按键监听观察者
     */
    public void onKeyPressed(int primaryCode) {
        // primaryCode is the grid position or -1. Code 9 (dot) does nothing, and 11 deletes. Any
        // other code p inserts the digit p+1: position 6 gives 7, and -1 gives 0.
        int selectionStart = inputField.getSelectionStart();
        switch (primaryCode) {
            case 9:
                break;
            case 11:
                // Removes the character before the cursor. With the cursor at 0, nothing is
                // removed.
                if (selectionStart != 0) {
                    inputBuffer.deleteCharAt(selectionStart - 1);
                    selectionStart--;
                }
                break;
            default:
                if (inputBuffer.length() == 0) {
                    selectionStart = 0;
                }
                // A zero is refused while the buffer is empty, so the text never starts with 0.
                if (primaryCode == -1 && inputBuffer.length() == 0) {
                    return;
                }
                if (inputBuffer.length() == maxLength) {
                    return;
                }
                // insert(int, int) inserts the decimal text of the int. With buffer "12", the
                // cursor at 1 and position 4 pressed, the buffer becomes "152" and the cursor
                // moves to 2.
                inputBuffer.insert(selectionStart, primaryCode + 1);
                selectionStart++;
                break;
        }
        inputField.setText(inputBuffer);
        if (inputBuffer.length() > 0) {
            // The cursor is restored only when there is text.
            inputField.setSelection(selectionStart);
        }
    }

    private StringBuffer inputBuffer;

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    /*
        初始化数字键盘
     */
    private void initKeyboardGrid() {
        // i runs from 1 to 12, filling grid positions 0 to 11.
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
            keyItems.add(map);
        }
        KeyboardAdapter keyboardAdapter = new KeyboardAdapter(context, keyItems, this);
        gvKeyboard.setAdapter(keyboardAdapter);
    }

    /*
        清空数据
     */
    public void clearInput() {
        // Resets both the field and the buffer, so the next key press starts from empty text.
        inputField.setText("");
        inputBuffer = new StringBuffer();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Applies from the next digit on. Text already entered is kept.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
