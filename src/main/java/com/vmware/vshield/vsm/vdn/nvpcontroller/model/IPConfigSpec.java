/*
 * Marker interface with no methods, implemented by IP configuration variants such as
 * IpamIPConfigSpec.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public interface IPConfigSpec {
}
