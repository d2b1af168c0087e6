package com.landalix.saas.nuli.utility;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.adapters.BankListAdapter;
import com.landalix.saas.nuli.interfaces.BankListListener;
import com.landalix.saas.nuli.models.bank.ItemBankList;

import java.util.ArrayList;

/**
 * The app's message and choice dialogs. A button given a listener does not close the dialog by
 * itself: the clicked view's tag holds the Dialog, and the listener dismisses it.
 */
public class DialogUtils {

    /** Message with OK, which closes it. */
    public static void showOkDialogWithDismiss(Context context, String message) {
        builder(context, message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Message with OK, which runs the listener; not cancelable, so the listener always runs. */
    public static void showOkDialogWithClick(Context context, String message, View.OnClickListener onOk) {
        AlertDialog dialog = builder(context, message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onOk);
    }

    /** Question with Yes (runs the listener) and No (closes). */
    public static void showYESNoDialogForWithClick(Context context, String message, View.OnClickListener onYes) {
        showYESNoDialog(context, message, onYes);
    }

    /** Question with Yes (runs the listener) and No (closes). */
    public static void showYESNoDialog(Context context, String message, View.OnClickListener onYes) {
        AlertDialog dialog = builder(context, message)
                .setPositiveButton(R.string.dialog_yes, null)
                .setNegativeButton(R.string.dialog_no, null)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onYes);
    }

    /** Required update: only Update, and the dialog cannot be closed otherwise. */
    public static void showForceFullyAppUpdateDialog(Context context, String title, String description,
                                                     View.OnClickListener onUpdate) {
        AlertDialog dialog = builder(context, description)
                .setTitle(title)
                .setPositiveButton(R.string.dialog_update, null)
                .setCancelable(false)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onUpdate);
    }

    /** Optional update: Update or Later, each running its listener. */
    public static void showSoftAppUpdateDialog(Context context, String title, String description,
                                               View.OnClickListener onUpdate, View.OnClickListener onLater) {
        AlertDialog dialog = builder(context, description)
                .setTitle(title)
                .setPositiveButton(R.string.dialog_update, null)
                .setNegativeButton(R.string.dialog_later, null)
                .setCancelable(false)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onUpdate);
        bind(dialog, AlertDialog.BUTTON_NEGATIVE, onLater);
    }

    /** The cart holds another restaurant's items: Clear cart (runs the listener) or Cancel. */
    public static void showClearCartDialog(Context context, View.OnClickListener onClear) {
        AlertDialog dialog = builder(context, context.getString(R.string.dialog_clear_cart_message))
                .setPositiveButton(R.string.dialog_clear_cart, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onClear);
    }

    /** Several add-on combinations in the cart: View cart (runs the listener) or Cancel. */
    public static void showIsMultipleAddonsDialog(Context context, String message, View.OnClickListener onViewCart) {
        AlertDialog dialog = builder(context, message)
                .setPositiveButton(R.string.dialog_view_cart, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onViewCart);
    }

    /**
     * Asks for a quantity (up to 3 digits), prefilled with the current one. OK runs the listener,
     * which reads the returned field; Cancel closes.
     */
    public static EditText showQuantityupdateDialog(Context context, int quantity, View.OnClickListener onOk) {
        EditText etQuantity = new EditText(context);
        etQuantity.setInputType(InputType.TYPE_CLASS_NUMBER);
        etQuantity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        etQuantity.setText(String.valueOf(quantity));
        etQuantity.setSelection(etQuantity.getText().length());
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.dialog_enter_quantity)
                .setView(etQuantity)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        bind(dialog, AlertDialog.BUTTON_POSITIVE, onOk);
        return etQuantity;
    }

    /**
     * Bank picker: one row per bank (none while the list is still null); a tap hands the bank and
     * this dialog to the listener.
     */
    public static void bankList(Context context, ArrayList<ItemBankList> banks, BankListListener listener) {
        RecyclerView rvBanks = new RecyclerView(context);
        rvBanks.setLayoutManager(new LinearLayoutManager(context));
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.dialog_select_bank)
                .setView(rvBanks)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        rvBanks.setAdapter(new BankListAdapter(banks, context, listener, dialog));
        dialog.show();
    }

    private static AlertDialog.Builder builder(Context context, String message) {
        return new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle).setMessage(message);
    }

    /** Routes a shown dialog's button to the listener, with the dialog as the button's tag. */
    private static void bind(AlertDialog dialog, int which, View.OnClickListener listener) {
        Button button = dialog.getButton(which);
        button.setTag(dialog);
        button.setOnClickListener(listener);
    }
}
