/*
 * Kinds of edge request; BridgeMapping reports BRIDGE_MAPPING, and the only other value is
 * UNKNOWN.
 */
package com.vmware.vshield.vsm.si.model;

public enum EdgeRequestType{
    BRIDGE_MAPPING,
    UNKNOWN;
}
