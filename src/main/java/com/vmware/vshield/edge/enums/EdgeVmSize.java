package com.vmware.vshield.edge.enums;

/**
 * List of edge appliance VM sizes
 */

public enum EdgeVmSize {
    /**
     * Declaration order fixes ordinal() and compareTo() for these sizes.
     */
    COMPACT,
    LARGE,
    QUADLARGE,
    XLARGE;
}
