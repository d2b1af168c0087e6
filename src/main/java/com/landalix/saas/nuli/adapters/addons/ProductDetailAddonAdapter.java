/*
 * Lists a product's add-on types in a RecyclerView. Each row shows the type's name and a
 * FlexboxLayout holding one small view per add-on name, built by getAddonView every time the row
 * is bound. deleteList empties the shared list in place and redraws, and getSize reports the
 * list's length.
 */
package com.landalix.saas.nuli.adapters.addons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.MenuItemClickListener;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;

import java.util.List;

public class ProductDetailAddonAdapter extends RecyclerView.Adapter<ProductDetailAddonAdapter.ViewHolder> {
    /**
     * Held by reference, so deleteList also clears the list owned by the caller.
     */
    List<AddonType> addonTypeList;
    String headerMenuID;
    Context mContext;
    private MenuItemClickListener menuItemClickListener;
    private int orderQuantity;

    public ProductDetailAddonAdapter(Context mContext, List<AddonType> addonTypeList) {
        this.mContext = mContext;
        this.addonTypeList = addonTypeList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_addon_product_details_design, parent, false);
        return new ProductDetailAddonAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        AddonType addonType = addonTypeList.get(position);
        holder.tvAddonName.setText("" + addonType.getAddonTypeName());


        if (addonType.getAddons() != null && !addonType.getAddons().isEmpty()) {
            holder.flbAddons.setVisibility(View.VISIBLE);
            // Clearing first matters because holders are recycled; without it, a reused row would
            // keep the add-on views of the type it showed before.
            holder.flbAddons.removeAllViews();
            for (Addon subAddon : addonType.getAddons()) {
                holder.flbAddons.addView(getAddonView(subAddon));
            }

        } else {
            // A null or empty addons list hides the flex box entirely instead of leaving an empty
            // gap.
            holder.flbAddons.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return addonTypeList == null ? 0 : addonTypeList.size();
    }

    private View getAddonView(Addon addon) {
        // Inflated with a null parent, so the layout params of the item layout's root are dropped
        // and addView gives the view FlexboxLayout's defaults.
        View addOnView = LayoutInflater.from(mContext).inflate(R.layout.item_addon_type_product_detail_design, null);
        TextView tvAddOnName = addOnView.findViewById(R.id.tv_addon_type);
        tvAddOnName.setText(addon.getAddonName());
        return addOnView;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddonName;
        private FlexboxLayout flbAddons;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddonName = (TextView) itemView.findViewById(R.id.tv_addon);
            flbAddons = itemView.findViewById(R.id.flex_box_add_ons);
        }
    }

    /**
     * Does nothing when the list is null; otherwise it empties the caller's list and redraws the
     * empty list.
     */
    public void deleteList() {
        if (addonTypeList != null) {
            addonTypeList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * Unlike getItemCount, this assumes the list is not null.
     */
    public int getSize() {
        return addonTypeList.size();
    }


}
