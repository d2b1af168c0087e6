// Stand-in for the cardform library (not served): the card typed into CardForm, passed between screens as a Serializable extra.
package com.craftman.cardform;

import java.io.Serializable;
import java.util.Calendar;

public class Card implements Serializable {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    /** expYear is the full year, e.g. 2031. */
    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCVC() {
        return cvc;
    }

    /** 12 to 19 digits passing the Luhn check. */
    public boolean validateNumber() {
        if (number == null || !number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A month 1-12 of this year's current month or later. */
    public boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        return expYear > year || (expYear == year && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    /** 3 or 4 digits. */
    public boolean validateCVC() {
        return cvc != null && cvc.matches("\\d{3,4}");
    }
}
