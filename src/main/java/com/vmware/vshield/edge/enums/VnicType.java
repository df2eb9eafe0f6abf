/*
 * Five vNIC roles as plain constants, with no string forms or lookup.
 */
package com.vmware.vshield.edge.enums;

public enum VnicType {
    UPLINK, INTERNAL, PSEUDO, MGMT, TRUNK
}
