/*
 * Known vendors; constant order fixes each vendor's telemetry bitmap position.
 */
package com.vmware.vshield.vsm.si.telemetry;

public enum VendorInfo {
    PALOALTO_NETWORK,
    CHECKPOINT,
    TRENDMICRO,
    GIGAMON,
    MCAFEE,
    FORTINET,
    JUNIPER;
}
