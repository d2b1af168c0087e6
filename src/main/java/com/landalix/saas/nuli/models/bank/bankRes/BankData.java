/*
 * Holds the Banks array that Gson reads from the data object. The list stays null if that key is
 * absent.
 */
package com.landalix.saas.nuli.models.bank.bankRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BankData {

    @SerializedName("Banks")
    @Expose
    private List<Bank> banks = null;

    public List<Bank> getBanks() {
        return banks;
    }
}
