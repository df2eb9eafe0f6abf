/*
 * Contract for a single IP address: its network address, its host address as text, its prefix
 * length, and a link-local test.
 */
package com.vmware.vshield.vsm.ip.utils;

public interface IPAddress extends IPObject
{
   public IPAddress getNetworkAddress();

   public String getHostAddressString();

   public int getSubnetPrefixLength();

   public boolean isLinkLocal();
}
