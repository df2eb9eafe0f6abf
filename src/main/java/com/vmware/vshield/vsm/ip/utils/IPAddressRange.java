/*
 * Marker interface for IP address ranges; it adds no methods to IPObject.
 */
package com.vmware.vshield.vsm.ip.utils;

public interface IPAddressRange extends IPObject
{
}
