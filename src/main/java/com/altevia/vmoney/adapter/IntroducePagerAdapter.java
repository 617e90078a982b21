/*
 * Shows a fixed sequence of start-up guide images, one page per resource id in introImages. Only
 * the last page shows a button, which retargets the caller's intent to MainActivity, starts it and
 * finishes the hosting activity.
 */
package com.altevia.vmoney.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.start.MainActivity;

/**
 * 开机引导页的适配器
 */
public class IntroducePagerAdapter extends PagerAdapter{

	private Context context;
	private int[] introImages;  //引导页的ID
    private Intent intent;

	public IntroducePagerAdapter(Context context, int[] introImages,Intent intent) {
		this.context = context;
		this.introImages = introImages;
        this.intent = intent;
	}

	@Override
	public int getCount() {
		return introImages.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The object is the inflated page itself, so it is removed directly.
		container.removeView((View)object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		 View layout = LayoutInflater.from(context).inflate(R.layout.introduce_activity_item,null);
         ImageView introImgView = (ImageView)layout.findViewById(R.id.introduce_img);
         introImgView.setImageResource(introImages[position]);
         // The centered spacer is 1 px wide and 72% of the screen width tall, e.g. 1080 px gives
         // 777.6, cast to 777.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(1 , (int) (context.getResources().getDisplayMetrics().widthPixels * 0.72));
         params.addRule(RelativeLayout.CENTER_IN_PARENT);
         layout.findViewById(R.id.intr_view_center).setLayoutParams(params);

         // The button is shown only on the final page and hidden on every other one.
         if(position == introImages.length -1){
        	 layout.findViewById(R.id.login_btn_register).setVisibility(View.VISIBLE);
        	 layout.findViewById(R.id.login_btn_register).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					// Reuses the intent passed to the constructor, keeping its extras and changing
					// only the target class; the finish call needs the context to be an Activity.
					intent.setClass(context, MainActivity.class);
					context.startActivity(intent);
					((Activity) context).finish();
					NBSEventTraceEngine.onClickEventExit();
				}
			});
         }else{
        	 layout.findViewById(R.id.login_btn_register).setVisibility(View.GONE);
         }

		container.addView(layout);
		return layout;
	}

}
