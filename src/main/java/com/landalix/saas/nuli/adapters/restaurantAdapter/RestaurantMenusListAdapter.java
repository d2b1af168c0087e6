/*
 * Displays a restaurant menu as one flat list of products in which sub-menu entries act as section
 * headers (view type 1) and the other entries are product rows (view type 0). setData supplies the
 * list, the cart listener, the open flag and the subscription plan. Each bind first reloads the
 * product's order quantity from the Realm database, then fills the text and image and sets the
 * add, plus and minus controls and the stock label. Cart taps go to MenuItemClickListener and the
 * row's controls are redrawn; taps on the image or text open details only when the plan's feature
 * check returns "101". The sticky-header callbacks find a row's header by walking back to the
 * nearest sub-menu entry.
 */
package com.landalix.saas.nuli.adapters.restaurantAdapter;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.interfaces.ClickonProductListListener;
import com.landalix.saas.nuli.interfaces.MenuItemClickListener;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
import com.landalix.saas.nuli.realm_database.RealmController;
import com.landalix.saas.nuli.utility.HeaderItemDecoration;
import com.landalix.saas.nuli.utility.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RestaurantMenusListAdapter extends RecyclerView.Adapter<RestaurantMenusListAdapter.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface, StickyHeaderHandler {
    /**
     * Flat list shared by binding, the click handlers and the header lookups; setData stores the
     * caller's reference, so deleteList empties that same list.
     */
    List<Product> productList;
    Context mContext;
    private MenuItemClickListener menuItemClickListener;
    private int orderQuantity;
    /**
     * Set by bindHeaderData to the menu id of the header that was bound most recently.
     */
    String headerMenuID;
    private ClickonProductListListener clickonProductListListener;
    /**
     * Open flag; the value "100" hides the add controls on every product row, and null or any
     * other value leaves them to the stock rules.
     */
    String isOpen;
    /**
     * Plan whose type and features decide whether the out-of-stock label shows and whether detail
     * taps do anything.
     */
    SubscriptionPlanRes subscriptionPlanRes;

    /**
     * Takes only the context and the detail listener, so setData must run before rows are shown,
     * because the cart listener and the plan come only from there.
     */
    public RestaurantMenusListAdapter(Context mContext, ClickonProductListListener clickonProductListListener) {
        this.mContext = mContext;
        this.clickonProductListListener = clickonProductListListener;
    }

    /**
     * Replaces all four values together, and notifyDataSetChanged rebinds every row with them.
     */
    public void setData(List<Product> productList, MenuItemClickListener menuItemClickListener, String isOpen, SubscriptionPlanRes subscriptionPlanRes) {
        this.productList = productList;
        this.menuItemClickListener = menuItemClickListener;
        this.isOpen = isOpen;
        this.subscriptionPlanRes = subscriptionPlanRes;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The value 1 comes from getItemViewType for sub-menu entries, so those rows get the
        // header layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_menu_header, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_menu, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Product product = productList.get(position);
        // The quantity is read from the database on every bind, so the row shows the stored cart
        // count and not one held only on the Product object.
        product.setOrderQuantity(RealmController.getInstance().getMenuItemTotalCountInDB(product));
        if (product.isSubMenu()) {
            holder.tvProductName.setText("" + product.getProductName());
        } else {
            // An image is loaded only when the first image has a non-empty URL; resize(0, 200)
            // sets the height to 200 px and lets Picasso keep the aspect ratio.
            if (product.getImages() != null && product.getImages().size() > 0
                    && !"".equals(product.getImages().get(0).getProductImage())) {
                Picasso.get().load(product.getImages().get(0).getProductImage()).resize(0, 200).into(holder.ivMenuItem);
            }
            if (product.getProductName() != null) {
                holder.tvProductName.setText("" + product.getProductName());
            }
            if (product.getPrice() != null) {
                // The price string is parsed as a whole number, for example "2500" becomes 2500
                // before Utils.addCommaInValue formats it; a non-numeric price throws
                // NumberFormatException.
                holder.tvProductPrice.setText("₦ " + Utils.addCommaInValue(Integer.parseInt(product.getPrice())));
            }
            if (product.getProductDescriptions() != null) {
                // Concatenating with "" turns the Spanned from Html.fromHtml into a plain string,
                // so tags are removed and their styling is lost.
                holder.tvDescription.setText("" + Html.fromHtml(product.getProductDescriptions()));
            }

            isLastMenu(product, holder);

            // The label is hidden first because a recycled holder may still show the previous
            // row's stock text; getStockdetail shows it again when needed.
            holder.tvStock.setVisibility(View.GONE);
            if (isOpen != null) {
                if (isOpen.equalsIgnoreCase("100")) {
                    holder.rlAdd.setVisibility(View.GONE);
                } else {
                    holder.rlAdd.setVisibility(View.VISIBLE);
                }
            }
            // showAddOption also calls getStockdetail, so the stock rules run after the add
            // controls are set and can hide them again.
            showAddOption(product, holder);

            getStockdetail(product, holder);

        }
        // The cart icon and the plus button share one guard: an add goes through only while the
        // order quantity is below the parsed available quantity. For example, with available "3"
        // and quantity 3, the tap shows the toast.
        holder.ivShopingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("orderQut ", String.valueOf(productList.get(position).getOrderQuantity()));
                Log.e("availQuant ", String.valueOf(productList.get(position).getAvailableQuantity()));
                final int availableQuantity = Integer.parseInt(productList.get(position).getAvailableQuantity());
                if (productList.get(position).getOrderQuantity() < availableQuantity) {
                    addMenu(true, holder, position);
                } else {
                    Toast.makeText(mContext, "No more item available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.ivPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("orderQut ", String.valueOf(productList.get(position).getOrderQuantity()));
                Log.e("availQuant ", String.valueOf(productList.get(position).getAvailableQuantity()));

                final int availableQuantity = Integer.parseInt(productList.get(position).getAvailableQuantity());
                if (productList.get(position).getOrderQuantity() < availableQuantity) {
                    addMenu(true, holder, position);
                } else {
                    Toast.makeText(mContext, "No more item available", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Removal has no guard here; the listener decides what a remove at quantity zero means.
        holder.ivMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMenu(false, holder, position);
            }
        });

        // Each of the four detail views disables all four for 800 ms, which blocks repeat taps.
        // The Handler posts the re-enable on the looper of the thread that handles the click, and
        // the plan check then decides whether details open.
        try {
            holder.ivMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivMenuItem.setEnabled(false);
                    holder.tvProductName.setEnabled(false);
                    holder.tvDescription.setEnabled(false);
                    holder.tvProductPrice.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            holder.ivMenuItem.setEnabled(true);
                            holder.tvProductName.setEnabled(true);
                            holder.tvDescription.setEnabled(true);
                            holder.tvProductPrice.setEnabled(true);
                        }
                    }, 800);
                    setFeaturesPlanForProductDetails(holder, product);
                }
            });
            holder.tvProductName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivMenuItem.setEnabled(false);
                    holder.tvProductName.setEnabled(false);
                    holder.tvDescription.setEnabled(false);
                    holder.tvProductPrice.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            holder.ivMenuItem.setEnabled(true);
                            holder.tvProductName.setEnabled(true);
                            holder.tvDescription.setEnabled(true);
                            holder.tvProductPrice.setEnabled(true);
                        }
                    }, 800);
                    setFeaturesPlanForProductDetails(holder, product);
                }
            });

            holder.tvDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivMenuItem.setEnabled(false);
                    holder.tvProductName.setEnabled(false);
                    holder.tvDescription.setEnabled(false);
                    holder.tvProductPrice.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            holder.ivMenuItem.setEnabled(true);
                            holder.tvProductName.setEnabled(true);
                            holder.tvDescription.setEnabled(true);
                            holder.tvProductPrice.setEnabled(true);
                        }
                    }, 800);
                    setFeaturesPlanForProductDetails(holder, product);
                }
            });
            holder.tvProductPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.ivMenuItem.setEnabled(false);
                    holder.tvProductName.setEnabled(false);
                    holder.tvDescription.setEnabled(false);
                    holder.tvProductPrice.setEnabled(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            holder.ivMenuItem.setEnabled(true);
                            holder.tvProductName.setEnabled(true);
                            holder.tvDescription.setEnabled(true);
                            holder.tvProductPrice.setEnabled(true);
                        }
                    }, 800);
                    setFeaturesPlanForProductDetails(holder, product);
                }
            });
        } catch (Exception e) {
            Log.e("Eat Adapter", e.getMessage());
        }

    }

    /**
     * When isOpen is "100" the add controls are hidden. Otherwise an isAvailable of "100" or a
     * quantity below 1 marks the item out of stock and hides the add controls. "101" with 10 or
     * fewer left shows, for example, "Hurry! Only 4 Left ". Any other case, including a null
     * isAvailable or "101" with 25 left, changes nothing.
     */
    private void getStockdetail(Product product, ViewHolder holder) {

        if (isOpen != null && isOpen.equalsIgnoreCase("100")) {
            holder.rlAdd.setVisibility(View.GONE);
        } else {
            // Parsed before the null check on isAvailable, so an available quantity that is not a
            // number throws even when isAvailable is null.
            final int availableQuantity = Integer.parseInt(product.getAvailableQuantity());
            if (product.getIsAvailable() != null) {
                if (product.getIsAvailable().equalsIgnoreCase("100") || availableQuantity < 1) {
                    setFeaturesPlanForOutOfStockAlert(holder);
                    holder.tvStock.setText("Out of stock");
                    holder.rlAdd.setVisibility(View.GONE);

                } else if(product.getIsAvailable() != null){
                    if(product.getIsAvailable().equalsIgnoreCase("101") && availableQuantity <= 10){
                        holder.tvStock.setVisibility(View.VISIBLE);
                        holder.rlAdd.setVisibility(View.VISIBLE);
                        holder.tvStock.setText("Hurry! Only " + availableQuantity + " Left ");
                    }
                }
                else {
                    holder.tvStock.setVisibility(View.GONE);
                    holder.rlAdd.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list, before setData runs, gives zero rows.
        return productList != null ? productList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder: sub-menu entries return 1 and get the header layout.
        if (productList.get(position).isSubMenu()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The sticky header reuses the same layout as in-list header rows, so bindHeaderData can
        // find tv_product_name in it.
        return R.layout.item_rv_menu_header;
    }

    /**
     * Walks back from the given position to the nearest sub-menu entry and skips positions past
     * the end of the list. With headers at 0 and 5, item 7 checks 7, 6 and 5 and returns 5; if no
     * header is found, it returns 0.
     */
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = 0;
        do {
            if (itemPosition < productList.size() && this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);

        return headerPosition;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // Only the name is shown in the sticky header; the menu id is kept in headerMenuID.
        Product product = productList.get(headerPosition);
        headerMenuID = product.getMenuId();
        TextView tvMenuName = (TextView) header.findViewById(R.id.tv_product_name);
        tvMenuName.setText(product.getProductName());
    }

    @Override
    public boolean isHeader(int itemPosition) {

        Log.e("ItemPosition", "" + itemPosition);
        Log.e("productList", "" + productList.size());
        // A position outside the list throws here; getHeaderPositionForItem passes only positions
        // below the list size.
        Product product = productList.get(itemPosition);

        Log.e("productName", productList.get(itemPosition).getProductName() + "  ");
        return product.isSubMenu();
    }

    @Override
    public void onHeaderClick() {
    }

    @Override
    public List<?> getAdapterData() {
        return productList;
    }

    /**
     * Does nothing before setData, when the list is still null.
     */
    public void deleteList() {
        if (productList != null) {
            productList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * The divider is 6 px high. The last item of a menu gets a full-width line; other rows get a
     * line inset 60 px on each side, in pixels because LayoutParams take raw pixel values.
     */
    private void isLastMenu(Product product, ViewHolder holder) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 6);
        if (product.isLastItem() == true) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(60, 0, 60, 0);
        }
        holder.bottomLine.setLayoutParams(lp);
    }

    /**
     * Forwards the tap with the bind-time position and then redraws from
     * product.getOrderQuantity(), so the row changes only if the listener updated that quantity on
     * the same Product.
     */
    private void addMenu(boolean isAddClick, ViewHolder holder, int position) {
        final Product product = productList.get(position);
        if (isAddClick) {
            menuItemClickListener.onAddMenuClick(product, position);
        } else {
            menuItemClickListener.onRemoveMenuClick(product, position);
        }

        showAddOption(product, holder);

    }

    /**
     * Shows the plus and minus options when the item is in the cart, otherwise the "Add" option.
     */
    private void showAddOption(Product product, ViewHolder holder) {
        // With items in the cart, the label shows the count and the outlined background is
        // removed. Otherwise the label reads "Add" on the stroke background, and the plus and
        // minus buttons are hidden.
        if (product.getOrderQuantity() > 0) {
            holder.ivMinusButton.setVisibility(View.VISIBLE);
            holder.ivPlusButton.setVisibility(View.VISIBLE);
            holder.tvQuantityAdd.setText(String.valueOf(product.getOrderQuantity()));
            holder.tvQuantityAdd.setTextColor(mContext.getResources().getColor(R.color.textColorBlack));
            holder.ivShopingCart.setImageResource(R.mipmap.ic_add_product);
            holder.rlAdd.setBackground(null);

        } else {
            holder.ivMinusButton.setVisibility(View.GONE);
            holder.ivPlusButton.setVisibility(View.GONE);
            holder.ivShopingCart.setImageResource(R.mipmap.ic_add_product);
            holder.tvQuantityAdd.setText("Add");
            holder.tvQuantityAdd.setTextColor(mContext.getResources().getColor(R.color.textColorBlack));
            holder.rlAdd.setBackground(mContext.getResources().getDrawable(R.drawable.add_product_stroke));
        }
        // Runs last so out-of-stock or closed states override the controls chosen above.
        getStockdetail(product,holder);
    }


    /**
     * Both layouts use this holder, so each field is looked up in whichever layout was inflated;
     * the header binding relies on tvProductName.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivMenuItem;
        TextView tvProductName;
        TextView tvProductPrice;
        ImageView ivShopingCart;
        ImageView ivPlusButton;
        ImageView ivMinusButton;
        TextView tvQuantityAdd;
        TextView tvDescription;
        TextView tvStock;
        RelativeLayout rlAdd;
        View bottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivMenuItem = (ImageView) itemView.findViewById(R.id.iv_menu_item);
            tvProductName = (TextView) itemView.findViewById(R.id.tv_product_name);
            tvProductPrice = (TextView) itemView.findViewById(R.id.tv_product_price);
            ivShopingCart = (ImageView) itemView.findViewById(R.id.iv_shoping_cart);
            ivPlusButton = (ImageView) itemView.findViewById(R.id.iv_plus);
            ivMinusButton = (ImageView) itemView.findViewById(R.id.iv_minus);
            tvQuantityAdd = (TextView) itemView.findViewById(R.id.tv_add);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_product_description);
            tvStock = (TextView) itemView.findViewById(R.id.tv_stock);
            rlAdd = (RelativeLayout) itemView.findViewById(R.id.rl_add);
            bottomLine = itemView.findViewById(R.id.line1);
        }
    }

    /**
     * Rebinds every row without new data, which makes onBindViewHolder reread each quantity from
     * the database.
     */
    public void dataChange() {
        notifyDataSetChanged();
    }

    /**
     * For plan types 1, 2 and 3, the out-of-stock label shows only when the
     * NO_STOCK_AVAILABLE_ALERT check returns "101". Any other plan type leaves the label's
     * visibility unchanged, and it stays hidden from the bind.
     */
    private void setFeaturesPlanForOutOfStockAlert(final ViewHolder holder) {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.NO_STOCK_AVAILABLE_ALERT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    holder.tvStock.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStock.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.NO_STOCK_AVAILABLE_ALERT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    holder.tvStock.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStock.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.NO_STOCK_AVAILABLE_ALERT, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    holder.tvStock.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStock.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * For plan types 1, 2 and 3, a detail tap reaches productClick only when the PRODUCT_DETAILS
     * check returns "101". Any other plan type makes the tap do nothing beyond the 800 ms disable.
     */
    private void setFeaturesPlanForProductDetails(final ViewHolder holder, final Product product) {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_DETAILS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    if (product != null) {
                        clickonProductListListener.productClick(product);
                    }
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_DETAILS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    if (product != null) {
                        clickonProductListListener.productClick(product);
                    }
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.PRODUCT_DETAILS, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    if (product != null) {
                        clickonProductListListener.productClick(product);
                    }
                }
                break;
        }
    }


}
