/*
 * One-method listener; implementers receive the AMapLocation once a location lookup succeeds.
 */
package unnamed;

import com.amap.api.location.AMapLocation;

/**
 * Told of the position LocationHelper found.
 */
public interface LocationCallback {
    void locationSuccess(AMapLocation location);
}
