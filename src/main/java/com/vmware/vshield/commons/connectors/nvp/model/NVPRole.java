package com.vmware.vshield.commons.connectors.nvp.model;

/**
 * The part a registered node plays in the controller cluster. Stored by name, and read back from
 * the registration request with valueOf.
 */
public enum NVPRole {
    CONTROLLER
}
