/*
 * Gson holder for a transfer reply whose fields sit at the top level rather than under "response".
 * The balance is kept as text, not parsed to a number.
 */
package com.landalix.saas.nuli.models.walletResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletToWalletRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Sender balance after the transfer.
     */
    @SerializedName("updated_wallet")
    @Expose
    private String updatedWallet;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUpdatedWallet() {
        return updatedWallet;
    }
}
