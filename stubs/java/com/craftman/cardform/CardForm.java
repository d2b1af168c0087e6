// Stand-in for the cardform library (not served): card number, expiry (MM/YY) and CVC fields with a pay button; pay hands a checked Card to the listener.
package com.craftman.cardform;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CardForm extends LinearLayout {

    public interface OnPayBtnClickListener {
        void onClick(Card card);
    }

    private final EditText etNumber;
    private final EditText etExpiry;
    private final EditText etCvc;
    private OnPayBtnClickListener payListener;

    public CardForm(Context context) {
        this(context, null);
    }

    public CardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        etNumber = field(context, "Card number", InputType.TYPE_CLASS_NUMBER);
        etExpiry = field(context, "Expiry (MM/YY)", InputType.TYPE_CLASS_DATETIME);
        etCvc = field(context, "CVC", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button pay = new Button(context);
        pay.setText("Pay");
        pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPay();
            }
        });
        addView(pay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPayBtnClickListener(OnPayBtnClickListener listener) {
        payListener = listener;
    }

    private EditText field(Context context, String hint, int inputType) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /** Reads the fields, marks the wrong ones, and gives the card to the listener only when all pass. */
    private void onPay() {
        Integer month = null;
        Integer year = null;
        String expiry = etExpiry.getText().toString().trim();
        if (expiry.matches("\\d{1,2}/\\d{2}")) {
            String[] parts = expiry.split("/");
            month = Integer.parseInt(parts[0]);
            year = 2000 + Integer.parseInt(parts[1]);
        }
        Card card = new Card(etNumber.getText().toString().replaceAll("[\\s-]", ""), month, year,
                etCvc.getText().toString().trim());
        boolean ok = true;
        if (!card.validateNumber()) {
            etNumber.setError("Invalid card number");
            ok = false;
        }
        if (!card.validateExpiryDate()) {
            etExpiry.setError("Invalid expiry date");
            ok = false;
        }
        if (!card.validateCVC()) {
            etCvc.setError("Invalid CVC");
            ok = false;
        }
        if (ok && payListener != null) {
            payListener.onClick(card);
        }
    }
}
