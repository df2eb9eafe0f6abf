/*
 * Network kinds: standard or distributed portgroup, virtual wire, logical switch, or UNKNOWN.
 */
package com.vmware.vshield.vsm.vdn.service;

public enum NetworkType {
    VSPHERE_STANDARD_PORTGROUP, VSPHERE_DISTRIBUTED_PORTGROUP, VIRTUAL_WIRE, LOGICAL_SWITCH, UNKNOWN;
}
