/*
 * Shows bank names in a RecyclerView, one text row per bank, and reports a tapped bank to
 * BankListListener along with the Dialog given at construction. setList can swap the data later
 * and redraws every row, and a null list shows no rows.
 */
package com.landalix.saas.nuli.adapters;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.BankListListener;
import com.landalix.saas.nuli.models.bank.ItemBankList;

import java.util.ArrayList;
import java.util.List;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.MyViewHolder> {

    /**
     * Not final so that setList can replace it; it may be null, which getItemCount treats as zero
     * rows.
     */
    private List<ItemBankList> bankList;
    private final BankListListener bankListListener;
    private final Context context;
    /**
     * Passed unchanged to selectName on every tap, so the listener receives the same dialog that
     * was handed to the constructor.
     */
    Dialog dialog;

    public BankListAdapter(ArrayList<ItemBankList> bankList, Context context, BankListListener bankListListener, Dialog dialog) {
        this.bankList = bankList;
        this.bankListListener = bankListListener;
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Keeps the caller's list by reference, and notifyDataSetChanged rebinds all rows because no
     * per-item change is computed.
     */
    public void setList(ArrayList<ItemBankList> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cat_tv);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank_name, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(bankList.get(position).getBankName());
        // The handler captures position at bind time and reads the bank from whatever list the
        // field holds when the tap happens.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("click", "done");
                bankListListener.selectName(bankList.get(position), dialog);
            }
        });


    }

    @Override
    public int getItemCount() {
        if (bankList == null) return 0;
        return bankList.size();
    }


}
