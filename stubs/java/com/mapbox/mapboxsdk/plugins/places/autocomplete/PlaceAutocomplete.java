// Stand-in for the Mapbox places plugin (not served; geocoding host): builds the intent for the place picker.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.places.widget.PlacePickerActivity;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

public final class PlaceAutocomplete {

    private PlaceAutocomplete() {
    }

    public static class IntentBuilder {

        private String accessToken;
        private PlaceOptions placeOptions = PlaceOptions.builder().build(PlaceOptions.MODE_FULLSCREEN);

        public IntentBuilder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public IntentBuilder placeOptions(PlaceOptions placeOptions) {
            this.placeOptions = placeOptions;
            return this;
        }

        /**
         * This opens the shared Google-style picker, which ignores all four extras and answers
         * with Autocomplete.EXTRA_* extras, not the Mapbox plugin's own result.
         */
        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class)
                    .putExtra("accessToken", accessToken)
                    .putExtra("limit", placeOptions.limit())
                    .putExtra("backgroundColor", placeOptions.backgroundColor())
                    .putExtra("viewMode", placeOptions.viewMode());
        }
    }
}
