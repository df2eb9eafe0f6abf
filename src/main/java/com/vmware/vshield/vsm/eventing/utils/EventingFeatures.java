/*
 * Holds the feature key string for system events.
 */
package com.vmware.vshield.vsm.eventing.utils;

public class EventingFeatures {
    public static final String SYSTEMEVENTS = "administration.system_events";
}
