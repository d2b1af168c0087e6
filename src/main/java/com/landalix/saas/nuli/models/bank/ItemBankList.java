package com.landalix.saas.nuli.models.bank;

/**
 * One row of the bank picker: the name is shown, the code is sent.
 */
public class ItemBankList {

    private String bankCode;
    private String bankName;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
