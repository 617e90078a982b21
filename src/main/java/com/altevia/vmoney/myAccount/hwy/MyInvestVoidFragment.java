package com.altevia.vmoney.myAccount.hwy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altevia.vmoney.R;

/**
 * Empty tab page showing one message.
 */
@SuppressLint("ValidFragment")
public class MyInvestVoidFragment extends Fragment {
    public TextView tvVoidShow;
    private String message;

    public MyInvestVoidFragment(String message) {
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_invest_void_fragment, container, false);
        ButterKnife.bind(this, view);
        tvVoidShow.setText(message);
        return view;
    }
}
