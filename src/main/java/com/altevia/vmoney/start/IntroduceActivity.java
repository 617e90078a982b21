/*
 * Shows a swipeable introduction of four images with four indicator views beneath them. onCreate
 * binds the views and calls init. instantiation collects the indicator views, dataBind attaches a
 * pager adapter over the image ids, and eventBind listens for page changes. Each selected page
 * recolours the indicator of the page left, tracked in currentPage, and of the page reached.
 */
package com.altevia.vmoney.start;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.IntroducePagerAdapter;
import com.altevia.vmoney.base.BaseActicity;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActicity {

    /**
     * Bound fields are package-private because the view binder in this package assigns them
     * directly.
     */
    @Bind(R.id.intr_viewpager)
    ViewPager intrViewpager;

    @Bind(R.id.intr_view1)
    View intrView1;

    @Bind(R.id.intr_view2)
    View intrView2;

    @Bind(R.id.intr_view3)
    View intrView3;

    @Bind(R.id.intr_view4)
    View intrView4;

    private int[] introducePictures = new int[] {
        R.mipmap.introduce_1, R.mipmap.introduce_2, R.mipmap.introduce_3, R.mipmap.introduce_4
    };
    /**
     * Indicators are kept in page order, so page n maps to index n.
     */
    private List<View> pageIndicators = new ArrayList<View>();
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intr_activity_layout);
        ButterKnife.bind(this);
        init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();

        pageIndicators.add(intrView1);
        pageIndicators.add(intrView2);
        pageIndicators.add(intrView3);
        pageIndicators.add(intrView4);
    }

    @Override
    protected void dataBind() {
        super.dataBind();

        IntroducePagerAdapter pagerAdapter = new IntroducePagerAdapter(this, introducePictures, getIntent());
        intrViewpager.setAdapter(pagerAdapter);
    }

    @Override
    protected void eventBind() {
        super.eventBind();

        intrViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // 改变指示器选中状态
                updateIndicator(currentPage, position);

                // Stored after the update so the next selection can reset this page's indicator.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Resets oldPage to light_blue_3 and marks newPage light_blue_4, skipping a negative index; an
     * index of four or more would fail in List.get. Moving from page 0 to page 2 recolours only
     * indicators 0 and 2.
     */
    private void updateIndicator(int oldPage, int newPage) {

        if (oldPage >= 0) {
            pageIndicators.get(oldPage)
                    .setBackgroundResource(R.color.light_blue_3);
        }
        if (newPage >= 0) {
            pageIndicators.get(newPage)
                    .setBackgroundResource(R.color.light_blue_4);
        }
    }

}
