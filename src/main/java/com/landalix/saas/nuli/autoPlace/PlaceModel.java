/*
 * Holds an address and its latitude and longitude, and turns them into a Parcel and back so an
 * Intent can carry them. writeToParcel writes the three values and the Parcel constructor reads
 * them back in the same order, address, lat, lon. CREATOR is the entry Android uses to rebuild the
 * object.
 */
package com.landalix.saas.nuli.autoPlace;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked in the place search, handed back to the caller as the "placeModel" extra.
 */
public class PlaceModel implements Parcelable {

    private String address;
    private double lat;
    private double lon;

    public PlaceModel(String address, double lat, double lon) {
        this.address = address;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * The read order must match writeToParcel; swapping the two readDouble calls would put the
     * longitude into lat.
     */
    protected PlaceModel(Parcel in) {
        address = in.readString();
        lat = in.readDouble();
        lon = in.readDouble();
    }

    /**
     * Android looks up this static CREATOR to rebuild a PlaceModel from a Parcel or to make a
     * typed array.
     */
    public static final Creator<PlaceModel> CREATOR = new Creator<PlaceModel>() {
        @Override
        public PlaceModel createFromParcel(Parcel in) {
            return new PlaceModel(in);
        }

        @Override
        public PlaceModel[] newArray(int size) {
            return new PlaceModel[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        // Zero, as the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }
}
