/*
 * Defines implementation types, each with one or more accepted string spellings and a flag for
 * whether it expects host-based deployment. fromString checks each constant's spellings in
 * declaration order and returns the first match. It returns null when nothing matches, so callers
 * must test for null rather than catch an exception.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.Arrays;
import java.util.List;

public enum ImplementationType {
    VDS_FILTERS("VDS_FILTERS"),
    PHY_VDSFILTERS("PHY_VDSFILTERS"),
    EDGE_FILTERS("EDGE_FILTERS"),
    MGMT_PLANE_ONLY("MGMT_PLANE_ONLY"),
    HOST_BASED_VDS_FILTERS(true, "HOST_BASED_VDS_FILTERS"),
    HOST_BASED_VDS_FILTERS_ENDPOINT(true, "HOST_BASED_VDS_FILTERS_ENDPOINT"),
    /**
     * Two spellings parse to this constant, so fromString("HOST_BASED_ENDPONT") also returns
     * HOST_BASED_ENDPOINT.
     */
    HOST_BASED_ENDPOINT(true, "HOST_BASED_ENDPOINT", "HOST_BASED_ENDPONT"),
    HOST_BASED_VNIC(true, "HOST_BASED_VNIC"),
    HOST_BASED_VNIC_ENDPOINT(true, "HOST_BASED_VNIC_ENDPOINT"),
    L2_BOUNDARY("L2_BOUNDARY"),
    L3_BOUNDARY("L3_BOUNDARY"),
    LOGICAL_TO_PHYSICAL_BOUNDARY("LOGICAL_TO_PHYSICAL_BOUNDARY"),
    SAAS_CLOUD("SAAS_CLOUD"),
    INTERNAL_HOST_BASED_ENDPOINT("INTERNAL_HOST_BASED_ENDPOINT"),
    HOST_BASED_LEGACY_IMPLEMENTATION("HOST_BASED_LEGACY_IMPLEMENTATION");

    // Accepted string forms of this type, including alternate spellings
    private List<String> values;
    private boolean hostBased = false;

    /**
     * Constants given only strings default to hostBased false, so only the five constants passing
     * true report host-based deployment, and INTERNAL_HOST_BASED_ENDPOINT does not.
     */
    private ImplementationType(String... values) {
        this(false, values);
    }

    private ImplementationType(boolean hostBased, String... values) {
        this.values = Arrays.asList(values);
        this.hostBased = hostBased;
    }

    private List<String> getValues() {
        return this.values;
    }

    public static ImplementationType fromString(String value) {
        for (ImplementationType pepType : ImplementationType.values()) {
            // The comparison is exact and case-sensitive; a null value matches no spelling, so it
            // returns null.
            if (pepType.getValues().contains(value)) {
                return pepType;
            }
        }
        return null;
    }

    public boolean expectsHostBasedDeployment() {
        return this.hostBased;
    }

}
