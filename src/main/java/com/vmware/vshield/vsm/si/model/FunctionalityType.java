/*
 * Functionality values; some share names with CategoryType, but the two are separate types.
 */
package com.vmware.vshield.vsm.si.model;

public enum FunctionalityType {
    IDS_IPS,
    LOAD_BALANCER,
    FIREWALL,
    ADC,
    WAN_OPTIMIZER,
    ANTI_VIRUS,
    VULNERABILITY_MGMT,
    NETWORK_MONITORING,
    DATA_COLLECTION,
    FIM,
    DSCP_FILTERING,
    SDWAN;
}
