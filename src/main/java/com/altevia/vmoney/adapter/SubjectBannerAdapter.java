/*
 * Binds a RecyclerView list of subject banners. Each row is an image loaded from the banner's URL,
 * or, for "default", taken from one of three bundled images. Tapping a row whose banner has a page
 * URL opens that URL in the web view activity.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.altevia.vmoney.R;
import com.altevia.vmoney.entities.BannerInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.webview.TPWebViewActivity;

import java.util.ArrayList;

@Deprecated
public class SubjectBannerAdapter extends  RecyclerView.Adapter{

	Context context;

	ArrayList<BannerInfo> banners;
	/**
	 * Bundled images used when a banner's image URL is "default", indexed by the row's raw
	 * position.
	 */
	private static final int[] subjectImages={R.mipmap.vmoney_subject_a,R.mipmap.vmoney_subject_b,R.mipmap.vmoney_subject_c};

	public SubjectBannerAdapter(Context context, ArrayList<BannerInfo> banners) {
		this.context=context;
		this.banners=banners;
	}
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		//新建一个View对象，装载具体的视图界面
		View view = View.inflate(context, R.layout.home_subject_item, null);
		//传递给自定义的ViewHolder构造方法中
		SubjectViewHolder viewHolder = new SubjectViewHolder(view);
		return viewHolder;
	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		//数据和视图的绑定
		SimpleDraweeView imageView=((SubjectViewHolder)holder).imageView;
		// The default case indexes subjectImages by the raw position, e.g. position 2 shows the
		// third bundled image.
		if (banners.get(position).getImageUrl().equals("default")) {
			imageView.setImageResource(subjectImages[position]);
		}else {
			// position stays below getItemCount, so the modulo leaves it unchanged, e.g. 2 % 3 =
			// 2.
			Uri uri = Uri.parse(banners.get(position%banners.size()).getImageUrl());
			CommonUtils.log(getClass(),"hsadapter"+uri);
			imageView.setImageURI(uri);
		}

		// A new listener is set on every bind, replacing the one from the row's previous position.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// A null or empty page URL ignores the tap; any other URL opens the web view with
				// the URL and a TYPE extra of 1010.
				if (banners.get(position%banners.size()).getPageUrl() == null || banners.get(position%banners.size()).getPageUrl().isEmpty()){
				}else {
					Intent intent = new Intent();
					intent.setClass(context, TPWebViewActivity.class);
					intent.putExtra("TYPE", 1010);
					intent.putExtra("URL", banners.get(position%banners.size()).getPageUrl());
					context.startActivity(intent);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}
	@Override
	public int getItemCount() {

		return banners.size();
	}

	class SubjectViewHolder extends RecyclerView.ViewHolder{

		SimpleDraweeView imageView;
		public SubjectViewHolder(View itemView) {
			super(itemView);
			// The image view is found once per holder and reused on every bind.
			imageView=(SimpleDraweeView) itemView.findViewById(R.id.home_subject_name);
		}
	}
}
