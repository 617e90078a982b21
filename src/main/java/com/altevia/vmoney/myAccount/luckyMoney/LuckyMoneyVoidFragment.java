package com.altevia.vmoney.myAccount.luckyMoney;

import android.annotation.SuppressLint;

import com.altevia.vmoney.myAccount.hwy.MyInvestVoidFragment;

/**
 * Empty lucky-money tab showing one message; its own binder fills the inherited text view.
 */
@SuppressLint("ValidFragment")
public class LuckyMoneyVoidFragment extends MyInvestVoidFragment {

    public LuckyMoneyVoidFragment() {
    }

    public LuckyMoneyVoidFragment(String message) {
        super(message);
    }
}
