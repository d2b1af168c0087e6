// Stand-in for the Google Places and Mapbox place pickers (hosts, not available here): no place search yet, so it closes with RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
