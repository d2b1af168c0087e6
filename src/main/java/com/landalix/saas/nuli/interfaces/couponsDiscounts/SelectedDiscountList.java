/*
 * Callback that passes the list position and the discount entry the user selected.
 */
package com.landalix.saas.nuli.interfaces.couponsDiscounts;

import com.landalix.saas.nuli.models.discountsList.responseDiscountList.DiscountList;

public interface SelectedDiscountList {

    void getSelectedItem(int position, DiscountList list);

}
