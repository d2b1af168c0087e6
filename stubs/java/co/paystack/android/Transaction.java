// Stand-in for the Paystack SDK (billing service, not available here): a charge attempt and its reference.
package co.paystack.android;

public class Transaction {

    private final String reference;

    public Transaction(String reference) {
        this.reference = reference;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public String toString() {
        return "Transaction{reference=" + reference + "}";
    }
}
