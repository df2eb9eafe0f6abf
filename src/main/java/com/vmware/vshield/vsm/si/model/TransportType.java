/*
 * Transport kinds; Transport keys on one, stored by ordinal by default.
 */
package com.vmware.vshield.vsm.si.model;

public enum TransportType {

    NONE, VMXNET3, VMCI, MAC_REDIRECT, GRE_V4, GRE_V6, WCCP_V4, WCCP_V6, IPSEC_V4, IPSEC_V6, PBR

}
