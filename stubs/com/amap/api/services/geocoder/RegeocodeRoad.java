// Stand-in for Amap search SDK's RegeocodeRoad (the remote search service cannot be reached here).
package com.amap.api.services.geocoder;

public class RegeocodeRoad {
    private String name;
    private float distance;
    private String direction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
