/*
 * Callback that receives the saved address record of the place that was clicked.
 */
package com.landalix.saas.nuli.interfaces;

import com.landalix.saas.nuli.models.favouriteAddressList.SavedAddressListRes;

public interface SavedPlacesSelectListener {
    public void onPlaceClick(SavedAddressListRes savedPlaces);
}
