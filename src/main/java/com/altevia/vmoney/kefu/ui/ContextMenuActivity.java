/*
 * Shows a context menu for one chat message and reports the user's choice back to the caller as a
 * result code. The message arrives as the "message" parcelable extra, and its type picks one of
 * four menu layouts. copy and delete set COPY_RESULT or DELETE_RESULT and close the page, while a
 * touch that no view consumes closes it without setting a result.
 */
package com.altevia.vmoney.kefu.ui;

import com.altevia.vmoney.base.BaseActivity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.easemob.chat.EMMessage;
import com.altevia.vmoney.R;

/**
 * 上下文菜单页面
 */
public class ContextMenuActivity extends BaseActivity {

    /**
     * The caller tells copy from delete by these result codes, since no data intent is returned.
     */
    public static final int COPY_RESULT = 1;
    public static final int DELETE_RESULT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view根据消息类型来显示
        EMMessage message = getIntent().getParcelableExtra("message");
        // Messages of any type other than these four get no content view, yet init still runs.
        int viewType = message.getType().ordinal();
        if (viewType == EMMessage.Type.TXT.ordinal()) {
            setContentView(R.layout.em_context_menu_for_text);
        } else if (viewType == EMMessage.Type.LOCATION.ordinal()) {
            setContentView(R.layout.em_context_menu_for_location);
        } else if (viewType == EMMessage.Type.IMAGE.ordinal()) {
            setContentView(R.layout.em_context_menu_for_image);
        } else if (viewType == EMMessage.Type.VOICE.ordinal()) {
            setContentView(R.layout.em_context_menu_for_voice);
        } 
        init(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch the menu views do not consume dismisses the page with no result set.
        finish();
        return true;
    }

    /**
     * The View argument is not used; only the result code matters.
     */
    public void copy(View view) {
        setResult(COPY_RESULT);
        finish();
    }

    public void delete(View view) {
        setResult(DELETE_RESULT);
        finish();
    }
    

}
