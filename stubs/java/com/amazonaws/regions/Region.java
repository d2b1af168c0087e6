// Stand-in for the AWS SDK (storage service, not available here): a region.
package com.amazonaws.regions;

public final class Region {

    private final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    @Override
    public String toString() {
        return regions.getName();
    }
}
