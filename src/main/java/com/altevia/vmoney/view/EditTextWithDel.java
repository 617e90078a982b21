/*
 * An EditText that shows a clear icon at its right edge while it holds text, and empties itself
 * when a touch ends over that icon. The icon comes from the first attribute of the EditTextWithDel
 * styleable, or from a bundled mipmap when none is given. A text watcher re-runs setDrawable after
 * every edit, so the icon tracks whether the length is zero, and onTouchEvent hit-tests the
 * release against the icon's column and band.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.altevia.vmoney.R;
import com.altevia.vmoney.utils.CommonUtils;

public class EditTextWithDel extends EditText implements View.OnFocusChangeListener {

    private Drawable drawable;
    private Context mContext;

    public EditTextWithDel(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithDel);
        // Index 0 is the first attribute of the styleable; a null result is replaced in init, so
        // init must run after this read.
        drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextWithDel);
        drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        init();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused: the icon is removed; unfocused: it is shown at intrinsic size whatever the text
        // length, unlike setDrawable, which uses a 20dp square.
        if (hasFocus) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void init() {

        if (drawable == null) {
            drawable = mContext.getResources().getDrawable(R
                    .mipmap.edt_delete_all);
        }

        // 文本变化时刷新删除图标
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        setDrawable();
    }

    public void setDrawableIsShow(boolean flag) {
        // A false flag hides the icon even with text; a true flag still hides it on empty text.
        if (flag  && length() > 0)// 允许显示且长度大于0时才显示
        {
            drawable.setBounds(0, 0, CommonUtils.dpToPx(mContext, 20.0F), CommonUtils.dpToPx(mContext, 20.0F));
            setCompoundDrawables(null, null, drawable, null);
        } else
            setCompoundDrawables(null, null, null, null);
    }

    // 设置删除图片
    private void setDrawable() {
        if (length() <= 0)//无内容时隐藏
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else {
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to a 20dp square first.
            drawable.setBounds(0, 0, CommonUtils.dpToPx(mContext, 20.0F), CommonUtils.dpToPx(mContext, 20.0F));
            setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    // 设置触摸清理按钮
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果x,y坐标落在了drawable区内则是自己想要的
        // event.getX()是相对于整个控件来说的
        if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The column runs from width minus total right padding, which includes the icon and
            // its gap, to width minus plain right padding; with no icon shown the two are equal
            // and the range is empty.
            int x = (int) event.getX();
            // 判断触摸点是否在水平范围内
            boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight()))
                    && (x < (getWidth() - getPaddingRight()));
            // 获取删除图标的边界，返回一个Rect对象
            Rect rect = drawable.getBounds();
            // 获取删除图标的高度
            int height = rect.height();
            int y = (int) event.getY();
            // 计算图标底部到控件底部的距离
            int distance = (getHeight() - height) / 2;
            // 判断触摸点是否在竖直范围内(可能会有点误差)
            // 触摸点的纵坐标在distance到（distance+图标高度）之间
            boolean isInnerHeight = (y > distance)
                    && (y < (distance + height));
            if (isInnerWidth && isInnerHeight) {
                // Clearing fires the text watcher, which hides the icon.
                this.setText("");
            }
        }
        // The event still reaches EditText, so cursor and focus handling run.
        return super.onTouchEvent(event);
    }

}
