// Stand-in for the AMap navigation SDK's com.autonavi.tbt.TrafficFacilityInfo (a type of the navigation listener).
package com.autonavi.tbt;

/**
 * It is empty here; the SDK's class carries the facility's type, distance and speed limit.
 */
public class TrafficFacilityInfo {
}
