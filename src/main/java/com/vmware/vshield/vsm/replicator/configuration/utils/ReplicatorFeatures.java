package com.vmware.vshield.vsm.replicator.configuration.utils;

/**
 * Holds feature name constants; CONFIGURATION is the module configuration feature key.
 */
public class ReplicatorFeatures {
    /**
     * Module configuration features supported by nsx.
     */
    public static final String CONFIGURATION = "replicator.configuration";
}
