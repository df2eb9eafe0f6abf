/*
 * Names the direction of a flow and converts to it from text or from an ordinal, falling back to
 * UNKNOWN when the input matches nothing.
 */
package com.vmware.vshield.flow.appvisibility.model;

public enum AppVisibilityFlowDirection {
    OUT("OUT"),
    IN("IN"),
    INTRA("INTRA"),
    UNKNOWN("UNKNOWN");

    String value;
    private AppVisibilityFlowDirection(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Case-insensitive: "intra" gives INTRA; a null argument throws inside the try and, like any
     * unmatched text, yields UNKNOWN.
     */
    public static AppVisibilityFlowDirection getDirection(String directionString) {
        AppVisibilityFlowDirection direction = null;
        try {
            direction = valueOf(directionString.toUpperCase());
        } catch (Exception e) {
            direction = UNKNOWN;
        }
        return direction;
    }

    /**
     * Ordinals run 0 OUT, 1 IN, 2 INTRA, 3 UNKNOWN; any other number, such as 4 or -1, gives
     * "UNKNOWN".
     */
    public static String lookup(int direction) {
        for (AppVisibilityFlowDirection v : AppVisibilityFlowDirection.values()) {
            if (v.ordinal() == direction) {
                return v.name();
            }
        }
        return UNKNOWN.value;
    }
}
