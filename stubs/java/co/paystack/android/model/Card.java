// Stand-in for the Paystack SDK (billing service, not available here): card details and their local checks.
package co.paystack.android.model;

import java.util.Calendar;

public class Card {

    private final String number;
    private final Integer expiryMonth;
    private final Integer expiryYear;
    private final String cvc;

    public Card(String number, Integer expiryMonth, Integer expiryYear, String cvc) {
        this.number = number == null ? null : number.replaceAll("[\\s-]", "");
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc == null ? null : cvc.trim();
    }

    /** Number passes the Luhn check, CVC has 3 or 4 digits, expiry is this month or later. */
    public boolean isValid() {
        return validNumber() && cvc != null && cvc.matches("\\d{3,4}") && validExpiry();
    }

    private boolean validNumber() {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean second = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (second) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            second = !second;
        }
        return sum % 10 == 0;
    }

    private boolean validExpiry() {
        if (expiryMonth == null || expiryYear == null || expiryMonth < 1 || expiryMonth > 12) {
            return false;
        }
        int year = expiryYear < 100 ? 2000 + expiryYear : expiryYear;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && expiryMonth >= now.get(Calendar.MONTH) + 1);
    }
}
