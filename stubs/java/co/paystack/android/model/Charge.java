// Stand-in for the Paystack SDK (billing service, not available here): the charge request the app fills in.
package co.paystack.android.model;

public class Charge {

    private Card card;
    private String currency;
    private int transactionCharge;
    private int amount;
    private String email;
    private String accessCode;

    public void setCard(Card card) {
        this.card = card;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setTransactionCharge(int transactionCharge) {
        this.transactionCharge = transactionCharge;
    }

    public int getTransactionCharge() {
        return transactionCharge;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }
}
