/*
 * Gson model that carries the bank list and the nested province area list together; Gson leaves
 * either list null when the JSON lacks that key.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Cached bank list and province/city codes.
 */
public class BankAreaCode {
    @Expose
    private List<BankInfo> bankList;
    @Expose
    private List<ProvinceEntity> hfareaDtos;

    public List<BankInfo> getBankList() {
        return bankList;
    }

    public List<ProvinceEntity> getHfareaDtos() {
        return hfareaDtos;
    }
}
