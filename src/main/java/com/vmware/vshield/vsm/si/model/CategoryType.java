/*
 * Category values, each of which keys at most one Category row.
 */
package com.vmware.vshield.vsm.si.model;

public enum CategoryType {
    IDS_IPS,
    QOS,
    LOAD_BALANCER,
    FIREWALL,
    PORT_PROFILE,
    ADC,
    WAN_OPTIMIZER,
    CUSTOM_EDGE, CUSTOM_NETWORK, 
    WSA;
}
