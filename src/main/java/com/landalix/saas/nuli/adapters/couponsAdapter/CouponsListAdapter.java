/*
 * Shows a shop's coupons and lets the user pick one. The adapter keeps the list it is given, so
 * selection lives in each DiscountList's selected flag and survives row recycling.
 * onBindViewHolder fills name and HTML description and shows the tick from the flag. A tap clears
 * every flag, sets the tapped one, redraws all rows and only then tells the listener, which
 * therefore sees the updated selection.
 */
package com.landalix.saas.nuli.adapters.couponsAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.couponsDiscounts.SelectedDiscountList;
import com.landalix.saas.nuli.models.discountsList.responseDiscountList.DiscountList;

import java.util.List;

/**
 * Lists the coupons of a shop with name and description. A tap selects that coupon alone, marks
 * its row, and reports it with its position to the listener.
 */
public class CouponsListAdapter extends RecyclerView.Adapter<CouponsListAdapter.ViewHolder> {

    Context context;
    List<DiscountList> discountLists;
    /**
     * Called once per tap, after the selection flags have been changed.
     */
    SelectedDiscountList listener;

    public CouponsListAdapter(Context context, List<DiscountList> discountLists, SelectedDiscountList listener) {
        this.context = context;
        this.discountLists = discountLists;
        this.listener = listener;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupons_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Assumes position is within the current list, as RecyclerView ensures while getItemCount
        // matches it.
        DiscountList discountList = discountLists.get(position);
        holder.tvName.setText(discountList.getDiscountName());
        // The description may hold HTML, as on the discount details screen.
        String description = discountList.getDescription();
        // A null description shows as empty text instead of being passed to Html.fromHtml.
        holder.tvDescription.setText(description == null ? "" : Html.fromHtml(description));
        // Visibility is set both ways because a recycled row may still show the tick from an
        // earlier coupon.
        holder.ivSelected.setVisibility(discountList.isSelected() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, since rows may have moved since binding;
                // NO_POSITION means the row is no longer tied to data, so the tap is ignored.
                int selectedPosition = holder.getAdapterPosition();
                if (selectedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Keeps one selection: with three coupons and the first selected, a tap on the
                // third leaves the flags false, false, true.
                for (DiscountList item : discountLists) {
                    item.setSelected(false);
                }
                DiscountList selected = discountLists.get(selectedPosition);
                selected.setSelected(true);
                // Redraws every row so the previous row's tick disappears as well as the new one
                // appearing.
                notifyDataSetChanged();
                listener.getSelectedItem(selectedPosition, selected);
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
        private ImageView ivSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_coupon_name);
            tvDescription = itemView.findViewById(R.id.tv_coupon_description);
            ivSelected = itemView.findViewById(R.id.iv_coupon_selected);
        }
    }
}
