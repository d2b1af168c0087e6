package com.landalix.saas.nuli.models.restaurant.menulist.menuListRes;

import java.io.Serializable;

/**
 * A modifier group of a product ("modifier_types"). Serializable because Product parcels its
 * list of these with Parcel.writeList.
 */
public class ModifierType implements Serializable {
}
