/*
 * Shows the cart in an ExpandableListView. Each group is an OrderItem showing its total price and
 * kept expanded, and each child is one of its menu products with picture, price including add-ons,
 * order quantity and add-on chips. The adapter never changes quantities itself: plus, minus,
 * quantity taps and row taps go to OrderItemListClickListener with the order item and the group
 * and child positions. setList swaps in new data and redraws. The plus button is gated by the
 * product's available quantity, and a row tap asks for editing only when the product has add-ons.
 */
package com.landalix.saas.nuli.adapters.cartAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.OrderItemListClickListener;
import com.landalix.saas.nuli.models.restaurant.OrderItem;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.realm_database.AddOnTypeTable;
import com.landalix.saas.nuli.utility.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ExpandableCartAdapter extends BaseExpandableListAdapter {

    /**
     * Held by reference; null yields zero groups.
     */
    private ArrayList<OrderItem> orderItemArrayList;
    Context context;
    private OrderItemListClickListener listener;

    public ExpandableCartAdapter(Context context, ArrayList<OrderItem> orderItemArrayList, OrderItemListClickListener listener) {

        this.context = context;
        this.orderItemArrayList = orderItemArrayList;
        this.listener = listener;
    }

    public void setList(ArrayList<OrderItem> orderItemArrayList) {
        this.orderItemArrayList = orderItemArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return orderItemArrayList == null ? 0 : orderItemArrayList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose menu details list is null has no children.
        return orderItemArrayList.get(groupPosition).getMenuDetails() == null ? 0 : orderItemArrayList.get(groupPosition).getMenuDetails().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orderItemArrayList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return orderItemArrayList.get(groupPosition).getMenuDetails().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated fresh with a null parent on every call, ignoring convertView.
        convertView = infalInflater.inflate(R.layout.list_cart_group_design, null);


        OrderItem group = (OrderItem) getGroup(groupPosition);
        ExpandableListView mExpandableListView = (ExpandableListView) parent;
        // Expanding from inside getGroupView opens every group as soon as it is drawn, so all cart
        // products are visible without a tap.
        mExpandableListView.expandGroup(groupPosition);

        GroupViewHolder groupViewHolder = new GroupViewHolder(convertView);
        // The group row shows only the order total, formatted by Utils.addCommaInValue with a
        // naira sign in front.
        groupViewHolder.tvTotalAmount.setText("₦ " + Utils.addCommaInValue(group.getTotalPrice()));


        // Groups stay expanded: a click on a group only expands it again
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                mExpandableListView.expandGroup(groupPosition);
                // Returning true marks the click as handled, so the list's default expand and
                // collapse toggle never runs. The listener is set on the parent again every time a
                // group is drawn, and each call replaces the previous one.
                return true;
            }

        });

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = infalInflater.inflate(R.layout.list_cart_child_design, null);

        OrderItem orderItem =
                orderItemArrayList.get(groupPosition);
        ExpandableListView mExpandableListView = (ExpandableListView) parent;

        ChildViewHolder childViewHolder = new ChildViewHolder(convertView);

        String image = orderItem.getMenuDetails().get(childPosition).getPicture();

        convertView.setTag(childViewHolder);

        if (orderItem != null) {
            childViewHolder.tvProductName.setText(orderItem.getMenuDetails().get(childPosition).getProductName() + "");
            // The price shown is getPriceWithAddons, so the row already includes the cost of the
            // chosen add-ons.
            childViewHolder.tvProductprice.setText("₦ " + Utils.addCommaInValue(orderItem.getMenuDetails().get(childPosition).getPriceWithAddons()));
            // Bottom padding of 30 is used for rows without add-ons; when add-on chips are drawn,
            // the loop below resets the padding to 2 on every side.
            childViewHolder.rlCart.setPadding(0, 0, 0, 30);


            // Picasso runs only for a non-empty image string; otherwise the freshly inflated view
            // keeps the layout's own image.
            if (image != null && !image.isEmpty()) {
                Picasso.get()
                        .load(image)
                        .into(childViewHolder.ivProductImage);
            }


            childViewHolder.tvQuantityAdd.setText("" + orderItem.getMenuDetails().get(childPosition).getOrderQuantity());

            if (orderItem.getMenuDetails().get(childPosition).getAddOnTypeTables() != null && !orderItem.getMenuDetails().get(childPosition).getAddOnTypeTables().isEmpty()) {
                childViewHolder.flbAddons.setVisibility(View.VISIBLE);
                childViewHolder.flbAddons.removeAllViews();
                for (AddOnTypeTable addon : orderItem.getMenuDetails().get(childPosition).getAddOnTypeTables()) {
                    childViewHolder.flbAddons.addView(getAddonView(addon));
                    childViewHolder.rlCart.setPadding(2, 2, 2, 2);
                }
            } else {
                childViewHolder.flbAddons.setVisibility(View.GONE);
            }


            childViewHolder.ivPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The available quantity arrives as a string and must parse as an integer.
                    // With 3 available and 3 already ordered, 3 < 3 fails and the toast shows;
                    // with 2 ordered, the listener is asked to add one.
                    int availableQuantity = Integer.parseInt(orderItem.getMenuDetails().get(childPosition).getAvailableQuantity());
                    int orderQut = orderItem.getMenuDetails().get(childPosition).getOrderQuantity();

                    Log.e("orderQut ", String.valueOf(orderQut));
                    Log.e("availQuant ", String.valueOf(availableQuantity));

                    if (orderQut < availableQuantity) {
                        listener.onAddMenuClick(orderItem, groupPosition, childPosition);
                    } else {
                        Toast.makeText(context, "No more item available", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            childViewHolder.ivMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No lower bound is checked here, so what happens at a quantity of 1 is
                    // decided by the listener.
                    listener.onRemoveMenuClick(orderItem, groupPosition, childPosition);
                }
            });

            childViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only products that have add-ons are passed on for editing; for the rest, a
                    // row tap does nothing.
                    if (orderItem.getMenuDetails().get(childPosition).getAddOnTypeTables() != null && !orderItem.getMenuDetails().get(childPosition).getAddOnTypeTables().isEmpty()) {
                        listener.editMenuItem(childPosition, orderItem.getMenuDetails().get(childPosition));
                    }
                }
            });

            childViewHolder.tvQuantityAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the count passes the item and positions on, so the listener can
                    // handle a direct quantity change.
                    listener.updateQuantity(orderItem, groupPosition, childPosition);

                }
            });

        }


        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable, unlike in the add-on adapter; taps are still handled by
        // the row's own click listener set in getChildView.
        return true;
    }

    /**
     * Holds the child row's widgets, looked up once per freshly inflated view.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {


        private TextView tvProductName;
        private TextView tvProductprice;
        private FlexboxLayout flbAddons;
        private ImageView ivProductImage;
        private RelativeLayout rlCart;
        private ImageView ivShopingCart;
        private ImageView ivPlusButton;
        private ImageView ivMinusButton;
        private TextView tvQuantityAdd;
        private CircleImageView ivEdit;

        public ChildViewHolder(View view) {
            super(view);

            tvProductName = (TextView) view.findViewById(R.id.tv_product_name);
            tvProductprice = (TextView) view.findViewById(R.id.tv_product_price);
            flbAddons = view.findViewById(R.id.flex_box_add_ons);
            ivProductImage = (ImageView) view.findViewById(R.id.iv_cart_item);
            rlCart = (RelativeLayout) view.findViewById(R.id.rl_cart);
            ivShopingCart = (ImageView) view.findViewById(R.id.iv_shoping_cart);
            ivPlusButton = (ImageView) view.findViewById(R.id.iv_add);
            ivMinusButton = (ImageView) view.findViewById(R.id.iv_subtract);
            tvQuantityAdd = (TextView) view.findViewById(R.id.tv_count);

        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRestaurantName;
        private TextView tvTotalAmount;


        public GroupViewHolder(View view) {
            super(view);

            tvRestaurantName = (TextView) view.findViewById(R.id.tv_name);
            tvTotalAmount = (TextView) view.findViewById(R.id.tv_total);
        }

    }

    /**
     * Builds one chip per add-on with a "#" prefix, so an add-on named Cheese shows as "#Cheese".
     * It is inflated without a parent, so the chip takes FlexboxLayout's default layout params.
     */
    private View getAddonView(AddOnTypeTable addon) {
        View addOnView = LayoutInflater.from(context).inflate(R.layout.add_ons_item_design, null);
        TextView tvAddOnName = addOnView.findViewById(R.id.tv_add_on);
        tvAddOnName.setText("#" + addon.getAddOnName());
        return addOnView;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public ArrayList<OrderItem> getList() {
        return orderItemArrayList;
    }


}
