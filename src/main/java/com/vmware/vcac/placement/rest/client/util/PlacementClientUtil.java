package com.vmware.vcac.placement.rest.client.util;

public class PlacementClientUtil {
   /**
    * Constant for fatal error - Unable to provide placement recommendation
    */
   public static final int PLACEMENT_FATAL_ERROR_UNABLE_TO_PROVIDE_RECOMMENDATION = 55030;

    /**
     * The private constructor also blocks subclassing, since no subclass could call it.
     */
    private PlacementClientUtil() {
        // Utility class, hence make constructor private, so that objects of this class could not be created.
    }
}
