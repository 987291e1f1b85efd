/*
 * Builds a bounding box by feeding positions to Builder, which widens four running edges; build
 * then turns the edges into the two corner positions.
 */
package com.melrorel.entities;

/**
 * The smallest box holding some positions: its south-west and north-east corners.
 */
public class UniLatLngBounds {
    public final UniLatLng southwest;
    public final UniLatLng northeast;

    private UniLatLngBounds(UniLatLng southwest, UniLatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static class Builder {
        /**
         * The edges start at opposite infinities so the first included point sets all four; until
         * then south stays above north, which build uses to detect an empty builder.
         */
        private double south = Double.POSITIVE_INFINITY;
        private double west = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double east = Double.NEGATIVE_INFINITY;

        public Builder include(UniLatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            west = Math.min(west, point.longitude);
            east = Math.max(east, point.longitude);
            return this;
        }

        /**
         * Needs at least one position.
         */
        public UniLatLngBounds build() {
            if (south > north) throw new IllegalStateException("no included points");
            return new UniLatLngBounds(new UniLatLng(south, west), new UniLatLng(north, east));
        }
    }
}
