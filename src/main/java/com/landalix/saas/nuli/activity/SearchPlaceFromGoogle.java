package com.landalix.saas.nuli.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landalix.saas.nuli.R;

/**
 * Place search, opened for a result by SignupActivity and OrderDetailsActivity with extra
 * "isForPickup" (int); the callers read a PlaceModel under "placeModel" on RESULT_OK. For now it
 * shows its title, and back returns no result.
 */
public class SearchPlaceFromGoogle extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place_from_google);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
