package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.vim.version.vdcs;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Represents an IP address allocated for a network.
 * 
 */
@wsdlName("VdcsIpAllocationInfo")
@versionClass(vdcs.class)
@data
@propertyOrder({"allocationId","entityId","networkId","subnetId","addressType","address"})
@internal
public interface IpAllocationInfo extends DynamicData {

   /**
    * Unique id assigned to the allocation
    */
   @versionClass(vdcs.class)
   String getAllocationId();

   /**
    * Unique id assigned to the allocation
    */
   @versionClass(vdcs.class)
   void setAllocationId(String allocationId);

   /**
    * Virtual Network Interface of the VM to which the address is allocated
    */
   @versionClass(vdcs.class)
   String getEntityId();

   /**
    * Virtual Network Interface of the VM to which the address is allocated
    */
   @versionClass(vdcs.class)
   void setEntityId(String entityId);

   /**
    * Network to which this address belongs 
    */
   @optional
   @versionClass(vdcs.class)
   String getNetworkId();

   /**
    * Network to which this address belongs 
    */
   @optional
   @versionClass(vdcs.class)
   void setNetworkId(String networkId);

   /**
    * subnet to which this address belongs 
    */
   @optional
   @versionClass(vdcs.class)
   String getSubnetId();

   /**
    * subnet to which this address belongs 
    */
   @optional
   @versionClass(vdcs.class)
   void setSubnetId(String subnetId);

   /**
    * ipv6/ipv4 address type 
    * may not be available 
    */
   @optional
   @versionClass(vdcs.class)
   String getAddressType();

   /**
    * ipv6/ipv4 address type 
    * may not be available 
    */
   @optional
   @versionClass(vdcs.class)
   void setAddressType(String addressType);

   /**
    * Allocated IPv4 or IPv6 address
    */
   @versionClass(vdcs.class)
   String getAddress();

   /**
    * Allocated IPv4 or IPv6 address
    */
   @versionClass(vdcs.class)
   void setAddress(String address);
}
