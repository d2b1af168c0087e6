/*
 * Callback that hands over the saved address record to be edited.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.favouriteAddressList.SavedAddressListRes;

public interface EditSavedAddressListener {
    void onEditSavedAddress(SavedAddressListRes data);
}
