/*
 * Gson target for the signup reply: status flag and message, the verification code at the top
 * level, and the new user's id and session keys nested under "response".
 */
package com.landalix.saas.nuli.models.signupRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupInitRes {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Top-level code: 100 means the account still needs OTP verification.
     */
    @SerializedName("isVerified")
    @Expose
    private int isVerified;
    @SerializedName("response")
    @Expose
    private SignupRes signupRes;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns 0 when the reply lacks isVerified, since the field is a primitive int.
     */
    public int getIsVerified() {
        return isVerified;
    }

    public SignupRes getSignupRes() {
        return signupRes;
    }
}
