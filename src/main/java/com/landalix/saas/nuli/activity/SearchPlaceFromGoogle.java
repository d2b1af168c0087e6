package com.landalix.saas.nuli.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.landalix.saas.nuli.R;
import com.landalix.saas.nuli.autoPlace.PlaceModel;

import java.util.Arrays;

/**
 * Place search, opened for a result by SignupActivity and OrderDetailsActivity with extra
 * "isForPickup" (int): it opens Google Places' autocomplete, and the place picked there goes back
 * as a PlaceModel (address, lat, lon) under "placeModel" with RESULT_OK; when none is picked the
 * result stays RESULT_CANCELED.
 */
public class SearchPlaceFromGoogle extends AppCompatActivity {

    private static final int REQUEST_AUTOCOMPLETE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
        }
        startActivityForResult(new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                Arrays.asList(Place.Field.ADDRESS, Place.Field.LAT_LNG)).build(this), REQUEST_AUTOCOMPLETE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTOCOMPLETE && resultCode == Activity.RESULT_OK) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            setResult(Activity.RESULT_OK, new Intent().putExtra("placeModel",
                    new PlaceModel(place.getAddress(), place.getLatLng().latitude, place.getLatLng().longitude)));
        }
        finish();
    }
}
