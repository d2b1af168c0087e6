/*
 * Drives an ExpandableListView of product add-ons: each group is an AddonType showing its name, a
 * "select any" hint and a required or optional label, and each child is an Addon row with name,
 * price and a checkbox. Selection state is stored on the Addon objects through setSelected, so
 * getAddOnList returns the same list with the user's choices recorded in it. Each accepted check
 * change reports the add-on's price string to AddOnCheckedChangeListener. A group with a non-zero
 * selection count refuses further checks once that many children are selected, and
 * getSelectedChildCount does the counting.
 */
package com.landalix.saas.nuli.adapters.addons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.interfaces.AddOnCheckedChangeListener;
import com.landalix.saas.nuli.interfaces.AddOnRadioCheckedChangeListener;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.utility.Utils;

import java.util.List;

public class AddOnDetailAdapter extends BaseExpandableListAdapter {


    /**
     * Held by reference, so the selections made here are visible to whoever passed the list in.
     */
    private List<AddonType> addOnDetails;
    private Context context;
    private Product menuDetail;
    private AddOnCheckedChangeListener listener;
    private AddOnRadioCheckedChangeListener radiolistener;
    private int mSelectedPosition = -1;
    RadioButton selected = null;

    public AddOnDetailAdapter(Context context, List<AddonType> addOnDetails, AddOnCheckedChangeListener listener) {
        this.context = context;
        this.addOnDetails = addOnDetails;
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return addOnDetails == null ? 0 : addOnDetails.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes groupPosition is in range; a group whose addons list is null has no children.
        return addOnDetails.get(groupPosition).getAddons() == null ? 0 : addOnDetails.get(groupPosition).getAddons().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return addOnDetails.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return addOnDetails.get(groupPosition).getAddons().get(childPosition);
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
        // A new view is inflated on every call and the incoming convertView is ignored, so each
        // bind starts from fresh widgets.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_addons_group_design, parent, false);
        AddonType group = (AddonType) getGroup(groupPosition);
        GroupViewHolder groupViewHolder = new GroupViewHolder(convertView);
        convertView.setTag(groupViewHolder);
        groupViewHolder.itemView.setOnClickListener(null);

        groupViewHolder.tvAddOnName.setText("" + group.getAddonTypeName());
        // A selection count of 0 means no upper limit; a count of 2 shows "select any 2".
        if (group.getSelectionCount() != 0) {
            groupViewHolder.tvSelectAny.setText("select any " + group.getSelectionCount());
        } else {
            groupViewHolder.tvSelectAny.setText("select any you want ");
        }
        // Required groups get the required label in red, and optional groups get the optional
        // label in black.
        if (group.isRequired()) {
            groupViewHolder.tvSelection.setText(R.string.addons_required);
            groupViewHolder.tvSelection.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            groupViewHolder.tvSelection.setText(R.string.addons_optional);
            groupViewHolder.tvSelection.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Because a fresh view is inflated here, no check listener from an earlier bind is
        // attached when setChecked runs below.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_addons_child_design, parent, false);
        Addon child = (Addon) getChild(groupPosition, childPosition);
        ChildViewHolder childViewHolder = new ChildViewHolder(convertView);
        convertView.setTag(childViewHolder);

        if (child != null) {
            childViewHolder.tvAddOnTypeName.setText("" + child.getAddonName());
            // The price is a string that must parse as a whole number; Integer.parseInt throws
            // NumberFormatException on a value such as "12.50".
            childViewHolder.tvAddOnTypePrice.setText("₦ " + Utils.addCommaInValue(Integer.parseInt(child.getPrice())));
        }


        childViewHolder.cbSelect.setVisibility(View.VISIBLE);

        // The saved state is restored before the listener is attached, so this call does not reach
        // onAddOnCheckedChanged.
        childViewHolder.cbSelect.setChecked(child.isSelected());
        childViewHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The limit is tested only when the add-on is not yet selected, that is, on a
                // check; unchecking an already selected add-on always goes through.
                if (!child.isSelected()) {
                    //Custom logic to restrict the user from selecting more than given quantity for each section
                    if (addOnDetails.get(groupPosition).getSelectionCount() != 0) {
                        // With a selection count of 2 and two add-ons already selected, 2 <= 2
                        // rejects a third: a toast is shown, the box is unchecked, and the return
                        // skips both setSelected and the listener.
                        if (addOnDetails.get(groupPosition).getSelectionCount() <= getSelectedChildCount(addOnDetails.get(groupPosition))) {
                            Toast.makeText(context, String.format("You can select max %s for %s", addOnDetails.get(groupPosition).getSelectionCount(), addOnDetails.get(groupPosition).getAddonTypeName()), Toast.LENGTH_SHORT).show();
                            buttonView.setChecked(false);
                            return;
                        }
                    }
                }
                // The model is updated before the listener is notified, so the next limit check
                // through getSelectedChildCount already counts this change.
                child.setSelected(isChecked);
                if (isChecked) {
                    listener.onAddOnCheckedChanged(isChecked, child.getPrice());
                } else {
                    listener.onAddOnCheckedChanged(isChecked, child.getPrice());
                }
            }
        });

        return convertView;

    }

    /**
     * Counts the selected add-ons in one group by scanning its whole addons list; the list must
     * not be null.
     */
    private int getSelectedChildCount(AddonType addOn) {
        int count = 0;
        for (int i = 0; i < addOn.getAddons().size(); i++) {
            if (addOn.getAddons().get(i).isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as list items; all interaction goes through the checkbox's own
        // listener.
        return false;
    }


    /**
     * Returns the live list, including the selection flags set on each Addon.
     */
    public List<AddonType> getAddOnList() {
        return addOnDetails;
    }


    /**
     * Holds the child row's widgets. Extending RecyclerView.ViewHolder only provides a base that
     * keeps the item view, because this adapter is not a RecyclerView adapter.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {


        private TextView tvAddOnTypeName;
        private CheckBox cbSelect;
        private TextView tvAddOnTypePrice;
        private RadioButton rbSelect;
        private RadioGroup rbGroup;

        public ChildViewHolder(View view) {
            super(view);

            tvAddOnTypeName = (TextView) view.findViewById(R.id.tv_add_on_type);
            tvAddOnTypePrice = (TextView) view.findViewById(R.id.tv_price);
            cbSelect = (CheckBox) view.findViewById(R.id.cb_selected);

        }
    }


    class GroupViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAddOnName;
        private TextView tvSelection;
        private TextView tvSelectAny;


        public GroupViewHolder(View view) {
            super(view);
            tvAddOnName = (TextView) view.findViewById(R.id.tv_add_on);
            tvSelection = (TextView) view.findViewById(R.id.tv_required);
            tvSelectAny = (TextView) view.findViewById(R.id.tv_select);
        }

    }

}
