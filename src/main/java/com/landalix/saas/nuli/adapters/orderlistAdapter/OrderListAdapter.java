/*
 * Binds a list of orders to RecyclerView rows. Each row shows the order id, the amount, the
 * payment state and a status line chosen from a numeric status code, and row taps lead to
 * cancellation, retry, live tracking or the order detail screen. Callers pass the list and the
 * subscription plan through setData or setOrderList, which keep the list reference and rebind
 * every row. onBindViewHolder fills the fixed fields, wires the click handlers on each bind, then
 * calls showOrderStatusEat, which sets visibility, labels and colors by status. The plan, checked
 * through ConstSubsPlan, decides whether live tracking is shown for status 4 and whether a row tap
 * opens the detail screen.
 */
package com.landalix.saas.nuli.adapters.orderlistAdapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.activity.LiveOrderTrackingGoogleActivity;
import com.landalix.saas.nuli.activity.OrderDetailHistoryActivity;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.interfaces.OnLoadMoreListener;
import com.landalix.saas.nuli.interfaces.OrderCancelListener;
import com.landalix.saas.nuli.interfaces.OrderRetryListener;
import com.landalix.saas.nuli.models.orderlist.responseAllEatOrder.OrderList;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
import com.landalix.saas.nuli.utility.DateUtil;
import com.landalix.saas.nuli.utility.DialogUtils;
import com.landalix.saas.nuli.utility.Utils;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type codes compared in onCreateViewHolder; VIEW_TYPE_ITEM equals 0, the type
     * RecyclerView's default getItemViewType reports for every position.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Used for string and color lookups and to start activities; startActivity is called without
     * FLAG_ACTIVITY_NEW_TASK, which Android requires unless this is an Activity context.
     */
    Context context;
    /**
     * Holds the caller's own list, since setData and setOrderList assign the reference, so
     * deleteList clears the caller's list as well.
     */
    List<OrderList> orderList;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean isLoading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    RecyclerView mRecyclerView;
    private String serviceType;
    /**
     * Set only through setOrderCancelListener, not the constructor; the cancel confirmation calls
     * it, so it must be set before a user can confirm a cancellation.
     */
    OrderCancelListener orderCancelListener;
    /**
     * Read by setPlanForOrderDetailsHistory and setFeaturesPlanForLiveTracking on each row tap or
     * status-4 bind; both call getPlanType on it, so it must be non-null by then.
     */
    SubscriptionPlanRes subscriptionPlanRes;
    /**
     * Receives the user and order ids when the shared retry view is tapped with any label other
     * than "Live Tracking".
     */
    OrderRetryListener orderRetryListener;

    /**
     * Takes the plan and the retry callback up front; the list arrives later through setData or
     * setOrderList, and until then getItemCount reports 0.
     */
    public OrderListAdapter(Context context, SubscriptionPlanRes subscriptionPlanRes,
                            OrderRetryListener orderRetryListener) {
        this.context = context;
        this.subscriptionPlanRes = subscriptionPlanRes;
        this.orderRetryListener = orderRetryListener;
    }

    /**
     * Replaces the list and plan together and rebinds every row, so status views and plan-gated
     * views reflect the new plan; a null list yields an empty adapter.
     */
    public void setData(List<OrderList> orderList, SubscriptionPlanRes plansListRes) {
        this.orderList = orderList;
        this.subscriptionPlanRes = plansListRes;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type inflates its own layout with attachToRoot false, because RecyclerView attaches
        // the row view itself; a type matching neither constant leaves vh null.
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_list_design, parent, false);

            vh = new OrderHitoryHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_item, parent, false);

            vh = new LoadingViewHolder(v);
        }
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Fetched before the holder type is checked, so the position must be valid in orderList
        // for either kind of holder.
        final OrderList orderLists = orderList.get(position);

        // Only item rows use the order; the loading row just starts its progress animation.
        if (holder instanceof OrderHitoryHolder) {
            final OrderHitoryHolder orderHolder = ((OrderHitoryHolder) holder);
            if (orderLists != null) {
                orderHolder.tvOrderId.setText(context.getString(R.string.order_id) + " " + orderLists.getOrderId());
                // The amount string is parsed with Double.parseDouble, so a null or non-numeric
                // value throws; for "1500.5" the parsed 1500.5 goes to Utils.addCommaInValue and
                // is shown after a currency sign and a space.
                orderHolder.tvAmount.setText("\u20A6 " + Utils.addCommaInValue(Double.parseDouble(orderLists.getFinalAmount())));
                // Payment status is a string code compared ignoring case: "2" shows paid in green
                // and "1" unpaid in red. Any other value sets nothing, so a recycled row keeps the
                // text and color it last showed.
                if (orderLists.getPaymentStatus().equalsIgnoreCase("2")) {
                    orderHolder.tvPaymentStatus.setText("Paid");
                    orderHolder.tvPaymentStatus.setTextColor(context.getResources().getColor(R.color.green));
                } else if (orderLists.getPaymentStatus().equalsIgnoreCase("1")) {
                    orderHolder.tvPaymentStatus.setText("Unpaid");
                    orderHolder.tvPaymentStatus.setTextColor(context.getResources().getColor(R.color.red));
                }
            }

            // Listeners are set anew on every bind, replacing the previous handler, so the
            // captured orderLists and position belong to the order this row now shows.
            orderHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only order type "1" opens the confirmation; other types ignore the tap. Both
                    // ids are parsed before the dialog opens, so a non-numeric id or status throws
                    // at the tap.
                    if (orderLists.getOrderType().equalsIgnoreCase("1")) {
                        final Integer orderId = Integer.valueOf(orderLists.getOrderId());
                        final Integer orderStatus = Integer.valueOf(orderLists.getOrderStatus());
                        DialogUtils.showYESNoDialog(context, "Do you really want to cancel this order", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((Dialog) view.getTag()).dismiss();
                                // The positive button's tag holds its Dialog, which is dismissed
                                // before the listener runs; position is the adapter position
                                // captured when this row was bound.
                                orderCancelListener.onOrderCancel(orderId, orderStatus, position);
                            }
                        });
                    }
                }
            });

            orderHolder.tvRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comparison is exact and case-sensitive, so the label set in
                    // showOrderStatusEat and setFeaturesPlanForLiveTracking must stay exactly
                    // "Live Tracking".
                    if ("Live Tracking".equals(((OrderHitoryHolder) holder).tvRetry.getText().toString())) {
                        // putExtra with the whole OrderList compiles only if it is Serializable or
                        // Parcelable; the tracking screen receives it under the key
                        // "order_list_res".
                        context.startActivity(new Intent(context, LiveOrderTrackingGoogleActivity.class)
                                .putExtra("order_list_res", orderLists));
                    } else {
                        // Any other label, such as the "Retry" set for status -1, sends the user
                        // id and order id to the retry callback given to the constructor.
                        orderRetryListener.clickOnRetry(orderLists.getUserId(), orderLists.getOrderId());
                    }
                }
            });

            // A tap anywhere on the row goes through the plan and order checks for the detail
            // screen; a tap that fails them does nothing.
            orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPlanForOrderDetailsHistory(orderLists);
                }
            });

            // as we are using same view for live order tracking and retry , so based on order status condition implemented
            showOrderStatusEat(orderLists.getOrderStatus(), orderHolder, orderLists);

        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);

        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    public void setOrderCancelListener(OrderCancelListener orderCancelListener) {
        this.orderCancelListener = orderCancelListener;
    }

    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty so RecyclerView can lay out before any data arrives.
        return orderList == null ? 0 : orderList.size();
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Holder for the loading row; the progress bar id comes from layout_loading_item, and binding
     * only sets it indeterminate.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Looks up the row views once per inflated layout, from ids in order_list_design, so each bind
     * reuses them instead of searching the view tree again.
     */
    public class OrderHitoryHolder extends RecyclerView.ViewHolder {
        private TextView tvAmount, tvOrderId, tvCancel, tvRetry, tvOrderStatus,
                tvPaymentStatus, tvOrderDate, tvDeliverDate, tvDeliver;
        private TextView tvOrderTime, tvDeliveryTime;
        private CardView cvOrderDetails;

        public OrderHitoryHolder(View itemView) {
            super(itemView);
            tvOrderId = (TextView) itemView.findViewById(R.id.tv_order_id);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
            tvRetry = (TextView) itemView.findViewById(R.id.tv_retry);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_order_amount);
            tvDeliver = (TextView) itemView.findViewById(R.id.tv_deliver);
            tvPaymentStatus = (TextView) itemView.findViewById(R.id.tv_amount_status);
            tvOrderDate = (TextView) itemView.findViewById(R.id.tv_ordered_on_date);
            tvDeliverDate = (TextView) itemView.findViewById(R.id.tv_delivery_date);
            tvOrderStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
        }
    }

    /**
     * Clears the list in place and refreshes; with no list set it does nothing and skips the
     * refresh.
     */
    public void deleteList() {
        if (orderList != null) {
            orderList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Same effect as setData: the list and plan are replaced together and every row is rebound.
     */
    public void setOrderList(List<OrderList> orderList, SubscriptionPlanRes subscriptionPlanRes) {
        this.orderList = orderList;
        this.subscriptionPlanRes = subscriptionPlanRes;
        notifyDataSetChanged();
    }

    /**
     * Reads the list directly, unlike getItemCount, so a list must have been set first.
     */
    public int getSize() {
        return orderList.size();
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it appear on screen only
     * after a notify call.
     */
    public List<OrderList> getArrayList() {
        return orderList;
    }

    /**
     * Turns the status code into row state. Every case hides the cancel view and rewrites the
     * order-date line, which joins the ordered_on string directly to the date from
     * DateUtil.getSplitDate and, after a space, the time from DateUtil.getHRMin. The code is
     * parsed with Integer.parseInt, so a non-numeric status throws. A number with no case, such as
     * 0 or 13, changes nothing, and the recycled row keeps its previous state.
     */
    public void showOrderStatusEat(String orderStatus, OrderHitoryHolder holder, OrderList orderLists) {
        final int orderStatusInt = Integer.parseInt(orderStatus);
        // Logs the parsed status at error level, under the tag "show status", on every bind.
        Log.e("show status", orderStatusInt + "==");

        switch (orderStatusInt) {
            case 1:
                // Status 1: no action views, the placed label in green and no delivery fields.
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Order placed");
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                String orderdate1 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime1 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate1 + " " + ordertime1);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));

                break;
            // -1 shows the retry button with its label.
            case -1:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.VISIBLE);
                // Setting this label also routes the shared view's tap to the retry callback
                // rather than to live tracking.
                holder.tvRetry.setText("Retry");
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                String orderdate = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate + " " + ordertime);
                holder.tvOrderStatus.setText("No response from vendor");
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorSecondary));

                break;
            case 2:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Order confirmed by vendor");
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                String orderdate2 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime2 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate2 + " " + ordertime2);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                break;
            case 3:       // readyForSHipment status = 3
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);

                // The view stays hidden, but its label now reads "Live Tracking", the exact text
                // the click handler matches.
                holder.tvRetry.setText("Live Tracking");
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Ready for shipment");
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                String orderDate3 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String orderTime3 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderDate3 + " " + orderTime3);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                break;
            case 4:
                holder.tvCancel.setVisibility(View.GONE);
                // Whether the tracking view shows is left to the plan check; for a plan type
                // outside 1 to 3 the view keeps whatever the recycled row had.
                setFeaturesPlanForLiveTracking(holder);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Dispatched");
                String orderdate4 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime4 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate4 + " " + ordertime4);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case 5:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                // "100" on the pickup flag shows the delivery label. Other values hide it.
                if (orderLists.getIsPickupOrder().equalsIgnoreCase("100")) {
                    holder.tvDeliver.setVisibility(View.VISIBLE);
                } else {
                    holder.tvDeliver.setVisibility(View.GONE);
                }
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvDeliverDate.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Delivered");
                String orderdate5 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime5 = DateUtil.getHRMin(orderLists.getOrderDate());
                // Only a non-null, non-empty delivery date is formatted; otherwise the delivery
                // date view shown above keeps its current text.
                if (orderLists.getDeliveryDate() != null && !orderLists.getDeliveryDate().isEmpty()) {
                    String deliverydate5 = DateUtil.getSplitDate(orderLists.getDeliveryDate(), 1);
                    String deliverytime5 = DateUtil.getHRMin(orderLists.getDeliveryDate());

                    holder.tvDeliverDate.setText(deliverydate5 + " " + deliverytime5);
                }
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate5 + " " + ordertime5);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.green));
                break;
            // Statuses 6 and 7 differ only in their label; both show red text and hide the
            // delivery fields.
            case 6:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                String orderdate6 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime6 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderStatus.setText("Cancelled by customer");
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate6 + " " + ordertime6);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red));
                break;
            case 7:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                String orderdate7 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime7 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderStatus.setText("Cancelled by vendor");
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate7 + " " + ordertime7);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.red));
                break;
            // Status 8 uses the same secondary color as the no-response state of -1.
            case 8:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Returned");
                String orderdate8 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime8 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate8 + " " + ordertime8);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.colorSecondary));
                break;

            // Cases 9 to 12 set the layout's own text color, so the color of the previous bind
            // does not carry over.
            case 9:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Vendor send report shortage");
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.textColorBlack));
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                String orderdate9 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime9 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate9 + " " + ordertime9);
                break;
            case 10:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Confirmed by customer");
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.textColorBlack));
                String orderdate10 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime10 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate10 + " " + ordertime10);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                break;
            case 11:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                // Status 11 hides the status line entirely and is the only case that sets the
                // order-date view visible; the other cases rely on it already being visible.
                holder.tvOrderStatus.setVisibility(View.GONE);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                holder.tvOrderDate.setVisibility(View.VISIBLE);
                String orderdate11 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime11 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate11 + " " + ordertime11);
                break;
            case 12:
                holder.tvCancel.setVisibility(View.GONE);
                holder.tvRetry.setVisibility(View.GONE);
                holder.tvOrderStatus.setVisibility(View.VISIBLE);
                holder.tvOrderStatus.setText("Items at collection point");
                holder.tvOrderStatus.setTextColor(context.getResources().getColor(R.color.textColorBlack));
                String orderdate12 = DateUtil.getSplitDate(orderLists.getOrderDate(), 1);
                String ordertime12 = DateUtil.getHRMin(orderLists.getOrderDate());
                holder.tvOrderDate.setText(context.getString(R.string.ordered_on) + orderdate12 + " " + ordertime12);
                holder.tvDeliverDate.setVisibility(View.GONE);
                holder.tvDeliver.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the order detail screen only when the plan type is 1, 2 or 3, ConstSubsPlan reports
     * the order-history feature as "101", the order type is "2" and the pickup flag is "100" or
     * "101". All three plan cases run the same checks and pass the same extras: orderDate,
     * deliveredDate and order_id. For example, plan 2, feature "101", type "2" and flag "101"
     * opens the screen, while the same order with type "1" opens nothing.
     */
    private void setPlanForOrderDetailsHistory(final OrderList orderLists) {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    // subscribed
                    if (orderLists.getOrderType().equalsIgnoreCase("2")) {
                        if (orderLists.getIsPickupOrder().equalsIgnoreCase("100")) {
                            Intent intent1 = new Intent(context, OrderDetailHistoryActivity.class);
                            intent1.putExtra("orderDate", orderLists.getOrderDate());
                            intent1.putExtra("deliveredDate", orderLists.getDeliveryDate());
                            intent1.putExtra("order_id", orderLists.getOrderId());
                            context.startActivity(intent1);
                        } else if (orderLists.getIsPickupOrder().equalsIgnoreCase("101")) {
                            Intent intent1 = new Intent(context, OrderDetailHistoryActivity.class);
                            intent1.putExtra("orderDate", orderLists.getOrderDate());
                            intent1.putExtra("deliveredDate", orderLists.getDeliveryDate());
                            intent1.putExtra("order_id", orderLists.getOrderId());
                            context.startActivity(intent1);
                        }

                    }
                } else {
                    // Ends the plan-1 case without action, just as the outer break does.
                    break;
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    // subscribed
                    if (orderLists.getOrderType().equalsIgnoreCase("2")) {
                        if (orderLists.getIsPickupOrder().equalsIgnoreCase("100")) {
                            Intent intent1 = new Intent(context, OrderDetailHistoryActivity.class);
                            intent1.putExtra("orderDate", orderLists.getOrderDate());
                            intent1.putExtra("deliveredDate", orderLists.getDeliveryDate());
                            intent1.putExtra("order_id", orderLists.getOrderId());
                            context.startActivity(intent1);
                        } else if (orderLists.getIsPickupOrder().equalsIgnoreCase("101")) {
                            Intent intent1 = new Intent(context, OrderDetailHistoryActivity.class);
                            intent1.putExtra("orderDate", orderLists.getOrderDate());
                            intent1.putExtra("deliveredDate", orderLists.getDeliveryDate());
                            intent1.putExtra("order_id", orderLists.getOrderId());
                            context.startActivity(intent1);
                        }
                    }
                } else {
                    // not subscribed
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.ORDER_HISTORY_AND_DETAILS, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    // subscribed
                    if (orderLists.getOrderType().equalsIgnoreCase("2")) {
                        if (orderLists.getIsPickupOrder().equalsIgnoreCase("100")) {
                            Intent intent1 = new Intent(context, OrderDetailHistoryActivity.class);
                            intent1.putExtra("orderDate", orderLists.getOrderDate());
                            intent1.putExtra("deliveredDate", orderLists.getDeliveryDate());
                            intent1.putExtra("order_id", orderLists.getOrderId());
                            context.startActivity(intent1);
                        } else if (orderLists.getIsPickupOrder().equalsIgnoreCase("101")) {
                            Intent intent1 = new Intent(context, OrderDetailHistoryActivity.class);
                            intent1.putExtra("orderDate", orderLists.getOrderDate());
                            intent1.putExtra("deliveredDate", orderLists.getDeliveryDate());
                            intent1.putExtra("order_id", orderLists.getOrderId());
                            context.startActivity(intent1);
                        }
                    }
                } else {
                    // not subscribed
                }
                break;

        }
    }

    /**
     * Shows the shared retry view as a live tracking link only when the plan type is 1, 2 or 3 and
     * ConstSubsPlan reports LIVE_ORDER_TRACKING as "101"; otherwise the view is hidden. The label
     * is written in both outcomes, so a visible view always dispatches to tracking when tapped. A
     * plan type outside 1 to 3 changes neither its visibility nor its label.
     */
    private void setFeaturesPlanForLiveTracking(OrderHitoryHolder holder) {
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    // subscribed
                    holder.tvRetry.setVisibility(View.VISIBLE);
                    holder.tvRetry.setText("Live Tracking");
                } else {
                    // not subscribed
                    holder.tvRetry.setVisibility(View.GONE);
                    holder.tvRetry.setText("Live Tracking");
                }
                break;
            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    // subscribed
                    holder.tvRetry.setVisibility(View.VISIBLE);
                    holder.tvRetry.setText("Live Tracking");
                } else {
                    // not subscribed
                    holder.tvRetry.setVisibility(View.GONE);
                    holder.tvRetry.setText("Live Tracking");
                }
                break;
            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes)
                        .equalsIgnoreCase("101")) {
                    // subscribed
                    holder.tvRetry.setVisibility(View.VISIBLE);
                    holder.tvRetry.setText("Live Tracking");
                } else {
                    // not subscribed
                    holder.tvRetry.setVisibility(View.GONE);
                    holder.tvRetry.setText("Live Tracking");
                }
                break;
        }
    }


}
