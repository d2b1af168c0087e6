/*
 * Shows the user's favourite shops in a RecyclerView, one row per FavShopListRes with its name,
 * status text and first shop image loaded through Picasso. Tapping a row writes the shop's
 * location, name and coordinates into the SharedPreference instance and then starts
 * RestaurantMenuListActivity with the shop id and details as extras, so the next screen can read
 * the shop from either source. setData swaps the list reference and deleteList empties it in
 * place, both redrawing every row.
 */
package com.landalix.saas.nuli.adapters.favShopAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.activity.RestaurantMenuListActivity;
import com.landalix.saas.nuli.database.SharedPreference;
import com.landalix.saas.nuli.models.favShopList.FavShopListRes;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavShopListAdapter extends RecyclerView.Adapter<FavShopListAdapter.ViewHolder> {

    Context context;
    List<FavShopListRes> favShopList;
    SharedPreference sharedPref;

    public FavShopListAdapter(Context context, List<FavShopListRes> favShopList) {
        this.context = context;
        this.favShopList = favShopList;
        // Fetched once per adapter and used by every row's click handler.
        sharedPref = SharedPreference.getInstance(context);
    }

    public void setData(List<FavShopListRes> favShopList) {
        this.favShopList = favShopList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_shop_list_view_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is read before the null check below; binding only happens when getItemCount is
        // above zero, which needs a non-null list.
        FavShopListRes favShopListRes = favShopList.get(position);
        if (favShopList != null) {
            holder.tvShopName.setText(favShopListRes.getShopDetails().getShopName());
            holder.tvStatus.setText(favShopListRes.getStatus());

            // The first shop image is loaded only when the list has entries; otherwise the row
            // shows the placeholder, not what the recycled view showed before.
            if (favShopListRes.getShopDetails().getShopImages() != null
                    && !favShopListRes.getShopDetails().getShopImages().isEmpty()) {
                // Only the first image is shown; its value is turned into a String for Picasso's
                // load call.
                String shopImagesUrl = String.valueOf(favShopListRes.getShopDetails().getShopImages().get(0).getShopImage());
                Picasso.get().load(shopImagesUrl).into(holder.ivShopImage);
            } else {
                // Cancelling matters because a load started by an earlier bind of this recycled
                // view could finish later and replace the placeholder.
                Picasso.get().cancelRequest(holder.ivShopImage);
                holder.ivShopImage.setImageResource(R.drawable.ic_placeholder_image);
            }
        }

        // The listener captures this bind's item, and each rebind replaces it, so a tap always
        // opens the shop the row shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys are overwritten on every tap, so the stored values always belong to
                // the last shop tapped, and they are written before the activity starts.
                sharedPref.putString("shop_location", favShopListRes.getShopDetails().getShopLocation());
                sharedPref.putString("shop_name", favShopListRes.getShopDetails().getShopName());
                sharedPref.putString("shop_lat", favShopListRes.getShopLat());
                sharedPref.putString("shop_lon", favShopListRes.getShopLong());

                Intent intent = new Intent(context, RestaurantMenuListActivity.class);
                intent.putExtra("shop_id", favShopListRes.getShopId());
                intent.putExtra("shop_name", favShopListRes.getShopDetails().getShopName());
                intent.putExtra("shop_rating", favShopListRes.getShopDetails().getAvgRating());
                intent.putExtra("is_online", favShopListRes.getIsOpen());
                // Android requires this flag when startActivity is called from a context that is
                // not an Activity, such as the application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("shop_location", favShopListRes.getShopDetails().getShopLocation());
                intent.putExtra("delivery", favShopListRes.getShopDetails().getIsDeliveryAvailable());
                intent.putExtra("pickup", favShopListRes.getShopDetails().getIsPickupAvailable());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, which also keeps onBindViewHolder from being called.
        return favShopList == null ? 0 : favShopList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivShopImage;
        private TextView tvStatus, tvShopName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivShopImage = itemView.findViewById(R.id.iv_shop_image);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvShopName = itemView.findViewById(R.id.tv_shop_name);
        }
    }

    /**
     * Empties the caller's list object in place; nothing happens when the list is null.
     */
    public void deleteList() {
        if (favShopList != null) {
            favShopList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike getItemCount this reads the list directly, so it must only be called after a non-null
     * list has been set.
     */
    public int getSize() {
        return favShopList.size();
    }
}
