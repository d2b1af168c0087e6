// Stand-in for the Google Places and Mapbox place pickers (hosts, not available here): a search box over the backend replacement's named places (its Places/search call); the place tapped goes back as the Autocomplete.EXTRA_* extras with RESULT_OK, back gives RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PlacePickerActivity extends Activity {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<JSONObject> places = new ArrayList<>();
    private EditText search;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(this);
        search.setSingleLine(true);
        search.setHint("Search a place");
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // This searches only when the search key is pressed, not as the user types, which is what
        // Google's autocomplete does.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        list = new ListView(this);
        list.setOnItemClickListener((parent, view, position, id) -> pick(places.get(position)));
        root.addView(search);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        search("");
    }

    /** On a background thread: POST {query} to {api.base.url}Places/search, then shows the places on the main thread. */
    private void search(final String query) {
        new Thread(() -> {
            List<JSONObject> found = new ArrayList<>();
            try {
                String base = System.getProperty("api.base.url", "https://api.food-platform.example/eat_api/index.php/");
                HttpURLConnection conn = (HttpURLConnection) new URL(base + "Places/search").openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(new JSONObject().put("query", query).toString().getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = conn.getInputStream()) {
                    JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    JSONArray response = reply.optJSONArray("response");
                    for (int i = 0; response != null && i < response.length(); i++) {
                        found.add(response.getJSONObject(i));
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                found.clear();
            }
            main.post(() -> show(found));
        }, "PlacePicker-search").start();
    }

    private void show(List<JSONObject> found) {
        places.clear();
        places.addAll(found);
        List<String> rows = new ArrayList<>();
        for (JSONObject place : places) {
            // Each row shows only the address, while Google's list also shows the place name.
            rows.add(place.optString("address"));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    private void pick(JSONObject place) {
        // A missing lat or lon becomes NaN through optDouble. The mode, fields and Mapbox limit
        // and view-mode extras are never read in this activity, though the real pickers honour
        // them.
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_NAME, place.optString("name"))
                .putExtra(Autocomplete.EXTRA_ADDRESS, place.optString("address"))
                .putExtra(Autocomplete.EXTRA_LAT, place.optDouble("lat"))
                .putExtra(Autocomplete.EXTRA_LNG, place.optDouble("lon")));
        finish();
    }
}
