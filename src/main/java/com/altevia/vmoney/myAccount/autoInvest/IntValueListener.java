package com.altevia.vmoney.myAccount.autoInvest;

/**
 * 值改变通知接口(int)
 */

public interface IntValueListener {
    /**
     * 值改变通知
     */
    void onValueChanged(int val);
}
