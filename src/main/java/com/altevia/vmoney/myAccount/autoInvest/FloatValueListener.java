package com.altevia.vmoney.myAccount.autoInvest;

/**
 * 值改变通知接口(float)
 */

public interface FloatValueListener {
    /**
     * 值改变通知
     */
    void onValueChanged(float val);
}
