/*
 * Shows the missions of one type, fixed once through the arguments set by newInstance.
 * onCreateView binds the list and reads the type. Each time the fragment resumes, it posts the
 * type to the mission-list endpoint, parses the JSON reply into MissionInfo objects and sets a
 * fresh adapter. The request is asynchronous, so the callback checks that the list still exists,
 * and onDestroyView unbinds the views.
 */
package com.altevia.vmoney.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.adapter.MissionCenterAdapter;
import com.altevia.vmoney.api.ResponseCallback;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.entities.MissionInfo;
import com.altevia.vmoney.utils.CommonUtils;
import com.altevia.vmoney.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One mission list (type 1 新手任务, 2 成就任务), reloaded on every resume.
 */
public class MissionCenterFragment extends Fragment {

    @Bind(R.id.lv_mission)
    ListView lvMission;

    private int missionType;

    /**
     * Package-private factory. The type goes into the arguments Bundle, so it survives the system
     * recreating the fragment, which a plain field set in a constructor would not.
     */
    static MissionCenterFragment newInstance(int missionType) {
        MissionCenterFragment fragment = new MissionCenterFragment();
        Bundle args = new Bundle();
        args.putInt("missionType", missionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mission_center_fragment, container, false);
        ButterKnife.bind(this, view);
        // getArguments is non-null here only when the fragment was created through newInstance.
        missionType = getArguments().getInt("missionType");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new helper is made on every resume, so returning to the tab reloads the list each
        // time.
        VolleyRequestHelper http = new VolleyRequestHelper(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("missionType", missionType);
        http.postJson(http.buildUrl("mission/queryMissionList"), params, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                List<MissionInfo> missions = JsonUtils.parseList(result, MissionInfo.class);
                // ButterKnife.unbind sets lvMission back to null, so a reply that arrives after
                // onDestroyView is dropped instead of touching a dead view.
                if (lvMission != null) {
                    lvMission.setAdapter(new MissionCenterAdapter(getActivity(), missions, missionType));
                }
            }

            @Override
            public void onError(String error) {
                CommonUtils.showToast(getActivity(), error);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
