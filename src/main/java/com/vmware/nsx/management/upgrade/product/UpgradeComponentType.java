/*
 * Maps the fixed component identifiers to enum constants and to display names; each constant's
 * type string equals its own name.
 */
package com.vmware.nsx.management.upgrade.product;

/**
 * Enum that uses identifiers of components being used by NSX manager.
 */
public enum UpgradeComponentType {
    CLUSTER("CLUSTER"),
    UNIVERSAL_ROUTERS("UNIVERSAL_ROUTERS"),
    EDGE("EDGE"),
    CONTROLLER("CONTROLLER"),
    GI("GI");

    /**
     * Identifier returned by getType; NSXProductPlugin builds its upgrade order from these values.
     */
    private final String type;

    private UpgradeComponentType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public static UpgradeComponentType getEnum(String type) {
        if (type == null) {
            return null;
        }

        // Matching ignores case, so "edge" gives EDGE, while null and any unknown string give
        // null.
        switch (type.toUpperCase()) {
        case "CLUSTER": {
            return CLUSTER;
        }
        case "UNIVERSAL_ROUTERS": {
            return UNIVERSAL_ROUTERS;
        }
        case "EDGE": {
            return EDGE;
        }
        case "CONTROLLER": {
            return CONTROLLER;
        }
        case "GI": {
            return GI;
        }
        default:
            return null;
        }
    }

    public static String getComponentDisplayName(String componentType) {
        UpgradeComponentType type = getEnum(componentType);

        // Unknown types fall back to the input itself, so "foo" stays "foo" while "gi" becomes the
        // Guest Introspection Service name.
        if (type == null) {
            return componentType;
        }

        switch (type) {
        case CLUSTER:
            return "Cluster";
        case UNIVERSAL_ROUTERS:
            return "Universal Router";
        case EDGE:
            return "Edge";
        case CONTROLLER:
            return "Controller";
        case GI:
            return "Guest Introspection Service";
        default:
            return componentType;
        }
    }
};
