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

    public MyInvestVoidFragment() {
    }

    /** The message is also kept in the arguments, which the system keeps when it re-creates the fragment. */
    public MyInvestVoidFragment(String message) {
        this.message = message;
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_invest_void_fragment, container, false);
        ButterKnife.bind(this, view);
        message = getArguments().getString("message");
        tvVoidShow.setText(message);
        return view;
    }
}
