/*
 * Four plain constants with no string ids or lookup map.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

public enum VdrLifType {
   INTERNAL_OR_UPLINK_LIF, 
   SOURCE_BRIDGE_LIF, 
   DESTINATION_BRIDGE_LIF, 
   MULTICAST_CONTROL_LIF
}
