/*
 * Displays a list of wallet transactions, one row per WalletTransaction, in a RecyclerView. Rows
 * are inflated from item_payment_history, and their views are found once in
 * PaymentHistoryViewHolder. onBindViewHolder then fills each row from the list entry at the same
 * position: amount, a Credit or Debit label chosen by mode, date and time pieces from DateUtil,
 * the wallet transaction id and the description. The caller owns the list; setData swaps in a new
 * one and redraws every row.
 */
package com.landalix.saas.nuli.adapters.paymentHistoryAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.paymentHistory.WalletTransaction;
import com.landalix.saas.nuli.utility.DateUtil;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.ArrayList;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.PaymentHistoryViewHolder> {
    /**
     * Rows are read from this list by position. It must be non-null, because getItemCount calls
     * size() on it without a check.
     */
    private ArrayList<WalletTransaction> mPaymentHistoryList;

    private Context context;

    public PaymentHistoryAdapter(Context context, ArrayList<WalletTransaction> mPaymentHistoryList) {
        this.context = context;
        this.mPaymentHistoryList = mPaymentHistoryList;
    }

    /**
     * Keeps the caller's list reference without copying it, and calls notifyDataSetChanged so
     * every visible row is bound again. Later changes the caller makes to the same list show up on
     * the next bind.
     */
    public void setData(ArrayList<WalletTransaction> mPaymentHistoryList) {
        this.mPaymentHistoryList = mPaymentHistoryList;
        notifyDataSetChanged();
    }

    @Override
    public PaymentHistoryAdapter.PaymentHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_history, parent, false);

        return new PaymentHistoryAdapter.PaymentHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentHistoryAdapter.PaymentHistoryViewHolder holder, int position) {


        WalletTransaction transaction = mPaymentHistoryList.get(position);
        // The amount text is the niara_sign string resource, one space, then getAmount() in its
        // default string form.
        holder.tvAmount.setText(context.getString(R.string.niara_sign) + " " + mPaymentHistoryList.get(position).getAmount());


        // Mode 1 shows Credit in green and mode 2 shows Debit in red, and both set the amount to
        // black. Any other mode value changes neither the label nor the colors.
        if (mPaymentHistoryList.get(position).getMode() == 1) {

            holder.tvType.setText("Credit");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.green));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.textColorBlack));

        } else if (mPaymentHistoryList.get(position).getMode() == 2) {

            holder.tvType.setText("Debit");
            holder.tvType.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.textColorBlack));

        }


        String date = mPaymentHistoryList.get(position).getTransactionDate();

        // With a null date, tvDate and tvTime are cleared, so a recycled row shows no old date and
        // time.
        if (date != null) {

            // getSplitDate is called with index 0 for tvDate and index 2 for tvTime, so the piece
            // at index 1 is not shown.
            String firstPortion = DateUtil.getSplitDate(date, 0);
            holder.tvDate.setText("" + firstPortion);

            String thirdPortion = DateUtil.getSplitDate(mPaymentHistoryList.get(position).getTransactionDate(), 2);
            holder.tvTime.setText(thirdPortion);

        } else {
            holder.tvDate.setText("");
            holder.tvTime.setText("");
        }


        // The id is prefixed with the fixed label "Wallet Trn : ".
        holder.tvWalletTransaction.setText("Wallet Trn : " + mPaymentHistoryList.get(position).getWalletTransactionId());

        // A null description clears the previous row's description.
        if (mPaymentHistoryList.get(position).getDescription() != null) {

            holder.tvTripDescription.setText(mPaymentHistoryList.get(position).getDescription());

        } else {
            holder.tvTripDescription.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return mPaymentHistoryList.size();
    }

    public class PaymentHistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * These are filled once in the constructor, so binding a recycled row needs no
         * findViewById calls.
         */
        TextViewMedium tvAmount,tvDate,tvTime, tvType, tvTripDescription, tvWalletTransaction;

        public PaymentHistoryViewHolder(View itemView) {
            super(itemView);

            tvType = itemView.findViewById(R.id.tv_payment_type);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTripDescription = itemView.findViewById(R.id.tv_trip_description);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvWalletTransaction = itemView.findViewById(R.id.tv_wallet_transaction);


        }
    }
}
