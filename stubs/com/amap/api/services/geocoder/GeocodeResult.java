// Stand-in for Amap search SDK's GeocodeResult (the remote search service cannot be reached here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
