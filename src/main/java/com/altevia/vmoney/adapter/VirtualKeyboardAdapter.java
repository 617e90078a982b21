/*
 * Lays out a grid of key cells from a list of maps whose "name" entry is the label, and forwards
 * each tap to KeyBoardViewHelper.onKey as an integer code. Every cell holds both a text key and a
 * delete area. The cell's position decides which of the two is visible and which code a tap sends.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.view.KeyBoardViewHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * 虚拟软键盘适配器
 */
public class VirtualKeyboardAdapter extends BaseAdapter {
	/**
	 * One map per grid cell in grid order; getView reads only its "name" entry.
	 */
	private ArrayList<Map<String, String>> keys;
	private Context context;
	private KeyBoardViewHelper keyBoardHelper;

	public VirtualKeyboardAdapter(Context context,
			ArrayList<Map<String, String>> keys, KeyBoardViewHelper keyBoardHelper) {
		this.context = context;
		this.keys = keys;
		this.keyBoardHelper=keyBoardHelper;
	}

	@Override
	public int getCount() {
		return keys.size();
	}

	@Override
	public Object getItem(int position) {
		return keys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final KeyViewHolder keyViewHolder;
		
		if (convertView == null) {
			convertView = View.inflate(context,
					R.layout.grid_virtual_keyboard, null);
			keyViewHolder = new KeyViewHolder();
			keyViewHolder.keyText = (TextView) convertView
					.findViewById(R.id.btn_keys);
			keyViewHolder.deleteView = (RelativeLayout) convertView
					.findViewById(R.id.imgDelete);
			convertView.setTag(keyViewHolder);
		} else {
			keyViewHolder = (KeyViewHolder) convertView.getTag();
		}
		
		// Every branch sets the visibility of both views, because a recycled cell may come from
		// another position.
		if (position == 9) {
			// 左下角第一个按钮
			keyViewHolder.deleteView.setVisibility(View.INVISIBLE);
			keyViewHolder.keyText.setVisibility(View.VISIBLE);
			keyViewHolder.keyText.setText(keys.get(position).get("name"));
			// Position 9 shows its label over the dot background; position 11 hides the text and
			// shows the delete area instead.
			keyViewHolder.keyText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_bg_dot));
		} else if (position == 11) {
			// 右下角按钮
			keyViewHolder.deleteView.setVisibility(View.VISIBLE);
			keyViewHolder.keyText.setVisibility(View.INVISIBLE);
			keyViewHolder.deleteView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_bg_dot));
		} else {
			keyViewHolder.deleteView.setVisibility(View.INVISIBLE);
			keyViewHolder.keyText.setVisibility(View.VISIBLE);
			keyViewHolder.keyText.setText(keys.get(position).get("name"));
		}
		keyViewHolder.keyText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// Text taps send the position as the code, except position 10, which sends -1.
				if (position == 10) {
					keyBoardHelper.onKey(-1);
				}else {
					keyBoardHelper.onKey(position);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		keyViewHolder.deleteView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// The delete area sends its position; only position 11 makes it visible, so that
				// is where it can be tapped.
				keyBoardHelper.onKey(position);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		return convertView;

	}

	/**
	 * Holds a cell's two views, cached in the cell's tag.
	 */
	public final class KeyViewHolder {
		public TextView keyText;
		public RelativeLayout deleteView;
	}
}
