// Stand-in for Google Places (Play-services host, not available here): the Places client type (the app only declares a field of it).
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
