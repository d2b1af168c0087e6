// Stand-in for Google Places (Play-services host, not available here): how the place picker is shown.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
