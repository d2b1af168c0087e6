/*
 * Shows the user's saved addresses with two actions per row. onBindViewHolder fills label, name,
 * contact and address, and decides the edit icon's visibility from the plan through
 * isSaveAddressActive. A row tap passes that row's SavedAddressListRes to
 * SavedPlacesSelectListener.onPlaceClick; a tap on the edit icon passes it to
 * EditSavedAddressListener.onEditSavedAddress. setData replaces both the list and the plan
 * together and redraws, so a plan change shows or hides the edit icon on every row. The plan check
 * gives the same answer for all rows, as it reads nothing from the address.
 */
package com.landalix.saas.nuli.adapters.savedAddressAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.constant.ConstSubsPlan;
import com.landalix.saas.nuli.interfaces.EditSavedAddressListener;
import com.landalix.saas.nuli.interfaces.SavedPlacesSelectListener;
import com.landalix.saas.nuli.models.favouriteAddressList.SavedAddressListRes;
import com.landalix.saas.nuli.models.subscription.SubscriptionPlanRes;

import java.util.List;

/**
 * Lists the user's saved delivery addresses with label, name, contact and address. A tap on a row
 * picks that address; the edit icon, shown only when the plan has SAVE_ADDRESSES, opens it for
 * editing.
 */
public class SavedAddressAdapter extends RecyclerView.Adapter<SavedAddressAdapter.ViewHolder> {

    Context context;
    List<SavedAddressListRes> savedAddressList;
    SavedPlacesSelectListener savedPlacesSelectListener;
    EditSavedAddressListener editSavedAddressListener;
    /**
     * May be null; isSaveAddressActive then hides the edit icon on every row.
     */
    SubscriptionPlanRes subscriptionPlanRes;

    public SavedAddressAdapter(Context context, List<SavedAddressListRes> savedAddressList,
                               SavedPlacesSelectListener savedPlacesSelectListener,
                               EditSavedAddressListener editSavedAddressListener,
                               SubscriptionPlanRes subscriptionPlanRes) {
        this.context = context;
        this.savedAddressList = savedAddressList;
        this.savedPlacesSelectListener = savedPlacesSelectListener;
        this.editSavedAddressListener = editSavedAddressListener;
        this.subscriptionPlanRes = subscriptionPlanRes;
    }

    /**
     * Replaces the list and the plan and redraws; a null list gives zero items.
     */
    public void setData(List<SavedAddressListRes> savedAddressList, SubscriptionPlanRes subscriptionPlanRes) {
        this.savedAddressList = savedAddressList;
        this.subscriptionPlanRes = subscriptionPlanRes;
        // Redraws all rows, as both the contents and the edit icon's visibility may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_saved_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SavedAddressListRes savedAddress = savedAddressList.get(position);
        holder.tvLabel.setText(savedAddress.getLabel());
        holder.tvName.setText(savedAddress.getName());
        holder.tvContact.setText(savedAddress.getRecieverContact());
        holder.tvAddress.setText(savedAddress.getDeliveryAddress());
        // Set both ways on every bind because recycled rows may keep an earlier visibility.
        holder.ivEdit.setVisibility(isSaveAddressActive() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the address captured at bind time; the listener is replaced on each bind,
                // so it stays in step with the row.
                savedPlacesSelectListener.onPlaceClick(savedAddress);
            }
        });
        // Set even when the icon is hidden; a view that is GONE gets no taps, so it only fires
        // when editing is on.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editSavedAddressListener.onEditSavedAddress(savedAddress);
            }
        });
    }

    /**
     * Plan types 1, 2 and 3 check the SAVE_ADDRESSES feature alike; any other plan hides editing.
     */
    private boolean isSaveAddressActive() {
        if (subscriptionPlanRes == null) {
            return false;
        }
        // Example: plan type 2 whose save_addresses feature has status "101" shows the icon; plan
        // type 4 hides it whatever its features say.
        switch (subscriptionPlanRes.getPlanType()) {
            case 1:
            case 2:
            case 3:
                // isFeatureIsActive returns "101" for an enabled feature, so only that string
                // shows the icon.
                return ConstSubsPlan.isFeatureIsActive(ConstSubsPlan.SAVE_ADDRESSES, subscriptionPlanRes).equalsIgnoreCase("101");
            default:
                return false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return savedAddressList == null ? 0 : savedAddressList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvLabel, tvName, tvContact, tvAddress;
        private ImageView ivEdit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_saved_label);
            tvName = itemView.findViewById(R.id.tv_saved_name);
            tvContact = itemView.findViewById(R.id.tv_saved_contact);
            tvAddress = itemView.findViewById(R.id.tv_saved_address);
            ivEdit = itemView.findViewById(R.id.iv_edit_saved_address);
        }
    }
}
