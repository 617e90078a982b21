/*
 * Pages through a fixed array of drawable resource ids, one image per page, for the vertical
 * pager. instantiateItem inflates the page, adds it to the container and returns it as the page's
 * key, and destroyItem removes that same view.
 */
package com.altevia.vmoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.altevia.vmoney.R;
import com.altevia.vmoney.view.verticalviewpager.PagerAdapter;

/**
 * Description:IntroducePagerAdapter2
 */
public class IntroducePagerAdapter2 extends PagerAdapter {
    private Context context;
    private int[] imageIds;

    public IntroducePagerAdapter2(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page View itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.introduce_activity_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.introduce_img);
        imageView.setImageResource(imageIds[position]);

        container.addView(view);

        return view;
    }

}
