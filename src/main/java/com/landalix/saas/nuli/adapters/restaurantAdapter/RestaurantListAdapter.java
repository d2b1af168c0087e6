/*
 * Binds a list of shops into RecyclerView rows. Each row shows name, address, rating, distance,
 * delivery charge, a closed label, delivery and pickup badges and a favourite icon. Each row's
 * data first decides whether a view shows, then the subscription plan passed to setData may hide
 * the distance, fare, review, closed and delivery or pickup views. setData must run before any row
 * is bound, because each setFeaturesPlanFor helper reads subscriptionPlanRes. A row tap stores
 * shop details in SharedPreference and opens RestaurantMenuListActivity; a heart tap flips the
 * icon and passes the shop id to the FavouriteRest listener.
 */
package com.landalix.saas.nuli.adapters.restaurantAdapter;

import static com.landalix.saas.nuli.constant.ConstSubsPlan.AVERAGE_SHOP_REVIEW;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.ESTIMATED_DELIVERY_FARE_ON_RESTAURANT_LIST;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.ESTIMATED_DISTANCE_ON_RESTAURANT_LIST;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP;
import static com.landalix.saas.nuli.constant.ConstSubsPlan.SHOP_OPEN_CLOSE_ALERT;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.activity.RestaurantMenuListActivity;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.interfaces.FavouriteRest;
import com.landalix.saas.nuli.models.restaurant.restaurantlist.restaurantListRes.ShopList;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;
import com.landalix.saas.nuli.utility.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RestaurantListAdapter extends RecyclerView.Adapter<RestaurantListAdapter.ViewHolder>{
    /**
     * Used to inflate rows, read resources, check guest mode and start the menu activity.
     */
    Context mContext;
    /**
     * The list object handed in, not a copy, so clearing it here also empties it for the caller
     * that owns it.
     */
    ArrayList<ShopList> shopsList;
    /**
     * Receives the shop id on every heart tap; the adapter keeps no favourite state of its own.
     */
    FavouriteRest favouriteRest;
    /**
     * Obtained once in the constructor and written only when a row is tapped.
     */
    SharedPreference sharedPref;
    /**
     * Null until setData is called; every plan helper calls getPlanType on it.
     */
    SubscriptionPlanRes subscriptionPlanRes;

    public RestaurantListAdapter(Context mContext, ArrayList<ShopList> shopsList, FavouriteRest favouriteRest){
        this.mContext = mContext;
        this.shopsList = shopsList;
        this.favouriteRest = favouriteRest;
        sharedPref= SharedPreference.getInstance(mContext);
    }
    /**
     * Replaces the list reference and the plan together, then rebinds every row so new plan
     * visibility rules reach rows already on screen.
     */
    public void setData(ArrayList<ShopList> shopsList, SubscriptionPlanRes subscriptionPlanRes){
        this.shopsList=shopsList;
        this.subscriptionPlanRes = subscriptionPlanRes;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place.
     */
    public void clearAdapter() {
        shopsList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.restaurant_list_view_design,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row shows the delivery badge only when the shop flag is "101" and, for plan types 1 to
        // 3, the feature check also returns "101". With flag "101" and the feature off, the badge
        // ends GONE. A shop without the flag stays GONE whatever the plan says.
        if(shopsList.get(position).getIsDeliveryAvailable().equalsIgnoreCase("101")){
            holder.llDeliverly.setVisibility(View.VISIBLE);
            setFeaturesPlanForDelivery(holder);
        }else{
            holder.llDeliverly.setVisibility(View.GONE);
        }
        // Same two-step rule as delivery, using the pickup flag and the same plan feature.
        if(shopsList.get(position).getIsPickupAvailable().equalsIgnoreCase("101")){
            holder.llPickup.setVisibility(View.VISIBLE);
            setFeaturesPlanForPickup(holder);
        }else{
            holder.llPickup.setVisibility(View.GONE);
        }
        // The closed label is considered only when the open flag equals "100"; the plan helper can
        // still hide it.
        if(shopsList.get(position).getIsOpen().equalsIgnoreCase("100")){
            holder.tvCloseStatus.setVisibility(View.VISIBLE);
            setFeaturesPlanForShopOpenClose(holder);
        }else{
            holder.tvCloseStatus.setVisibility(View.GONE);
        }

        // The icon is set on every bind, so a recycled row does not keep the previous shop's
        // heart.
        if (shopsList.get(position).getIsFavshop().equalsIgnoreCase("101")){
            holder.ivFavourite.setImageResource(R.mipmap.ic_favourite);
        }else {
            holder.ivFavourite.setImageResource(R.mipmap.ic_unfavourite);

        }
        // INVISIBLE rather than GONE keeps the icon's space, so guest rows lay out like signed-in
        // rows.
        if(Utils.isFromGuest(mContext)){
            holder.ivFavourite.setVisibility(View.INVISIBLE);
        }else {
            holder.ivFavourite.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(shopsList.get(position).getShopName());
        holder.tvAddress.setText(shopsList.get(position).getShopLocation());
        String reviewCount  = String.valueOf(shopsList.get(position).getNoOfReviews());
        // With a null rating the bar shows no stars, so a recycled row drops the previous shop's
        // rating.
        if(shopsList.get(position).getAvgRating()!=null){
            holder.ratingBar.setRating(shopsList.get(position).getAvgRating());
        }else{
            holder.ratingBar.setRating(0);
        }
        // Text is set even when the plan helper below then hides both this text and the rating
        // bar.
        holder.tvRating.setText(reviewCount +" Reviews");
        setFeaturesPlanForReview(holder);

        // Example: distance 2.5 and unit "km" give "  2.5 km Away"; the two leading spaces are
        // part of the text.
        holder. tvDistance.setText("  "+shopsList.get(position).getDistance()+" "+shopsList.get(position).getDistanceUnit()+" Away");
        setFeaturesPlanForEstimatedDistance(holder);
        holder.tvDeliveryCharge.setText("  "+"Delivery : "+"\u20A6 "+shopsList.get(position).getDeliveryCharge());
        setFeaturesPlanForEstimatedDeliveryFare(holder);

        // Only the first image is loaded. With no images or a null URL the row shows the
        // placeholder, not what a recycled row last showed.
        Picasso.get().cancelRequest(holder.ivRestaurant);
        holder.ivRestaurant.setImageResource(R.drawable.ic_placeholder_image);
        if(shopsList.get(position).getShopImages().size()>0){
            if(shopsList.get(position).getShopImages().get(0).getShopImage()!=null){
                // Picasso loads asynchronously; the cancel above stops a load started for an
                // earlier shop in this recycled view from landing here later.
                Picasso.get().load(shopsList.get(position).getShopImages().get(0).getShopImage())
                        .into(holder.ivRestaurant);
            }
        }
        // A new listener is attached on every bind and uses the position from this bind to look up
        // the shop.
        holder.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip the heart icon right away, then report the click to the listener
                if(holder.ivFavourite.getDrawable().getConstantState()==mContext.getResources().getDrawable(R.mipmap.ic_unfavourite).getConstantState()){
                    // Taken when the current drawable shares its constant state with a freshly
                    // loaded unfavourite resource, which holds when the icon was last set from
                    // that resource.
                    holder.ivFavourite.setImageResource(R.mipmap.ic_favourite);
                }
                else{
                    holder.ivFavourite.setImageResource(R.mipmap.ic_unfavourite);
                }
                // The list entry's favourite flag is left as is, so a later rebind draws the heart
                // from whatever the data then holds.
                favouriteRest.onFavouriteRestClick(shopsList.get(position).getShopId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys are overwritten on each tap, so they always describe the last shop
                // opened.
                sharedPref.putString("shop_location",shopsList.get(position).getShopLocation());
                sharedPref.putString("shop_name",shopsList.get(position).getShopName());
                sharedPref.putString("shop_lat",shopsList.get(position).getShopLat());
                sharedPref.putString("shop_lon",shopsList.get(position).getShopLong());
                // The distance is saved only when a unit is present; otherwise the previous
                // "shop_distance" value stays in preferences.
                if(shopsList.get(position).getDistanceUnit()!=null){
                    sharedPref.putString("shop_distance",String.valueOf(shopsList.get(position).getDistance()));
                }
                Intent intent = new Intent(mContext, RestaurantMenuListActivity.class);
                intent.putExtra("shop_id",shopsList.get(position).getShopId());
                intent.putExtra("shop_name",shopsList.get(position).getShopName());
                intent.putExtra("shop_rating",shopsList.get(position).getAvgRating());
                intent.putExtra("is_online",shopsList.get(position).getIsOpen());
                // Needed so startActivity works when mContext is not an Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("shop_location",shopsList.get(position).getShopLocation());
                intent.putExtra("delivery",shopsList.get(position).getIsDeliveryAvailable());
                intent.putExtra("pickup",shopsList.get(position).getIsPickupAvailable());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the current list, so after a clear or an empty setData the list shows no rows.
        return shopsList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binds do not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView ivRestaurant,ivFavourite;
        TextView tvName,tvAddress,tvCloseStatus,tvRating,tvDistance,tvDeliveryCharge;
        RatingBar ratingBar;
        LinearLayout llDeliverly,llPickup;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRestaurant = itemView.findViewById(R.id.iv_restaurant);
            ivFavourite = itemView.findViewById(R.id.iv_favourite);
            tvName = itemView.findViewById(R.id.tv_restaurant_name);
            tvAddress = itemView.findViewById(R.id.tv_restaurant_address);
            tvCloseStatus = itemView.findViewById(R.id.tv_close_status);
            tvRating = itemView.findViewById(R.id.tv_ratings_value);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tvDeliveryCharge = itemView.findViewById(R.id.tv_delivery_charge);
            ratingBar=itemView.findViewById(R.id.rating_bar);
            llDeliverly=itemView.findViewById(R.id.ll_delivery);
            llPickup=itemView.findViewById(R.id.ll_pickup);
        }
    }

    /**
     * Same effect as clearAdapter, but does nothing when no list has been set.
     */
    public void deleteList() {
        if (shopsList != null) {
            shopsList.clear();
            notifyDataSetChanged();
        }
    }

    // Each plan type (1, 2, 3) shows the view only if the feature is active in the subscription plan
    private void setFeaturesPlanForEstimatedDistance(ViewHolder holder) {
        // Plan types other than 1, 2 or 3 match no case, so the distance view keeps whatever
        // visibility it already had. Cases 1 to 3 run the same check, and only a feature result
        // equal to "101", ignoring case, shows the view.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(ESTIMATED_DISTANCE_ON_RESTAURANT_LIST, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvDistance.setVisibility(View.VISIBLE);
                }else{
                    holder.tvDistance.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(ESTIMATED_DISTANCE_ON_RESTAURANT_LIST, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvDistance.setVisibility(View.VISIBLE);
                }else{
                    holder.tvDistance.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(ESTIMATED_DISTANCE_ON_RESTAURANT_LIST, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvDistance.setVisibility(View.VISIBLE);
                }else{
                    holder.tvDistance.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Shows or hides the delivery charge text by the estimated fare feature. Cases 1 to 3 behave
     * alike, and other plan types leave the view unchanged.
     */
    private void setFeaturesPlanForEstimatedDeliveryFare(ViewHolder holder) {
        // Dereferences subscriptionPlanRes, so it relies on setData having supplied a plan.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(ESTIMATED_DELIVERY_FARE_ON_RESTAURANT_LIST, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvDeliveryCharge.setVisibility(View.VISIBLE);
                }else{
                    holder.tvDeliveryCharge.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(ESTIMATED_DELIVERY_FARE_ON_RESTAURANT_LIST, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvDeliveryCharge.setVisibility(View.VISIBLE);
                }else{
                    holder.tvDeliveryCharge.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(ESTIMATED_DELIVERY_FARE_ON_RESTAURANT_LIST, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvDeliveryCharge.setVisibility(View.VISIBLE);
                }else{
                    holder.tvDeliveryCharge.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Called only for shops whose open flag is "100". It hides the closed label when the open or
     * close alert feature is off.
     */
    private void setFeaturesPlanForShopOpenClose(ViewHolder holder) {
        // For unmatched plan types the label stays VISIBLE, as set by onBindViewHolder.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(SHOP_OPEN_CLOSE_ALERT, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvCloseStatus.setVisibility(View.VISIBLE);
                }else{
                    holder.tvCloseStatus.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(SHOP_OPEN_CLOSE_ALERT, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvCloseStatus.setVisibility(View.VISIBLE);
                }else{
                    holder.tvCloseStatus.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(SHOP_OPEN_CLOSE_ALERT, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvCloseStatus.setVisibility(View.VISIBLE);
                }else{
                    holder.tvCloseStatus.setVisibility(View.GONE);
                }
                break;
        }
    }
    /**
     * Controls the review count text and the rating bar together, so the two always end with the
     * same visibility.
     */
    private void setFeaturesPlanForReview(ViewHolder holder) {
        // Unmatched plan types leave both review views as a recycled row last had them.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(AVERAGE_SHOP_REVIEW, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvRating.setVisibility(View.VISIBLE);
                    holder.ratingBar.setVisibility(View.VISIBLE);
                }else{
                    holder.tvRating.setVisibility(View.GONE);
                    holder.ratingBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(AVERAGE_SHOP_REVIEW, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvRating.setVisibility(View.VISIBLE);
                    holder.ratingBar.setVisibility(View.VISIBLE);
                }else{
                    holder.tvRating.setVisibility(View.GONE);
                    holder.ratingBar.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(AVERAGE_SHOP_REVIEW, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.tvRating.setVisibility(View.VISIBLE);
                    holder.ratingBar.setVisibility(View.VISIBLE);
                }else{
                    holder.tvRating.setVisibility(View.GONE);
                    holder.ratingBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Runs only after onBindViewHolder has made the delivery badge VISIBLE, so its one effect is
     * to hide it when the feature is off.
     */
    private void setFeaturesPlanForDelivery(ViewHolder holder) {
        // Uses the same feature constant as the pickup helper, so one plan feature governs both
        // badges.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.llDeliverly.setVisibility(View.VISIBLE);
                }else{
                    holder.llDeliverly.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.llDeliverly.setVisibility(View.VISIBLE);
                }else{
                    holder.llDeliverly.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.llDeliverly.setVisibility(View.VISIBLE);
                }else{
                    holder.llDeliverly.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Mirror of the delivery helper for the pickup badge; also runs only when the shop's pickup
     * flag is "101".
     */
    private void setFeaturesPlanForPickup(ViewHolder holder) {
        // Plan types outside 1 to 3 leave the pickup badge VISIBLE, as onBindViewHolder set it.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
                if(ConstSubsPlan.isFeatureIsActive(INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.llPickup.setVisibility(View.VISIBLE);
                }else{
                    holder.llPickup.setVisibility(View.GONE);
                }
                break;
            case 2:
                if(ConstSubsPlan.isFeatureIsActive(INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.llPickup.setVisibility(View.VISIBLE);
                }else{
                    holder.llPickup.setVisibility(View.GONE);
                }
                break;
            case 3:
                if(ConstSubsPlan.isFeatureIsActive(INDICATION_OF_RESTAURANT_TYPE_DELIVERY_AND_PICKUP, subscriptionPlanRes).equalsIgnoreCase("101")){
                    holder.llPickup.setVisibility(View.VISIBLE);
                }else{
                    holder.llPickup.setVisibility(View.GONE);
                }
                break;
        }
    }
}
