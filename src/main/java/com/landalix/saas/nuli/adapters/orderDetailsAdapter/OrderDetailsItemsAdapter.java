/*
 * Lists the products of an order in a RecyclerView: name, price with a currency sign, quantity,
 * and an add-ons tag placed in a FlexboxLayout. Each bind reads productList.get(position)
 * directly, so the list must not change size without a notify call. setProductList replaces the
 * list and deleteList empties it in place, each followed by notifyDataSetChanged.
 */
package com.landalix.saas.nuli.adapters.orderDetailsAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.models.fareList.CalculateFareResponse.ProductArray;
import com.landalix.saas.nuli.utility.textview.TextViewBold;
import com.landalix.saas.nuli.utility.textview.TextViewMedium;

import java.util.List;

public class OrderDetailsItemsAdapter extends RecyclerView.Adapter<OrderDetailsItemsAdapter.OrderDetailItemsViewHolder> {

    Context mContext;
    private List<ProductArray> productList;

    public OrderDetailsItemsAdapter(Context mContext, List<ProductArray> productList) {
        this.mContext = mContext;
        this.productList = productList;
    }

    public void setProductList(List<ProductArray> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderDetailItemsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_details_item_list_design, parent, false);
        return new OrderDetailItemsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailItemsViewHolder holder, int position) {
        holder.tvItemName.setText(productList.get(position).getProductName());
        // The price gets the currency sign and a space in front, e.g. a price of 1500 shows as "₦
        // 1500".
        holder.tvItemAmount.setText("\u20A6 " + productList.get(position).getProductPrice());
        // When quantity is null the text is cleared, so a recycled row shows no other item's
        // quantity.
        if (productList.get(position).getProductQuantity() != null) {
            // E.g. a quantity of 2 shows as "QTY - 2".
            holder.tvQuantity.setText("QTY - "+productList.get(position).getProductQuantity());
        } else {
            holder.tvQuantity.setText("");
        }
        // The add-ons row is shown only for a non-null, non-empty name; old children are removed
        // first because a recycled row may still hold a tag from an earlier bind, and without that
        // the tags would pile up.
        if(productList.get(position).getAddonsName()!=null && !productList.get(position).getAddonsName().isEmpty()){
            holder.flexboxLayout.setVisibility(View.VISIBLE);
            holder.flexboxLayout.removeAllViews();
            String addOnName = productList.get(position).getAddonsName();
            Log.e("addOnName", " "+addOnName);
            // All add-ons come as one string, so exactly one tag view is added, e.g. "Cheese"
            // shows as "#Cheese".
            holder.flexboxLayout.addView(getAddonView(addOnName));
        }else {
            // Hiding the row also hides any tag left from a previous bind without removing it.
            holder.flexboxLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one add-on tag with no parent, so the FlexboxLayout supplies the layout parameters
     * when the view is added.
     */
    private View getAddonView(String addOnName) {
        TextView tvAddOn = null;
        View childLayout = LayoutInflater.from(mContext).inflate(R.layout.add_ons_item_design, null);
        tvAddOn = childLayout.findViewById(R.id.tv_add_on);
        tvAddOn.setText("#" + addOnName);

        return childLayout;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps onBindViewHolder from reading it.
        if (productList != null) {
            return productList.size();
        }
        return 0;
    }

    public class OrderDetailItemsViewHolder extends RecyclerView.ViewHolder {

        TextViewMedium tvQuantity;
        TextViewBold tvItemName;
        TextViewMedium tvItemAmount;
        FlexboxLayout flexboxLayout;

        public OrderDetailItemsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            tvQuantity = itemView.findViewById(R.id.tv_item_quantity);
            tvItemAmount = itemView.findViewById(R.id.tv_item_total_amount);
            flexboxLayout = itemView.findViewById(R.id.flex_box_add_ons);
        }
    }

    /**
     * Clears the caller's list object in place; a null list is skipped and no refresh is sent.
     */
    public void deleteList() {
        if (productList != null) {
            productList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the list without a null check, so it must only be called once a non-null list has been
     * set.
     */
    public int getSize() {
        return productList.size();
    }
}
