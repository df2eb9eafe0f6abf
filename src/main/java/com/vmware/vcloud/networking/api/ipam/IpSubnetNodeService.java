package com.vmware.vcloud.networking.api.ipam;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.InetAddress;

/**
 * Binds node addresses on an org VDC network for IPv4, IPv6 or both. The dual stack variant takes
 * a separate prefix length for each address family.
 */
public interface IpSubnetNodeService {
   /**
    * Allocate and bind IPv4 addresses for node
    */
   void bindIPv4SubnetNode(BaseObjectId orgVdcNetworkId, InetAddress ipv4Address, byte nodePrefixLength,
         boolean isPrimaryNode, boolean isCreate);

   /**
    * Allocate and bind IPv6 addresses for node
    */
   void bindIPv6SubnetNode(BaseObjectId orgVdcNetworkId, InetAddress ipv6Address, byte nodePrefixLength,
         boolean isPrimaryNode, boolean isCreate);

   /**
    * Allocate and bind dual stack addresses for node
    */
   void bindDualStackNode(BaseObjectId orgVdcNetworkId, InetAddress ipv4Address, byte ipv4PrefixLength,
         InetAddress globalIPv6Address, byte ipv6PrefixLength, boolean isPrimaryNode, boolean isCreate);
}
