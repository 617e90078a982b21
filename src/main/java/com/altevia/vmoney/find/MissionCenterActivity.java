/*
 * Two-tab mission screen. It creates one MissionCenterFragment per mission type, 1 and 2, and
 * pairs each with a tab title by position in a ViewPager. It then links the TabLayout, so the tab
 * labels come from the adapter's titles.
 */
package com.altevia.vmoney.find;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.ViewPagerFragmentAdapter;
import com.altevia.vmoney.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心: newbie and achievement missions, one tab each.
 */
public class MissionCenterActivity extends BaseActivity {

    @Bind(R.id.mission_tab_layout)
    TabLayout missionTabLayout;
    @Bind(R.id.vp_mission_center)
    ViewPager vpMissionCenter;
    @Bind(R.id.titlebar_img_back)
    ImageView imgBack;
    @Bind(R.id.view_bottom_line)
    View viewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mission_center_activity);
        ButterKnife.bind(this);
        super.init(this);
    }

    @Override
    protected void instantiation() {
        super.instantiation();
        setHeader("任务中心");
        // The fragment list and the title list must keep the same length and order: index 0 is
        // type 1 under the first title, and index 1 is type 2 under the second.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MissionCenterFragment.newInstance(1));
        fragments.add(MissionCenterFragment.newInstance(2));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("新手任务");
        titles.add("成就任务");
        vpMissionCenter.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter, so the TabLayout builds its tabs from the adapter that is
        // already in place.
        missionTabLayout.setupWithViewPager(vpMissionCenter);
    }
}
