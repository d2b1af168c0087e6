/*
 * Fills one row per payment from a list the adapter keeps as given. Each row shows the amount
 * after the currency sign from resources and a space, a date from DateUtil.getSplitDate and a time
 * from DateUtil.getHRMin, both worked out from the same transaction date, and a payment type
 * label. setData replaces the whole list and redraws every row. Payment types other than 1, 2 and
 * 4 get a blank label.
 */
package com.landalix.saas.nuli.adapters.transactionAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.transactions.TransactionRes;
import com.landalix.saas.nuli.utility.DateUtil;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.ArrayList;

/**
 * Binds the user's payments to rows showing date, time, amount and payment type (1 cash, 2 card,
 * 4 wallet, as checkout sends them).
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * Not copied; setData swaps in the caller's list.
     */
    private ArrayList<TransactionRes> mTransactionList;
    private final Context context;

    public TransactionAdapter(Context context, ArrayList<TransactionRes> mTransactionList) {
        this.context = context;
        this.mTransactionList = mTransactionList;
    }

    public void setData(ArrayList<TransactionRes> mTransactionList) {
        this.mTransactionList = mTransactionList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        TransactionRes transaction = mTransactionList.get(position);
        // The amount appears as the sign string, one space, then the text of getAmountPaid.
        holder.tvAmount.setText(context.getString(R.string.niara_sign) + " " + transaction.getAmountPaid());
        holder.tvDate.setText(DateUtil.getSplitDate(transaction.getTransactionDate(), 1));
        holder.tvTime.setText(DateUtil.getHRMin(transaction.getTransactionDate()));
        // Type 3 and any other unmatched value fall to default.
        switch (transaction.getPaymentType()) {
            case 1:
                holder.tvPaymentType.setText(context.getString(R.string.transaction_cash));
                break;
            case 2:
                holder.tvPaymentType.setText(context.getString(R.string.transaction_card));
                break;
            case 4:
                holder.tvPaymentType.setText(context.getString(R.string.transaction_wallet));
                break;
            default:
                // Clears the label so a recycled row does not keep the type of an earlier payment.
                holder.tvPaymentType.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mTransactionList == null ? 0 : mTransactionList.size();
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextViewMedium tvDate, tvTime, tvAmount, tvPaymentType;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvPaymentType = itemView.findViewById(R.id.tv_payment_type);
        }
    }
}
