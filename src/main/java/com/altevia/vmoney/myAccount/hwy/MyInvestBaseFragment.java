package com.altevia.vmoney.myAccount.hwy;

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
 * Paged list page: an XListView with an empty-state view. Subclasses fill the list in initView/initList.
 */
public class MyInvestBaseFragment extends Fragment {
    protected XListView xlvBase;
    protected LinearLayout llVoid;
    protected TextView txt;

    protected View rootView;
    protected Context context;
    protected VolleyRequestHelper httpUtil;
    protected int marketCatalog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        httpUtil = new VolleyRequestHelper(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_invest_base_fragment, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    protected void initView() {
        initList();
    }

    protected void initList() {
    }

    /** marketCatalog as arguments, which the system keeps when it re-creates the fragment. */
    protected static Bundle catalogArguments(int marketCatalog) {
        Bundle arguments = new Bundle();
        arguments.putInt("marketCatalog", marketCatalog);
        return arguments;
    }

    /** Hook of subclasses that inflate their own layout. */
    protected void initViews() {
    }
}
