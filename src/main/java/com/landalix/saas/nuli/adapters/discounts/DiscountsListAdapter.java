/*
 * Lists discounts with their name and description, description read as HTML. The adapter keeps the
 * list it is given; setData replaces it and redraws every row. Each bind sets a fresh click
 * listener that captures that row's DiscountList and, on tap, starts the details screen with its
 * discount id from the context passed to the constructor.
 */
package com.landalix.saas.nuli.adapters.discounts;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.activity.DiscountDetailsActivity;
import com.landalix.saas.nuli.models.discountsList.responseDiscountList.DiscountList;

import java.util.List;

/**
 * Lists all discounts with name and description; a tap opens DiscountDetailsActivity with the
 * row's "discount_id".
 */
public class DiscountsListAdapter extends RecyclerView.Adapter<DiscountsListAdapter.ViewHolder> {

    Context context;
    List<DiscountList> discountLists;

    public DiscountsListAdapter(Context context, List<DiscountList> discountLists) {
        this.context = context;
        this.discountLists = discountLists;
    }

    /**
     * Replaces the whole list and redraws it; null gives zero items.
     */
    public void setData(List<DiscountList> discountLists) {
        this.discountLists = discountLists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context is used only to start the details
        // screen.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discounts_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DiscountList discountList = discountLists.get(position);
        holder.tvName.setText(discountList.getDiscountName());
        String description = discountList.getDescription();
        // A null description shows as empty text instead of reaching Html.fromHtml.
        holder.tvDescription.setText(description == null ? "" : Html.fromHtml(description));

        // Set anew on every bind, so a recycled row always opens the discount it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DiscountDetailsActivity.class);
                // The details screen reads the discount under the key "discount_id".
                intent.putExtra("discount_id", discountList.getDiscountId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return discountLists == null ? 0 : discountLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvDescription;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_discount_list_name);
            tvDescription = itemView.findViewById(R.id.tv_discount_list_description);
        }
    }
}
