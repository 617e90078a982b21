/*
 * Lists canned reply phrases taken from string resources and returns the one the user taps. A tap
 * sets RESULT_OK with the phrase text in the "content" extra. The back button, the system back key
 * and an item tap all close through closeWithAnimation, which finishes the page and plays the
 * close animation.
 */
package com.altevia.vmoney.kefu.ui;

import com.altevia.vmoney.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.altevia.vmoney.R;

public class ShortCutMsgActivity extends BaseActivity {

	private ListView listView;
	private TextView titleView;
	private ImageButton backButton;
	private ArrayAdapter<String> adapter;

	/**
	 * Array order is the on-screen order; adding a string resource ID here adds a phrase.
	 */
	protected int[] cannedPhraseIds = new int[] { R.string.text_fahuo,
			R.string.text_weight,
			R.string.text_color, 
			R.string.text_kuaidi };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.em_activity_shortcut);
		init(this);
		// Views must be bound here, before the adapter and listeners below use them.
		bindViews();

		// init content
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1);
		for (int id : cannedPhraseIds) {
			adapter.add(getString(id));
		}
		listView.setAdapter(adapter);

		// listeners
		titleView.setText("常用语");
		backButton.setOnClickListener(new BackClickListener());
		listView.setOnItemClickListener(new ItemClickListener());
	}

	/**
	 * bind views with UI
	 */
	private void bindViews() {
		listView = (ListView) findViewById(R.id.list);
		titleView = (TextView) findViewById(R.id.txtTitle);
		backButton = (ImageButton) findViewById(R.id.ib_back);
	}

	/**
	 * the back click listener
	 */
	class BackClickListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			closeWithAnimation();
		}

	}

	/**
	 * set result if a message is selected.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// The item is the resolved string added from cannedPhraseIds, so toString gives the
			// phrase text itself.
			String value = parent.getItemAtPosition(position).toString();
			setResult(RESULT_OK, new Intent().putExtra("content", value));
			closeWithAnimation();
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes by default; closeWithAnimation is still called so
		// the close transition replaces the default one.
		super.onBackPressed();
		closeWithAnimation();
	}

	private void closeWithAnimation() {
		this.finish();
		// Called right after finish so it applies to this exit: 0 means no animation for the
		// screen underneath, while activity_close animates this one out.
		overridePendingTransition(0, R.anim.activity_close);
	}

}
