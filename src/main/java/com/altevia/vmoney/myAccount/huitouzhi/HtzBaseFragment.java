/*
 * Base page for the plan lists. onCreate keeps the hosting activity as context and builds a
 * request helper from it. onCreateView then inflates the shared layout, binds the views and calls
 * the initView hook, so subclasses can use the views, context and apiHelper there.
 */
package com.altevia.vmoney.myAccount.huitouzhi;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;
import com.altevia.vmoney.api.VolleyRequestHelper;
import com.altevia.vmoney.view.XListView.XListView;

/**
 * HTZ plan list page: an "exit all" bar over an XListView, with an empty-state view. Subclasses fill it in initView.
 */
public class HtzBaseFragment extends Fragment {
    XListView xlvBase;
    LinearLayout llVoid;
    TextView txt;

    protected Context context;
    protected VolleyRequestHelper apiHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs in onCreate, before onCreateView, so context and apiHelper exist by the time
        // initView is called.
        context = getActivity();
        apiHelper = new VolleyRequestHelper(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.htz_holding_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Called after binding and again every time the view is recreated, so the bound fields
        // such as xlvBase are ready inside it.
        initView();
        return rootView;
    }

    /**
     * Does nothing by default; subclasses override it to load and show their list.
     */
    protected void initView() {
    }
}
