package com.landalix.saas.nuli.googlemapUtils;

import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

/**
 * The place fields the address search asks for: id, name, address and coordinates.
 */
public class PlaceFieldSelector {

    private final List<Place.Field> fields =
            Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

    public List<Place.Field> getAllFields() {
        return fields;
    }
}
