/*
 * Draws the TextView's text one character at a time with two paints. Characters whose index falls
 * in the range set by setSecondColorAndLength use the second colour, and the rest use the text
 * colour. onDraw wraps lines itself against the parent's measured width, less the stored padding
 * and margins, then sets the view height from the line count. The setters keep the paints and
 * stored fields in step with what onDraw reads.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

public class MixtureColorTextView extends TextView {
	private Paint firstPaint = null;//第一种颜色画笔
	private Paint secondPaint = null;//第二种颜色画笔
	private float Spacing = (float) 0;
	private float LineSpacing = (float) 1;
	private int mDefaultColor = Color.BLACK; //第一种画笔颜色
	private int mSecondColor = Color.BLACK; //第二种画笔颜色
	private float mTextSize; //字体大小
	private int mStart;//需要变色的字符串开始位置
	private int mEnd;//需要变色的字符串结束位置
	
	private int paddingLeft;
	private int paddingRight;
	private int paddingTop;
	private int paddingBottom;
	
	private int marginLeft;
	private int marginRight;
	private int marginTop;
	private int marginBottom;
	
	private float textShowWidth;
	private String text;
	public MixtureColorTextView(Context context,AttributeSet attributeSet){
		super(context,attributeSet);
		firstPaint = new Paint();
		firstPaint.setAntiAlias(true);
		// Start from the size and colour that the layout attributes gave the TextView.
		mTextSize = super.getTextSize();
		mDefaultColor = getCurrentTextColor();
		firstPaint.setTextSize(mTextSize);
		firstPaint.setColor(mDefaultColor);
		secondPaint = new Paint();
		secondPaint.setAntiAlias(true);
		secondPaint.setTextSize(mTextSize);
		secondPaint.setColor(mSecondColor);
	}
	
	/**
	 * The range is half-open: with mStart 2 and mEnd 5, indices 2, 3 and 4 match. While both are
	 * 0, as before setSecondColorAndLength is called, no index matches.
	 */
	private boolean isColor(int i) {
		boolean b = false;
		if (mStart <= i && i < mEnd) {
			b = true;
		}
		return b;
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		float paintWidth = 0;
		ViewParent viewParent = this.getParent();
		// The width is taken from the parent rather than from this view, less the padding and
		// margins recorded by setPadding and setMargin.
		textShowWidth = ((View)viewParent).getMeasuredWidth()-paddingLeft-paddingRight-marginLeft-marginRight;
		text = this.getText().toString();
		if (text != null) {
			char[] textChar = text.toCharArray();
			int line = 0;
			for (int i = 0; i<textChar.length; i++) {
				float len = firstPaint.measureText(textChar, i, 1);
				if (textChar[i] == '\n') {
					line++;
					paintWidth = 0;
				} else {
					// Wrap before drawing when the space left is narrower than this character; for
					// example, width 100, used 95 and char width 10 start a new line at offset 0.
					if (textShowWidth - paintWidth < len) {
						line++;
						paintWidth = 0;
					}
					// The baseline is (line + 1) × text size × LineSpacing, so size 20 with
					// spacing 1.5 puts the second line at y 60.
					if (isColor(i)) {
						canvas.drawText(textChar, i, 1, paddingLeft + marginLeft + paintWidth,
								(float) ((line + 1) * mTextSize) * LineSpacing, secondPaint);
					} else {
						canvas.drawText(textChar, i, 1, paddingLeft + marginLeft + paintWidth,
								(float) ((line + 1) * mTextSize) * LineSpacing, firstPaint);
					}
					// non-ASCII characters other than these punctuation marks get extra spacing
					if (textChar[i] > 0x7f && textChar[i] != '、' && textChar[i] != '，' && textChar[i] != '。'
							&& textChar[i] != '：' && textChar[i] != '！') {
						paintWidth += Spacing + len;
					} else {
						paintWidth += len;
					}
				}
			}
			// This uses the same line formula as the baselines plus vertical padding and margins,
			// but truncates the text size to an int first.
			int textHeight = (int) ((line + 1) * (int) mTextSize * LineSpacing + paddingTop + paddingBottom + marginTop + marginBottom);
			this.setHeight(textHeight);
		}
	}
	
	@Override
	public void setTextSize(float textSize) {
		// Only the paints and mTextSize change here, and Paint treats the value as pixels.
		mTextSize = textSize;
		firstPaint.setTextSize(mTextSize);
		secondPaint.setTextSize(mTextSize);
	}

	public void setSecondColorAndLength(int color, int start, int end) {
		mSecondColor = color;
		mStart = start;
		mEnd = end;
		secondPaint.setColor(mSecondColor);
	}
	
	@Override
	public float getTextSize() {
		return mTextSize;
	}
	
	@Override
	public void setTextColor(int color) {
		mDefaultColor = color;
		firstPaint.setColor(mDefaultColor);
		super.setTextColor(mDefaultColor);
	}
	
	/**
	 * Margins only shrink the wrap width and shift the drawing in onDraw.
	 */
	public void setMargin(int left, int top, int right, int bottom){
		marginLeft = left;
		marginRight = right;
		marginTop = top;
		marginBottom = bottom;
	}
	/**
	 * These four return only the values last passed to setPadding.
	 */
	@Override
	public int getTotalPaddingBottom() {
		return paddingBottom;
	}
	
	@Override
	public int getTotalPaddingLeft() {
		return paddingLeft;
	}

	@Override
	public int getTotalPaddingRight() {
		return paddingRight;
	}

	@Override
	public int getTotalPaddingTop() {
		return paddingTop;
	}
	
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);
		paddingLeft = left;
		paddingRight = right;
		paddingTop = top;
		paddingBottom = bottom;
	}
	
	/**
	 * This multiplies each line's height in onDraw; 1 puts lines exactly one text size apart.
	 */
	public void setLineSpacing(float line){
		LineSpacing = line;
	}
}
