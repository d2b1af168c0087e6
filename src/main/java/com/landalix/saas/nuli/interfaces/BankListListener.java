/*
 * Callback that receives the chosen bank entry and the dialog it was picked from.
 */
package com.landalix.saas.nuli.interfaces;

import android.app.Dialog;

import com.landalix.saas.nuli.models.bank.ItemBankList;

public interface BankListListener {
    void selectName(ItemBankList bankList, Dialog dialog);
}
