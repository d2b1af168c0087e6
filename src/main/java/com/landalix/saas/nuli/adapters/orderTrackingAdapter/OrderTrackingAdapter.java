/*
 * Renders an order's tracking steps as a vertical timeline. Each ResponseTracking row gets a
 * circle and connector line coloured by whether the step is active, its message, and a date and
 * time taken from its creation timestamp. The row whose position equals currentActive is expanded
 * into a status panel, whose short and detailed texts come from the step's notification type code.
 * When currentActive is 3, the subscription plan decides whether that panel offers the
 * live-tracking area. setCurrentActive only stores the index, so it must be followed by a rebind.
 * Tapping the track-details area hands the row's item to the OrderTrackingDetailListener.
 */
package com.landalix.saas.nuli.adapters.orderTrackingAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.interfaces.OrderTrackingDetailListener;
import com.landalix.saas.nuli.models.orderTracking.responseOrderTracking.ResponseTracking;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
import com.landalix.saas.nuli.utility.DateUtil;

import java.util.List;

public class OrderTrackingAdapter extends RecyclerView.Adapter<OrderTrackingAdapter.ViewHolder> {

    Context context;
    /**
     * Read only by setFeaturesPlanForLiveTracking, so it matters only for the expanded row when
     * currentActive is 3.
     */
    SubscriptionPlanRes subscriptionPlanRes;
    List<ResponseTracking> trackingList;
    /**
     * An int field starting at 0, so the first row is the expanded one until setCurrentActive is
     * called.
     */
    int currentActive;
    /**
     * Receives the tracking item of any row whose track-details area is tapped.
     */
    OrderTrackingDetailListener orderTrackingDetailListener;

    public OrderTrackingAdapter(Context context, SubscriptionPlanRes subscriptionPlanRes, List<ResponseTracking> trackingList, OrderTrackingDetailListener orderTrackingDetailListener) {
        this.context = context;
        this.subscriptionPlanRes = subscriptionPlanRes;
        this.trackingList = trackingList;
        this.orderTrackingDetailListener = orderTrackingDetailListener;
    }

    @NonNull
    @Override
    public OrderTrackingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_tracking_view_design, parent, false);
        return new OrderTrackingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderTrackingAdapter.ViewHolder holder, final int position) {
        // Declared final so the anonymous click listener below can capture this row's item.
        final ResponseTracking orderItem = trackingList.get(position);
        if (orderItem != null) {
            // 101 marks a tracking step as active (highlighted on the timeline)
            if (orderItem.getIsActive() == 101) {
                // Active steps use the orange circle and the secondary-colour connector; inactive
                // steps get grey for both.
                holder.tvCircle.setBackground(context.getResources().getDrawable(R.drawable.bg_orange_timeline));
                holder.tvline.setBackgroundColor(context.getColor(R.color.colorSecondary));

                holder.tvorderStatus.setText("" + orderItem.getMessage());


                // The last step has nothing below it, so its connector line is hidden; every other
                // row must set VISIBLE explicitly because holders are recycled.
                if (position == trackingList.size() - 1) {
                    holder.tvline.setVisibility(View.GONE);
                } else {
                    holder.tvline.setVisibility(View.VISIBLE);
                }

                // Any exception from the date helpers is printed, and the rest of the binding
                // still runs.
                try {
                    holder.tvDate.setText("" + DateUtil.getSplitDate(orderItem.getCreatedAt(), 1));
                    String hourAndMin = DateUtil.getHRMin(orderItem.getCreatedAt());
                    holder.tvTimeDelivery.setText("" + hourAndMin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                holder.tvorderStatus.setText("" + orderItem.getMessage());
                holder.tvline.setBackgroundColor(context.getColor(R.color.gray));
                // For inactive steps too the connector line is hidden at the last row only.
                if (position != trackingList.size() - 1) {
                    holder.tvline.setVisibility(View.VISIBLE);
                } else {
                    holder.tvline.setVisibility(View.GONE);
                }
                holder.tvCircle.setBackground(context.getResources().getDrawable(R.drawable.bg_grey_timeline));
                try {
                    holder.tvDate.setText("" + DateUtil.getSplitDate(orderItem.getCreatedAt(), 1));
                    String hourAndMin = DateUtil.getHRMin(orderItem.getCreatedAt());
                    holder.tvTimeDelivery.setText("" + hourAndMin);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // The expanded row swaps the one-line status for the status panel. Its short and
            // detailed texts are filled only for active steps that carry a notification type.
            if (currentActive == position) {

                if (orderItem.getIsActive() == 101) {
                    if (orderItem.getNotificationType() != null) {
                        getOrderStatusInCurrent(orderItem.getNotificationType(), holder);
                        getOrderStatus(orderItem.getNotificationType(), holder);
                    }
                }
                holder.llCurrentOrderStatusView.setVisibility(View.VISIBLE);
                holder.tvorderStatus.setVisibility(View.GONE);
                holder.rlTextOrderStatus.setVisibility(View.VISIBLE);
                // This runs after rlTextOrderStatus was made visible just above, so the plan check
                // can hide it again; reversing the order would undo the plan's choice.
                if (currentActive == 3) {
                    setFeaturesPlanForLiveTracking(holder);
                }
            } else {
                // Collapsed rows hide the panel, but active ones still get their detailed text
                // set, so it is ready if the row is expanded later.
                holder.llCurrentOrderStatusView.setVisibility(View.GONE);
                holder.tvorderStatus.setVisibility(View.VISIBLE);
                if (orderItem.getIsActive() == 101) {
                    if (orderItem.getNotificationType() != null) {
                        getOrderStatus(orderItem.getNotificationType(), holder);
                    }

                }
            }
        }

        // The listener is rebound on every bind so a recycled holder reports the item it now
        // shows, not the one it held before.
        holder.rlTrackDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderTrackingDetailListener.selectTracking(orderItem);

            }
        });


    }

    // Maps a notification type code to the detailed status text
    public void getOrderStatus(String notificationType, OrderTrackingAdapter.ViewHolder holder) {
        // The code is parsed as an int, so a non-numeric type throws NumberFormatException; the
        // callers only guard against null. For example, "16" gives "Order has been dispatched",
        // and an unlisted code such as "8" falls to "Expected Delivery".
        int type = Integer.parseInt(notificationType);
        switch (type) {
            case 6:
                holder.tvInOrderDetailStatus.setText("Your order has been placed with the vendor");
                break;

            case 7:
                holder.tvInOrderDetailStatus.setText("Confirmed by customer");
                break;

            case 9:
                holder.tvInOrderDetailStatus.setText("Cancelled by customer");
                break;

            case 12:
                holder.tvInOrderDetailStatus.setText("Your order has been confirmed by vendor");
                break;

            case 13:
                holder.tvInOrderDetailStatus.setText("Vendor sends a shortage report");
                break;

            case 14:
                holder.tvInOrderDetailStatus.setText("Order cancelled by vendor");
                break;

            case 15:
                holder.tvInOrderDetailStatus.setText("Ready for shipment");
                break;

            case 16:
                holder.tvInOrderDetailStatus.setText("Order has been dispatched");
                break;

            case 22:
                holder.tvInOrderDetailStatus.setText("Dropped at collection point");
                break;

            case 17:
                holder.tvInOrderDetailStatus.setText("Your order has been delivered");
                break;

            case 24:
                holder.tvInOrderDetailStatus.setText("Your order has been returned to vendor");
                break;
            default:
                holder.tvInOrderDetailStatus.setText("Expected Delivery");
                break;
        }
    }

    // Maps a notification type code to the short status text
    public void getOrderStatusInCurrent(String notificationType, OrderTrackingAdapter.ViewHolder holder) {
        // Uses the same codes as getOrderStatus but with shorter labels, for example "16" gives
        // "Dispatched". A code added to one switch needs adding to the other, or the two texts
        // will disagree.
        int type = Integer.parseInt(notificationType);
        switch (type) {
            case 6:
                holder.tvInOrderStatus.setText("Order Placed");
                break;

            case 7:
                holder.tvInOrderStatus.setText("Confirmed by customer");
                break;

            case 9:
                holder.tvInOrderStatus.setText("Order Cancelled");
                break;

            case 12:
                holder.tvInOrderStatus.setText("Confirmed by vendor");
                break;

            case 13:
                holder.tvInOrderStatus.setText("Vendor sends a shortage report");
                break;

            case 14:
                holder.tvInOrderStatus.setText("Order cancelled by vendor");
                break;

            case 15:
                holder.tvInOrderStatus.setText("Ready for shipment");
                break;

            case 16:
                holder.tvInOrderStatus.setText("Dispatched");
                break;

            case 22:
                holder.tvInOrderStatus.setText("Dropped at collection point");
                break;

            case 17:
                holder.tvInOrderStatus.setText("Delivered");
                break;

            case 24:
                holder.tvInOrderStatus.setText("Returned");
                break;
            default:
                holder.tvInOrderStatus.setText("Expected Delivery");
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return trackingList == null ? 0 : trackingList.size();
    }

    /**
     * Clears the list given to the constructor in place, so the caller's list is emptied as well.
     */
    public void deleteList() {
        if (trackingList != null) {
            trackingList.clear();
            notifyDataSetChanged();
        }
    }

    public int getSize() {
        return trackingList.size();
    }

    /**
     * Does not notify the adapter; the expanded row changes only after the rows are rebound.
     */
    public void setCurrentActive(int currentActive) {
        this.currentActive = currentActive;
    }

    /**
     * Plan types 1, 2 and 3 behave the same. If the live-tracking feature check returns "101"
     * (compared ignoring case), the track-details area is shown and the text status hidden;
     * otherwise both are hidden. Any other plan type matches no case and leaves both areas as
     * onBindViewHolder left them.
     */
    private void setFeaturesPlanForLiveTracking(OrderTrackingAdapter.ViewHolder holder) {
        int planType = subscriptionPlanRes.getPlanType();
        switch (planType) {
            case 1:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    holder.rlTrackDetails.setVisibility(View.VISIBLE);
                    holder.rlTextOrderStatus.setVisibility(View.GONE);

                } else {
                    holder.rlTrackDetails.setVisibility(View.GONE);
                    holder.rlTextOrderStatus.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    holder.rlTrackDetails.setVisibility(View.VISIBLE);
                    holder.rlTextOrderStatus.setVisibility(View.GONE);

                } else {
                    holder.rlTrackDetails.setVisibility(View.GONE);
                    holder.rlTextOrderStatus.setVisibility(View.GONE);
                }
                break;

            case 3:
                if (ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.LIVE_ORDER_TRACKING, subscriptionPlanRes).equalsIgnoreCase("101")) {
                    holder.rlTrackDetails.setVisibility(View.VISIBLE);
                    holder.rlTextOrderStatus.setVisibility(View.GONE);

                } else {
                    holder.rlTrackDetails.setVisibility(View.GONE);
                    holder.rlTextOrderStatus.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Caches the row's views once per holder. tvline and tvCircle are TextViews used only for
     * their backgrounds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llCurrentOrderStatusView;
        private RelativeLayout rlTextOrderStatus, rlTrackDetails;
        private TextView tvline, tvCircle, tvorderStatus, tvInOrderStatus, tvInOrderDetailStatus, tvDate, tvTimeDelivery;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_tracking_date_order_placed);
            tvorderStatus = itemView.findViewById(R.id.tv_order_status_placed);
            llCurrentOrderStatusView = itemView.findViewById(R.id.ll_placed);
            rlTextOrderStatus = itemView.findViewById(R.id.rl_text_order_status);
            rlTrackDetails = itemView.findViewById(R.id.rl_track_details);
            tvInOrderStatus = itemView.findViewById(R.id.tv_short_order_status);
            tvInOrderDetailStatus = itemView.findViewById(R.id.tv_detail_order_status);
            tvCircle = itemView.findViewById(R.id.tv_circle_order_placed);
            tvline = itemView.findViewById(R.id.tv_line);
            tvTimeDelivery = itemView.findViewById(R.id.tv_time_order_tracking);
        }
    }
}
