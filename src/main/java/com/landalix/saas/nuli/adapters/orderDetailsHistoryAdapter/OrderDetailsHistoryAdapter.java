/*
 * Binds a list of ordered products to rows of an order-history detail list. Each row shows
 * quantity and name, a currency-prefixed comma-formatted total price, and a flexbox of addon tags.
 * The adapter keeps the list passed to its constructor by reference, so deleteList empties the
 * caller's list too before refreshing the rows.
 */
package com.landalix.saas.nuli.adapters.orderDetailsHistoryAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.Addon;
import com.landalix.saas.nuli.models.orderDetailHistory.responseOrderHistoryDetail.Product;
import com.landalix.saas.nuli.utility.Utils;

import java.util.List;

public class OrderDetailsHistoryAdapter extends RecyclerView.Adapter<OrderDetailsHistoryAdapter.ViewHolder> {
    /**
     * Used to inflate the addon tag views, which are built outside any parent.
     */
    Context context;
    /**
     * May be null: getItemCount then reports zero rows.
     */
    List<Product> productList;

    public OrderDetailsHistoryAdapter(Context context, List<Product> productList) {
        this.context = context;
        this.productList = productList;
    }

    @NonNull
    @Override
    public OrderDetailsHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_history_details_view_design, parent, false);
        return new OrderDetailsHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsHistoryAdapter.ViewHolder holder, final int position) {
        // A null product skips binding for this row.
        final Product product = productList.get(position);
        if (product != null) {
            // For example, quantity 2 and name "Rice" display as "2 X Rice".
            holder.tvProductName.setText(product.getProductQuantity() + " X " + product.getProductName());
            if (product.getTotalProductPrice() != null) {
                // The amount shown is the total product price; a non-numeric total throws here.
                holder.tvProductprice.setText("\u20A6 " + Utils.addCommaInValue(Double.parseDouble(product.getTotalProductPrice())));
            }
            if (product.getAddons() != null && !product.getAddons().isEmpty()) {
                holder.flbAddons.setVisibility(View.VISIBLE);
                // Holders are recycled, so tags from an earlier row must be cleared first or they
                // would pile up on every rebind.
                holder.flbAddons.removeAllViews();
                for (Addon addon : product.getAddons()) {
                    holder.flbAddons.addView(getAddonView(addon));
                }
            } else {
                // GONE rather than INVISIBLE so an empty addon box takes no space in the row.
                holder.flbAddons.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvProductName, tvProductprice, tvQuantityAdd;
        private FlexboxLayout flbAddons;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvProductprice = itemView.findViewById(R.id.tv_product_price);
            flbAddons = itemView.findViewById(R.id.flex_box_add_ons);
        }
    }

    private View getAddonView(Addon addon) {
        // Inflated with a null parent; the flexbox adds it as a child when getAddonView returns.
        View view = LayoutInflater.from(context).inflate(R.layout.add_ons_item_design, null);
        TextView tvAddon = view.findViewById(R.id.tv_add_on);
        // Each addon shows as a tag, for example "#Cheese".
        tvAddon.setText("#" + addon.getAddonName());
        return view;
    }


    /**
     * Clears the shared list in place and redraws, so the list shows no rows afterwards.
     */
    public void deleteList() {
        if (productList != null) {
            productList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the size straight from the list held by the adapter.
     */
    public int getSize() {
        return productList.size();
    }
}
