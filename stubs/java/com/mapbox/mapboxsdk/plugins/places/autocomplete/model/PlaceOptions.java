// Stand-in for the Mapbox places plugin (not served; geocoding host): how the place picker looks and how many results it shows.
package com.mapbox.mapboxsdk.plugins.places.autocomplete.model;

/**
 * This class only carries the three values. The picker this stub opens never reads them, so none
 * of them changes what is shown.
 */
public class PlaceOptions {

    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_CARDS = 2;

    private final int backgroundColor;
    private final int limit;
    private final int viewMode;

    private PlaceOptions(int backgroundColor, int limit, int viewMode) {
        this.backgroundColor = backgroundColor;
        this.limit = limit;
        this.viewMode = viewMode;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    public int limit() {
        return limit;
    }

    public int viewMode() {
        return viewMode;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private int backgroundColor;
        private int limit = 10;

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder limit(int limit) {
            this.limit = limit;
            return this;
        }

        public PlaceOptions build(int viewMode) {
            return new PlaceOptions(backgroundColor, limit, viewMode);
        }
    }
}
