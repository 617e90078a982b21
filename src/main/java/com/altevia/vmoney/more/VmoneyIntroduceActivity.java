/*
 * Presents five introduction images in a vertical pager, with five indicator views marking the
 * current page and an animated arrow that is hidden on the last page. dataBind fills the pager,
 * the indicator list and the arrow animation, and eventBind then attaches listeners to them.
 * eventBind therefore depends on dataBind having run first, or arrowAnimation is null. The first
 * window focus resets the pager to page 0 and highlights its indicator, and later page changes
 * move the highlight. Tapping the title bar's custom text forwards the launching intent to
 * RelatedExplainActivity.
 */
package com.altevia.vmoney.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.IntroducePagerAdapter2;
import com.altevia.vmoney.base.BaseActicity;
import com.altevia.vmoney.view.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

public class VmoneyIntroduceActivity extends BaseActicity implements View.OnClickListener {


    @Bind(R.id.titlebar_layout_login)
    RelativeLayout layoutLogin;
    @Bind(R.id.titlebar_layout_msg)
    RelativeLayout layoutMsg;
    @Bind(R.id.titlebar_txt_custom)
    TextView titlebarTxtCustom;
    @Bind(R.id.introduce_viewpager)
    VerticalViewPager introduceViewpager;
    @Bind(R.id.introduce_view1)
    View introduceView1;
    @Bind(R.id.introduce_view2)
    View introduceView2;
    @Bind(R.id.introduce_view3)
    View introduceView3;
    @Bind(R.id.introduce_view4)
    View introduceView4;
    @Bind(R.id.introduce_view5)
    View introduceView5;
    @Bind(R.id.introduce_img_arrow)
    ImageView introduceImgArrow;
    /**
     * Kept from getIntent so onClick can retarget it, carrying the launch extras onward.
     */
    private Intent intent;

    /**
     * Last selected page; onPageSelected reads it as the page to dim before overwriting it.
     */
    private int currentPage;
    private Animation arrowAnimation;
    /**
     * Cleared on the first focus gain so the reset to page 0 happens only once.
     */
    private boolean firstWindowFocus = true;

    /**
     * Indexed by page position, so its five entries must line up with the five images in
     * imageResIds.
     */
    private List<View> indicatorViews = new ArrayList<>();
    private int[] imageResIds = new int[]{
            R.mipmap.vmoney_introduce_1,
            R.mipmap.vmoney_introduce_2,
            R.mipmap.vmoney_introduce_3,
            R.mipmap.vmoney_introduce_4,
            R.mipmap.vmoney_introduce_5
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.introduce_activity_layout);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        intent = getIntent();
    }

    @Override
    protected void dataBind() {
        super.dataBind();
        setHeader(null, getString(R.string.vmoney_introduce));
        titlebarTxtCustom.setText("相关说明");
        titlebarTxtCustom.setVisibility(View.VISIBLE);

        IntroducePagerAdapter2 adapter = new IntroducePagerAdapter2(this, imageResIds);
        introduceViewpager.setAdapter(adapter);
        // The pager starts on item 1 here; onWindowFocusChanged later moves it to 0 without
        // animation.
        introduceViewpager.setCurrentItem(1, false);

        indicatorViews.add(introduceView1);
        indicatorViews.add(introduceView2);
        indicatorViews.add(introduceView3);
        indicatorViews.add(introduceView4);
        indicatorViews.add(introduceView5);

        arrowAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_bottom_arrow);
        introduceImgArrow.startAnimation(arrowAnimation);
    }


    @Override
    protected void eventBind() {
        super.eventBind();
        titlebarTxtCustom.setOnClickListener(this);

        introduceViewpager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(currentPage, position);
                currentPage = position;
                // With five images the arrow hides only at position 4: swiping from 3 to 4 dims
                // indicator 3, highlights 4 and hides the arrow, and going back to 3 shows it
                // again.
                if (position == (imageResIds.length - 1)) {
                    introduceImgArrow.setVisibility(View.GONE);
                } else {
                    introduceImgArrow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        arrowAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restart so the arrow keeps animating
                introduceImgArrow.startAnimation(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_txt_custom:
                // setClass retargets the same intent that started this activity, so its extras
                // reach RelatedExplainActivity.
                intent.setClass(this, RelatedExplainActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && firstWindowFocus) {
            firstWindowFocus = false;
            introduceViewpager.setCurrentItem(0, false);
            currentPage = 0;
            // An old index of -1 skips the dimming branch, so only page 0's indicator is set to
            // highlighted.
            updateIndicator(-1, currentPage);
        }
    }

    // Dims the indicator of the old page and highlights the new one; a negative index is skipped
    private void updateIndicator(int oldPosition, int newPosition) {
        // Indexes outside 0 to 4 would throw from List.get.
        if (oldPosition >= 0) {
            indicatorViews.get(oldPosition).setBackgroundResource(R.drawable.bg_corner4_white_t30);
        }
        if (newPosition >= 0) {
            indicatorViews.get(newPosition).setBackgroundResource(R.drawable.bg_corner4_white);
        }
    }
}
