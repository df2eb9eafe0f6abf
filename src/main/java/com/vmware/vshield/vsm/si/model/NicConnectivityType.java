/*
 * NIC connectivity kinds: DATA, MGMT and HA.
 */
package com.vmware.vshield.vsm.si.model;

public enum NicConnectivityType {
    DATA,
    MGMT,
    HA
}
