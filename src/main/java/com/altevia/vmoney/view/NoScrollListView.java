/*
 * A ListView that always reports itself enabled and measures its height with an AT_MOST bound, so
 * that it grows to fit all its rows.
 */
package com.altevia.vmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.ListView;

public class NoScrollListView extends ListView {
	public NoScrollListView(Context context) {
		super(context);
	}

	public NoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	@ViewDebug.ExportedProperty
	public boolean isEnabled() {
		return true;
	}

	// measure with the largest height so every item is laid out without scrolling
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The value is shifted right by 2 because a MeasureSpec keeps its mode in the top two
		// bits, and a larger size would overflow into them.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
